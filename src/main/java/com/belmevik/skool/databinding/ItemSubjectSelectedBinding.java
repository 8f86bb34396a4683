/*
 * Holds typed references to the add-item image, the add-item LinearLayout and the selected-subject
 * label of the item_subject_selected layout, whose root is also a LinearLayout. Callers get an
 * instance from an inflate overload or from bind on an existing view. bind looks up the three
 * children in order and throws on the first absent one, so each field is always set.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class ItemSubjectSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddItem;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final MontserratSemiBoldText tvSubjectSelected;

  private ItemSubjectSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddItem,
      @NonNull LinearLayout llAddItem, @NonNull MontserratSemiBoldText tvSubjectSelected) {
    this.rootView = rootView;
    this.ivAddItem = ivAddItem;
    this.llAddItem = llAddItem;
    this.tvSubjectSelected = tvSubjectSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout parameters still come from parent; attaching happens in the
    // next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed one: with
    // iv_addItem present and ll_addItem absent, the error names ll_addItem and tv_subjectSelected
    // is not searched.
    missingId: {
      id = R.id.iv_addItem;
      ImageView ivAddItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddItem == null) {
        break missingId;
      }

      id = R.id.ll_addItem;
      // llAddItem is found as a child by ID, not taken from the root, so it is a separate view
      // from the LinearLayout that getRoot returns.
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.tv_subjectSelected;
      MontserratSemiBoldText tvSubjectSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectSelected == null) {
        break missingId;
      }

      return new ItemSubjectSelectedBinding((LinearLayout) rootView, ivAddItem, llAddItem,
          tvSubjectSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
