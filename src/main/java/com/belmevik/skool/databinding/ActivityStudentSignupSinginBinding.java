/*
 * Wraps the view tree of the activity_student_signup_singin layout and exposes nine of its views
 * as typed final fields alongside the ConstraintLayout root. Either inflate overload builds the
 * tree and hands it to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all nine were found. The first lookup that returns null ends the search
 * with a NullPointerException naming that id, so a returned binding never holds a null field.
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

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;
import com.belmevik.skool.view.customview.SkoolEditText;

public final class ActivityStudentSignupSinginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MontserratMediumText emailError;

  @NonNull
  public final SkoolEditText etStudentEmail;

  @NonNull
  public final SkoolEditText etStudentName;

  @NonNull
  public final MontserratMediumText nameError;

  @NonNull
  public final MontserratSemiBoldText tvEmailLabel;

  @NonNull
  public final MontserratBoldText tvHeadingTitle;

  @NonNull
  public final MontserratSemiBoldText tvStudentTitle;

  @NonNull
  public final MontserratRegularText tvSubHeadingTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStudentSignupSinginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MontserratMediumText emailError,
      @NonNull SkoolEditText etStudentEmail, @NonNull SkoolEditText etStudentName,
      @NonNull MontserratMediumText nameError, @NonNull MontserratSemiBoldText tvEmailLabel,
      @NonNull MontserratBoldText tvHeadingTitle, @NonNull MontserratSemiBoldText tvStudentTitle,
      @NonNull MontserratRegularText tvSubHeadingTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.emailError = emailError;
    this.etStudentEmail = etStudentEmail;
    this.etStudentName = etStudentName;
    this.nameError = nameError;
    this.tvEmailLabel = tvEmailLabel;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvStudentTitle = tvStudentTitle;
    this.tvSubHeadingTitle = tvSubHeadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentSignupSinginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, with no layout params
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentSignupSinginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to, so the root still gets layout params generated for
    // that parent, and attaching happens by hand below. When attachToParent is true, parent must
    // not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_signup_singin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentSignupSinginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return. For example, if
    // etStudentName is absent, btnNext, emailError and etStudentEmail are found, the search stops
    // with id equal to R.id.etStudentName, and the later views are never tried.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is not found.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.emailError;
      MontserratMediumText emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.etStudentEmail;
      SkoolEditText etStudentEmail = ViewBindings.findChildViewById(rootView, id);
      if (etStudentEmail == null) {
        break missingId;
      }

      id = R.id.etStudentName;
      SkoolEditText etStudentName = ViewBindings.findChildViewById(rootView, id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.nameError;
      MontserratMediumText nameError = ViewBindings.findChildViewById(rootView, id);
      if (nameError == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      MontserratSemiBoldText tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvHeadingTitle;
      MontserratBoldText tvHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentTitle;
      MontserratSemiBoldText tvStudentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentTitle == null) {
        break missingId;
      }

      id = R.id.tvSubHeadingTitle;
      MontserratRegularText tvSubHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even though every child was found.
      return new ActivityStudentSignupSinginBinding((ConstraintLayout) rootView, btnNext,
          emailError, etStudentEmail, etStudentName, nameError, tvEmailLabel, tvHeadingTitle,
          tvStudentTitle, tvSubHeadingTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
