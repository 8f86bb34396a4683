/*
 * Keeps typed references to the views of the layout_guest_user_registration layout: two nested
 * ConstraintLayout children, the root, and three text views. The inflate methods build the layout
 * from its resource and hand the top view to bind. bind looks up each required child by id and
 * stops with an exception naming the first one that is absent. The private constructor is called
 * only after all five lookups have succeeded, so no public field of a built instance is null.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class LayoutGuestUserRegistrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id as a child of the root, unlike root, which is the top view itself.
     */
    @NonNull
    public final ConstraintLayout constraintContinueAsGuest;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Holds the same object as rootView, because bind casts the root view instead of looking it
     * up.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MontserratBoldText tvContinueAsGuest;

    @NonNull
    public final MontserratMediumText tvOr;

    @NonNull
    public final MontserratMediumText tvRegisterNow;

    private LayoutGuestUserRegistrationBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout constraintContinueAsGuest,
                                               @NonNull ConstraintLayout constraintLayout,
                                               @NonNull ConstraintLayout root,
                                               @NonNull MontserratBoldText tvContinueAsGuest,
                                               @NonNull MontserratMediumText tvOr,
                                               @NonNull MontserratMediumText tvRegisterNow) {
        this.rootView = rootView;
        this.constraintContinueAsGuest = constraintContinueAsGuest;
        this.constraintLayout = constraintLayout;
        this.root = root;
        this.tvContinueAsGuest = tvContinueAsGuest;
        this.tvOr = tvOr;
        this.tvRegisterNow = tvRegisterNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuestUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuestUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent is given only so the root's layout parameters can be built from it. Attach is
        // forced to false, so the layout's own top view comes back and attaching is left to the
        // branch below.
        View root = inflater.inflate(R.layout.layout_guest_user_registration, parent, false);
        // If attachToParent is true, parent must be non-null, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuestUserRegistrationBinding bind(@NonNull View rootView) {
        // Any missing required child view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // id is assigned before each lookup, so after a break it names the view that was not
            // found. Lookups run in this order, so when several views are missing only the first
            // one is reported.
            id = R.id.constraintContinueAsGuest;
            // The lookup result is cast to ConstraintLayout at this assignment. A view with this
            // id but of another class throws ClassCastException instead of taking the break.
            ConstraintLayout constraintContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
            if (constraintContinueAsGuest == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            // The root is cast only after the first two lookups. If either of those children is
            // missing, that is reported before a root of the wrong type could throw
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.tvContinueAsGuest;
            MontserratBoldText tvContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueAsGuest == null) {
                break missingId;
            }
            id = R.id.tvOr;
            MontserratMediumText tvOr = ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }
            id = R.id.tvRegisterNow;
            MontserratMediumText tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterNow == null) {
                break missingId;
            }

            // Reached only when all five child lookups have found their views.
            return new LayoutGuestUserRegistrationBinding((ConstraintLayout) rootView,
                    constraintContinueAsGuest, constraintLayout, root, tvContinueAsGuest, tvOr,
                    tvRegisterNow);
        }
        // Reached only through a break. getResourceName turns the stored numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
