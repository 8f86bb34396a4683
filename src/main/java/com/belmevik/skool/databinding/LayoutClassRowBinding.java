/*
 * Keeps typed references to the title, class and coming-soon text views of the layout_class_row
 * layout. The inflate methods build that layout and pass its top view to bind. bind looks up the
 * three children by id and throws with the name of the first one it cannot find. Only then does it
 * call the private constructor.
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
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class LayoutClassRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root view itself instead of
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MontserratRegularText tvClass;

    @NonNull
    public final MontserratRegularText tvComingSoon;

    @NonNull
    public final MontserratSemiBoldText tvTitle;

    private LayoutClassRowBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout root, @NonNull MontserratRegularText tvClass,
                                  @NonNull MontserratRegularText tvComingSoon,
                                  @NonNull MontserratSemiBoldText tvTitle) {
        this.rootView = rootView;
        this.root = root;
        this.tvClass = tvClass;
        this.tvComingSoon = tvComingSoon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClassRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClassRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from it, while attach is forced to false.
        // The top view of the layout is therefore returned, not the parent.
        View root = inflater.inflate(R.layout.layout_class_row, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClassRowBinding bind(@NonNull View rootView) {
        // Any missing required child view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // A root view that is not a ConstraintLayout throws ClassCastException here, before
            // any child is searched.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // id is set before each lookup, so a break leaves it naming the missing view. Because
            // of the fixed order, only the first missing view is reported.
            id = R.id.tvClass;
            MontserratRegularText tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }
            id = R.id.tvComingSoon;
            MontserratRegularText tvComingSoon = ViewBindings.findChildViewById(rootView, id);
            if (tvComingSoon == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MontserratSemiBoldText tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when tvClass, tvComingSoon and tvTitle were all found.
            return new LayoutClassRowBinding((ConstraintLayout) rootView, root, tvClass, tvComingSoon,
                    tvTitle);
        }
        // Only a break reaches this. The numeric id is turned into its package:type/name form for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
