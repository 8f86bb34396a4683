/*
 * Binds the layout_adapter_select_subject layout, a RelativeLayout root with a CheckBox and a
 * subject image. Both inflate overloads finish in bind, which builds the object only after both
 * children are found.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class LayoutAdapterSelectSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivSubject;

  private LayoutAdapterSelectSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivSubject) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivSubject = ivSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView performs the attach on request and so needs
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_adapter_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterSelectSubjectBinding bind(@NonNull View rootView) {
    int id;
    // After a break id holds the ID whose lookup failed, for example R.id.iv_subject when the
    // checkbox exists but the image does not, and its resource name goes into the thrown message.
    missingId: {
      id = R.id.checkbox;
      // The result is cast to CheckBox on assignment, so a view with this ID of another class
      // throws ClassCastException instead of reaching the null check.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_subject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      return new LayoutAdapterSelectSubjectBinding((RelativeLayout) rootView, checkbox, ivSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
