/*
 * Keeps typed references to the views of the layout_case_b layout so callers can reach them
 * without repeated id lookups. The inflate methods build the view tree from that layout and pass
 * its top view to bind. bind finds each required child by id and throws as soon as one is missing,
 * naming that view. The private constructor runs only after every lookup has succeeded, so every
 * public field of a built instance is set. getRoot returns the inflated top view, which is also
 * exposed as caseBRoot.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class LayoutCaseBBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root view itself instead of
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout caseBRoot;

    @NonNull
    public final CardView cvBoardClass;

    @NonNull
    public final AppCompatImageView ivNotificationBell;

    @NonNull
    public final RecyclerView rvBoardStudent;

    @NonNull
    public final MontserratRegularText tvPlayedByStudentTotal;

    @NonNull
    public final MontserratMediumText tvRecommendedBoardText;

    @NonNull
    public final MontserratRegularText tvRevisionQuizzes;

    @NonNull
    public final MontserratMediumText tvStudentBoardClass;

    private LayoutCaseBBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout caseBRoot, @NonNull CardView cvBoardClass,
                               @NonNull AppCompatImageView ivNotificationBell,
                               @NonNull RecyclerView rvBoardStudent,
                               @NonNull MontserratRegularText tvPlayedByStudentTotal,
                               @NonNull MontserratMediumText tvRecommendedBoardText,
                               @NonNull MontserratRegularText tvRevisionQuizzes,
                               @NonNull MontserratMediumText tvStudentBoardClass) {
        this.rootView = rootView;
        this.caseBRoot = caseBRoot;
        this.cvBoardClass = cvBoardClass;
        this.ivNotificationBell = ivNotificationBell;
        this.rvBoardStudent = rvBoardStudent;
        this.tvPlayedByStudentTotal = tvPlayedByStudentTotal;
        this.tvRecommendedBoardText = tvRecommendedBoardText;
        this.tvRevisionQuizzes = tvRevisionQuizzes;
        this.tvStudentBoardClass = tvStudentBoardClass;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCaseBBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container, and the caller must add the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCaseBBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout parameters from it, but
        // attach is forced to false. The inflater therefore returns the layout's own top view
        // rather than the parent, and attaching is left to the branch below.
        View root = inflater.inflate(R.layout.layout_case_b, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCaseBBinding bind(@NonNull View rootView) {
        // Any missing required child view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // If the given view is not a ConstraintLayout, this throws ClassCastException before
            // any child lookup runs.
            ConstraintLayout caseBRoot = (ConstraintLayout) rootView;
            // Each id is stored before its lookup, so after a break id still names the view that
            // was missing. The lookups run in this fixed order, so when several views are missing
            // only the first is reported.
            id = R.id.cvBoardClass;
            // The generic result is cast to the declared type at the assignment. A view with this
            // id but of another class throws ClassCastException instead of taking the break.
            CardView cvBoardClass = ViewBindings.findChildViewById(rootView, id);
            if (cvBoardClass == null) {
                break missingId;
            }
            id = R.id.ivNotificationBell;
            AppCompatImageView ivNotificationBell = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationBell == null) {
                break missingId;
            }
            id = R.id.rvBoardStudent;
            RecyclerView rvBoardStudent = ViewBindings.findChildViewById(rootView, id);
            if (rvBoardStudent == null) {
                break missingId;
            }
            id = R.id.tvPlayedByStudentTotal;
            MontserratRegularText tvPlayedByStudentTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayedByStudentTotal == null) {
                break missingId;
            }
            id = R.id.tvRecommendedBoardText;
            MontserratMediumText tvRecommendedBoardText = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendedBoardText == null) {
                break missingId;
            }
            id = R.id.tvRevisionQuizzes;
            MontserratRegularText tvRevisionQuizzes = ViewBindings.findChildViewById(rootView, id);
            if (tvRevisionQuizzes == null) {
                break missingId;
            }
            id = R.id.tvStudentBoardClass;
            MontserratMediumText tvStudentBoardClass = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentBoardClass == null) {
                break missingId;
            }

            // Reached only when all seven child lookups have found their views.
            return new LayoutCaseBBinding((ConstraintLayout) rootView, caseBRoot, cvBoardClass,
                    ivNotificationBell, rvBoardStudent, tvPlayedByStudentTotal,
                    tvRecommendedBoardText, tvRevisionQuizzes, tvStudentBoardClass);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
