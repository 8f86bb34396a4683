/*
 * Wraps the full_image_dialog layout, a RelativeLayout holding two image views, in an object with
 * a field for each. inflate builds the tree, and bind checks both children in order before
 * constructing the binding. A missing child ends in a NullPointerException naming its id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class FullImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClosedialog;

  @NonNull
  public final ImageView ivFullimage;

  private FullImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClosedialog, @NonNull ImageView ivFullimage) {
    this.rootView = rootView;
    this.ivClosedialog = ivClosedialog;
    this.ivFullimage = ivFullimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps the inflated root as the return value. When
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.full_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was absent.
      id = R.id.iv_closedialog;
      ImageView ivClosedialog = ViewBindings.findChildViewById(rootView, id);
      if (ivClosedialog == null) {
        break missingId;
      }

      id = R.id.iv_fullimage;
      ImageView ivFullimage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullimage == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast needs the root to be a RelativeLayout.
      return new FullImageDialogBinding((RelativeLayout) rootView, ivClosedialog, ivFullimage);
    }
    // If iv_closedialog is missing, iv_fullimage is never searched, and the message names only
    // iv_closedialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
