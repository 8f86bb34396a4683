/*
 * Exposes the CheckBox and the MontserratBoldText subject name of the item_reselect_subject
 * layout, rooted at a RelativeLayout. The inflate overloads produce the view and pass it to bind.
 * bind builds the object only once both children are found and otherwise throws with the missing
 * ID's resource name.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class ItemReselectSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final MontserratBoldText tvSubjectName;

  private ItemReselectSubjectBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheckbox,
      @NonNull MontserratBoldText tvSubjectName) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReselectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReselectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_reselect_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReselectSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox first, then subject name; the break carries whichever ID came back
    // null, for example R.id.tv_subjectName if only the checkbox exists.
    missingId: {
      id = R.id.cb_checkbox;
      // Assigning to CheckBox casts the generic result, so a non-CheckBox view under this ID
      // throws ClassCastException.
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      MontserratBoldText tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new ItemReselectSubjectBinding((RelativeLayout) rootView, cbCheckbox, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
