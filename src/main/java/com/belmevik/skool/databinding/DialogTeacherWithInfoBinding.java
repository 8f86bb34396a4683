/*
 * Binds the teacher-with-info dialog layout: a ConstraintLayout root holding an OK button, a check
 * image and three Montserrat text views. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an already inflated root to bind. Both routes check every required child in
 * turn and fail on the first absent one, so each public field is non-null once a binding exists.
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
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class DialogTeacherWithInfoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivImageCheck;

  @NonNull
  public final MontserratRegularText tvBottomText;

  @NonNull
  public final MontserratRegularText tvDescription;

  @NonNull
  public final MontserratBoldText tvTitle;

  private DialogTeacherWithInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivImageCheck,
      @NonNull MontserratRegularText tvBottomText, @NonNull MontserratRegularText tvDescription,
      @NonNull MontserratBoldText tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivImageCheck = ivImageCheck;
    this.tvBottomText = tvBottomText;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done below so that
    // inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_teacher_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherWithInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnOk;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // this id but of another class fails this assignment with a ClassCastException rather than
      // taking the missing-view path.
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivImageCheck;
      ImageView ivImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCheck == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      MontserratRegularText tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MontserratRegularText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MontserratBoldText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a root of any other type
      // throws ClassCastException.
      return new DialogTeacherWithInfoBinding((ConstraintLayout) rootView, btnOk, ivImageCheck,
          tvBottomText, tvDescription, tvTitle);
    }
    // Example: if btnOk is found but ivImageCheck is not, id still holds R.id.ivImageCheck, so the
    // message names that view and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
