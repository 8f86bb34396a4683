/*
 * Gives typed access to five views of the activity_server_error layout, among them a
 * MaterialButton and an ImageView. inflate creates the tree from the layout and passes it to bind.
 * bind finds each required view, and the private constructor stores them all in final fields. If
 * any view is absent, bind throws and no binding is created, so a returned instance always has
 * every field filled.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class ActivityServerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MontserratBoldText tvErrorInfo;

  @NonNull
  public final MontserratBoldText tvHeader;

  @NonNull
  public final MontserratBoldText tvHeaderTitle;

  private ActivityServerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView ivImage,
      @NonNull MontserratBoldText tvErrorInfo, @NonNull MontserratBoldText tvHeader,
      @NonNull MontserratBoldText tvHeaderTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivImage = ivImage;
    this.tvErrorInfo = tvErrorInfo;
    this.tvHeader = tvHeader;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, which leaves the returned tree free
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means a given parent is used only for layout params. Attaching happens
    // separately through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerErrorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step sets id before its lookup, so the code after the block learns which view failed.
    // Checks run in the order btnTryAgain, ivImage, tvErrorInfo, tvHeader, tvHeaderTitle, and the
    // first missing one ends the search.
    missingId: {
      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      MontserratBoldText tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MontserratBoldText tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      MontserratBoldText tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityServerErrorBinding((ConstraintLayout) rootView, btnTryAgain, ivImage,
          tvErrorInfo, tvHeader, tvHeaderTitle);
    }
    // Resolves id to its resource name for the message; for example, a missing tvHeader yields a
    // name ending in tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
