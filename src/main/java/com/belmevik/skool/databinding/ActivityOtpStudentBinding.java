/*
 * Gives typed access to the activity_otp_student layout: a ConstraintLayout root holding a
 * MaterialButton, six SkoolEditText fields named for digits one to six, an image and seven custom
 * text views. inflate creates the tree, and bind resolves all fifteen children in a fixed order.
 * bind stops at the first missing child with a NullPointerException that names its resource, and
 * calls the private constructor only when every lookup succeeds. The binding keeps no state beyond
 * these final references and the root returned by getRoot.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;
import com.belmevik.skool.view.customview.SkoolEditText;

public final class ActivityOtpStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * The six digit fields are declared in alphabetical name order (Five, Four, One, Six, Three,
   * Two), not numeric order. The constructor and bind use the same sequence, so a field's position
   * says nothing about which digit it is named for.
   */
  @NonNull
  public final SkoolEditText etOtpDigitFive;

  @NonNull
  public final SkoolEditText etOtpDigitFour;

  @NonNull
  public final SkoolEditText etOtpDigitOne;

  @NonNull
  public final SkoolEditText etOtpDigitSix;

  @NonNull
  public final SkoolEditText etOtpDigitThree;

  @NonNull
  public final SkoolEditText etOtpDigitTwo;

  /**
   * This image view is typed as AppCompatImageView, so callers get that class's members without
   * casting.
   */
  @NonNull
  public final AppCompatImageView ivMobileOtp;

  @NonNull
  public final MontserratRegularText tvCheckSpam;

  @NonNull
  public final MontserratRegularText tvInvalidOtp;

  @NonNull
  public final MontserratMediumText tvKindlyCheckOtp;

  @NonNull
  public final MontserratRegularText tvResendOtp;

  @NonNull
  public final MontserratSemiBoldText tvStudentEmail;

  @NonNull
  public final MontserratMediumText tvThanksToStudent;

  @NonNull
  public final MontserratMediumText tvWeHaveSentOtp;

  /**
   * The parameters follow the field order exactly, and bind passes them in that order after all
   * fifteen lookups succeed.
   */
  private ActivityOtpStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull SkoolEditText etOtpDigitFive,
      @NonNull SkoolEditText etOtpDigitFour, @NonNull SkoolEditText etOtpDigitOne,
      @NonNull SkoolEditText etOtpDigitSix, @NonNull SkoolEditText etOtpDigitThree,
      @NonNull SkoolEditText etOtpDigitTwo, @NonNull AppCompatImageView ivMobileOtp,
      @NonNull MontserratRegularText tvCheckSpam, @NonNull MontserratRegularText tvInvalidOtp,
      @NonNull MontserratMediumText tvKindlyCheckOtp, @NonNull MontserratRegularText tvResendOtp,
      @NonNull MontserratSemiBoldText tvStudentEmail, @NonNull MontserratMediumText tvThanksToStudent,
      @NonNull MontserratMediumText tvWeHaveSentOtp) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etOtpDigitFive = etOtpDigitFive;
    this.etOtpDigitFour = etOtpDigitFour;
    this.etOtpDigitOne = etOtpDigitOne;
    this.etOtpDigitSix = etOtpDigitSix;
    this.etOtpDigitThree = etOtpDigitThree;
    this.etOtpDigitTwo = etOtpDigitTwo;
    this.ivMobileOtp = ivMobileOtp;
    this.tvCheckSpam = tvCheckSpam;
    this.tvInvalidOtp = tvInvalidOtp;
    this.tvKindlyCheckOtp = tvKindlyCheckOtp;
    this.tvResendOtp = tvResendOtp;
    this.tvStudentEmail = tvStudentEmail;
    this.tvThanksToStudent = tvThanksToStudent;
    this.tvWeHaveSentOtp = tvWeHaveSentOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root, and attachment is handled
    // separately.
    View root = inflater.inflate(R.layout.activity_otp_student, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpStudentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id first, so a break out of the block leaves id pointing at the view
      // that was not found.
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Digit lookups run in declared order, so if both etOtpDigitOne and etOtpDigitFive are
      // absent, the exception names etOtpDigitFive because it is checked first.
      id = R.id.etOtpDigitFive;
      SkoolEditText etOtpDigitFive = ViewBindings.findChildViewById(rootView, id);
      if (etOtpDigitFive == null) {
        break missingId;
      }

      id = R.id.etOtpDigitFour;
      SkoolEditText etOtpDigitFour = ViewBindings.findChildViewById(rootView, id);
      if (etOtpDigitFour == null) {
        break missingId;
      }

      id = R.id.etOtpDigitOne;
      SkoolEditText etOtpDigitOne = ViewBindings.findChildViewById(rootView, id);
      if (etOtpDigitOne == null) {
        break missingId;
      }

      id = R.id.etOtpDigitSix;
      SkoolEditText etOtpDigitSix = ViewBindings.findChildViewById(rootView, id);
      if (etOtpDigitSix == null) {
        break missingId;
      }

      id = R.id.etOtpDigitThree;
      SkoolEditText etOtpDigitThree = ViewBindings.findChildViewById(rootView, id);
      if (etOtpDigitThree == null) {
        break missingId;
      }

      id = R.id.etOtpDigitTwo;
      SkoolEditText etOtpDigitTwo = ViewBindings.findChildViewById(rootView, id);
      if (etOtpDigitTwo == null) {
        break missingId;
      }

      id = R.id.ivMobileOtp;
      AppCompatImageView ivMobileOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileOtp == null) {
        break missingId;
      }

      id = R.id.tvCheckSpam;
      MontserratRegularText tvCheckSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSpam == null) {
        break missingId;
      }

      id = R.id.tvInvalidOtp;
      MontserratRegularText tvInvalidOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidOtp == null) {
        break missingId;
      }

      id = R.id.tvKindlyCheckOtp;
      MontserratMediumText tvKindlyCheckOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvKindlyCheckOtp == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      MontserratRegularText tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvStudentEmail;
      MontserratSemiBoldText tvStudentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentEmail == null) {
        break missingId;
      }

      id = R.id.tvThanksToStudent;
      MontserratMediumText tvThanksToStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksToStudent == null) {
        break missingId;
      }

      id = R.id.tvWeHaveSentOtp;
      MontserratMediumText tvWeHaveSentOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeHaveSentOtp == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and a different root type throws
      // ClassCastException here.
      return new ActivityOtpStudentBinding((ConstraintLayout) rootView, btnContinue, etOtpDigitFive,
          etOtpDigitFour, etOtpDigitOne, etOtpDigitSix, etOtpDigitThree, etOtpDigitTwo, ivMobileOtp,
          tvCheckSpam, tvInvalidOtp, tvKindlyCheckOtp, tvResendOtp, tvStudentEmail, tvThanksToStudent,
          tvWeHaveSentOtp);
    }
    // getResourceName converts the stored id into its package:id/name form for the message, so a
    // missing resend view yields a name ending in id/tvResendOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
