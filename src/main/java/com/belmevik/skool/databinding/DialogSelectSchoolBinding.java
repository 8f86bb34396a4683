/*
 * Wraps the dialog_select_school layout, whose FrameLayout root holds eight required children: the
 * LinearLayout adView, two ImageViews, a ProgressBar, two Spinners and two MontserratBoldText
 * views. Both inflate overloads create the tree and pass its root to bind. bind searches for the
 * eight children in a fixed order, leaving at the first one not found, and constructs the object
 * only when all are present. The resulting final fields point at views inside the same tree that
 * getRoot returns.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class DialogSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * ivSpinericon and ivSpinnericon are separate fields bound to two distinct ids, iv_spinericon
   * and iv_spinnericon; both must exist.
   */
  @NonNull
  public final ImageView ivSpinericon;

  @NonNull
  public final ImageView ivSpinnericon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerSchool;

  @NonNull
  public final MontserratBoldText tvBtnSave;

  @NonNull
  public final MontserratBoldText tvNoSchool;

  /**
   * Private; parameters arrive in the same order bind looks the views up.
   */
  private DialogSelectSchoolBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView ivSpinericon, @NonNull ImageView ivSpinnericon,
      @NonNull ProgressBar progress, @NonNull Spinner spinnerCity, @NonNull Spinner spinnerSchool,
      @NonNull MontserratBoldText tvBtnSave, @NonNull MontserratBoldText tvNoSchool) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivSpinericon = ivSpinericon;
    this.ivSpinnericon = ivSpinnericon;
    this.progress = progress;
    this.spinnerCity = spinnerCity;
    this.spinnerSchool = spinnerSchool;
    this.tvBtnSave = tvBtnSave;
    this.tvNoSchool = tvNoSchool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here, since attachToRoot is false;
    // adding to the parent follows if requested.
    View root = inflater.inflate(R.layout.dialog_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSchoolBinding bind(@NonNull View rootView) {
    int id;
    // With eight checks, the error names the first missing child in order: if both progress and
    // spinner_school are absent, the message gives progress.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_spinericon;
      ImageView ivSpinericon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinericon == null) {
        break missingId;
      }

      id = R.id.iv_spinnericon;
      ImageView ivSpinnericon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnericon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinner_City;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_school;
      Spinner spinnerSchool = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchool == null) {
        break missingId;
      }

      id = R.id.tv_btnSave;
      MontserratBoldText tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_noSchool;
      MontserratBoldText tvNoSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSchool == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; passing a child such as adView
      // throws ClassCastException.
      return new DialogSelectSchoolBinding((FrameLayout) rootView, adView, ivSpinericon,
          ivSpinnericon, progress, spinnerCity, spinnerSchool, tvBtnSave, tvNoSchool);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
