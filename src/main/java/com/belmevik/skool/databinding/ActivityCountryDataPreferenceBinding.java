/*
 * Binds the activity_country_data_preference layout to thirteen typed child views: three
 * ConstraintLayout sections, a Button, an image view, an image button and seven text views of the
 * custom Montserrat classes. Callers get an instance only through inflate or bind. inflate creates
 * the tree unattached, optionally adds it to the given parent, and delegates to bind. bind looks
 * up every child by ID in declaration order, and one missing view aborts the whole binding with a
 * NullPointerException naming it, so no partly filled object is returned.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class ActivityCountryDataPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnClose is typed as MontserratMediumText, the same class as txtHeader, so code reaches it as
   * that text view type and not as a Button.
   */
  @NonNull
  public final MontserratMediumText btnClose;

  @NonNull
  public final Button btnOtpOut;

  /**
   * These three ConstraintLayout fields are inner views found under the root; rootView is a
   * separate ConstraintLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView imgOpt;

  @NonNull
  public final AppCompatImageButton ivBtnBack;

  @NonNull
  public final MontserratMediumText txtHeader;

  @NonNull
  public final MontserratSemiBoldText txtHeadingOne;

  @NonNull
  public final MontserratSemiBoldText txtHeadingTwo;

  @NonNull
  public final MontserratRegularText txtWeAreSorryToSee;

  @NonNull
  public final MontserratRegularText txtWeUseDevice;

  @NonNull
  public final MontserratRegularText txtYouHaveTheRight;

  private ActivityCountryDataPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratMediumText btnClose, @NonNull Button btnOtpOut,
      @NonNull ConstraintLayout constraintLayoutOne,
      @NonNull ConstraintLayout constraintLayoutTwo, @NonNull ConstraintLayout constraintMain,
      @NonNull AppCompatImageView imgOpt, @NonNull AppCompatImageButton ivBtnBack,
      @NonNull MontserratMediumText txtHeader, @NonNull MontserratSemiBoldText txtHeadingOne,
      @NonNull MontserratSemiBoldText txtHeadingTwo,
      @NonNull MontserratRegularText txtWeAreSorryToSee,
      @NonNull MontserratRegularText txtWeUseDevice,
      @NonNull MontserratRegularText txtYouHaveTheRight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOtpOut = btnOtpOut;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.constraintMain = constraintMain;
    this.imgOpt = imgOpt;
    this.ivBtnBack = ivBtnBack;
    this.txtHeader = txtHeader;
    this.txtHeadingOne = txtHeadingOne;
    this.txtHeadingTwo = txtHeadingTwo;
    this.txtWeAreSorryToSee = txtWeAreSorryToSee;
    this.txtWeUseDevice = txtWeUseDevice;
    this.txtYouHaveTheRight = txtYouHaveTheRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryDataPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into layout params, and
    // the view stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryDataPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attachToRoot is false, so inflate
    // returns the inflated root, and the optional addView below attaches it.
    View root = inflater.inflate(R.layout.activity_country_data_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryDataPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next ID in id before its lookup. A null result breaks out of the
    // labelled block with id still holding that view's ID, while a full pass returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.btnClose;
      MontserratMediumText btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOtpOut;
      Button btnOtpOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpOut == null) {
        break missingId;
      }

      // The section layouts are looked up from rootView like the other views, and the lookup
      // covers rootView's descendants, so views nested inside a section are still found.
      id = R.id.constraintLayoutOne;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTwo;
      ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.imgOpt;
      AppCompatImageView imgOpt = ViewBindings.findChildViewById(rootView, id);
      if (imgOpt == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      AppCompatImageButton ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      MontserratMediumText txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHeadingOne;
      MontserratSemiBoldText txtHeadingOne = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingOne == null) {
        break missingId;
      }

      id = R.id.txtHeadingTwo;
      MontserratSemiBoldText txtHeadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingTwo == null) {
        break missingId;
      }

      id = R.id.txtWeAreSorryToSee;
      MontserratRegularText txtWeAreSorryToSee = ViewBindings.findChildViewById(rootView, id);
      if (txtWeAreSorryToSee == null) {
        break missingId;
      }

      id = R.id.txtWeUseDevice;
      MontserratRegularText txtWeUseDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtWeUseDevice == null) {
        break missingId;
      }

      id = R.id.txtYouHaveTheRight;
      MontserratRegularText txtYouHaveTheRight = ViewBindings.findChildViewById(rootView, id);
      if (txtYouHaveTheRight == null) {
        break missingId;
      }

      // With all thirteen found, the root is cast to ConstraintLayout; a layout whose top element
      // is another type fails here with ClassCastException instead of the missing-view error.
      return new ActivityCountryDataPreferenceBinding((ConstraintLayout) rootView, btnClose, btnOtpOut,
          constraintLayoutOne, constraintLayoutTwo, constraintMain, imgOpt, ivBtnBack, txtHeader,
          txtHeadingOne, txtHeadingTwo, txtWeAreSorryToSee, txtWeUseDevice, txtYouHaveTheRight);
    }
    // Example: if txtHeadingTwo is absent, the first nine lookups succeed, id equals
    // R.id.txtHeadingTwo when the tenth returns null, and the message ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
