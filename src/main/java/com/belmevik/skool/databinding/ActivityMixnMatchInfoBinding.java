/*
 * Holds typed references to the views of the activity_mixn_match_info layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks
 * up each required child by id in a fixed order and wraps the included guest-registration layout
 * in its own binding before building the instance. A missing child stops construction with an
 * exception naming its id, and getRoot later returns the same root that bind received.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class ActivityMixnMatchInfoBinding implements ViewBinding {
  /**
   * The root passed to bind is kept private and reached only through getRoot, which returns it
   * typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratBoldText btNext;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This field holds a nested binding built from the included layout's root rather than the raw
   * view, so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutGuestUserRegistrationBinding layoutGuestUserRegistration;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final LinearLayout rlQuizInstruction;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final MontserratBoldText tvClassName;

  @NonNull
  public final MontserratMediumText tvQuizInstruction;

  @NonNull
  public final MontserratMediumText tvSelectSev;

  @NonNull
  public final MontserratBoldText tvSubjectName;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument before calling it.
   */
  private ActivityMixnMatchInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratBoldText btNext, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSetting, @NonNull LayoutGuestUserRegistrationBinding layoutGuestUserRegistration,
      @NonNull RelativeLayout rlEdit, @NonNull LinearLayout rlQuizInstruction,
      @NonNull Spinner spinner, @NonNull MontserratBoldText tvClassName,
      @NonNull MontserratMediumText tvQuizInstruction, @NonNull MontserratMediumText tvSelectSev,
      @NonNull MontserratBoldText tvSubjectName) {
    this.rootView = rootView;
    this.adView = adView;
    this.btNext = btNext;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.layoutGuestUserRegistration = layoutGuestUserRegistration;
    this.rlEdit = rlEdit;
    this.rlQuizInstruction = rlQuizInstruction;
    this.spinner = spinner;
    this.tvClassName = tvClassName;
    this.tvQuizInstruction = tvQuizInstruction;
    this.tvSelectSev = tvSelectSev;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixnMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixnMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_mixn_match_info, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixnMatchInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. The id is stored before the lookup so
      // that a break leaves it naming the view that was not found.
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bt_next;
      MontserratBoldText btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layoutGuestUserRegistration;
      View layoutGuestUserRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestUserRegistration == null) {
        break missingId;
      }
      // The binding of the included layout is created as soon as its root is found, before the
      // remaining ids are checked.
      LayoutGuestUserRegistrationBinding binding_layoutGuestUserRegistration = LayoutGuestUserRegistrationBinding.bind(layoutGuestUserRegistration);

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_quizInstruction;
      LinearLayout rlQuizInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlQuizInstruction == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      MontserratBoldText tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_quizInstruction;
      MontserratMediumText tvQuizInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizInstruction == null) {
        break missingId;
      }

      id = R.id.tv_select_sev;
      MontserratMediumText tvSelectSev = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSev == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      MontserratBoldText tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and any other root type throws
      // ClassCastException here, only after all children were found.
      return new ActivityMixnMatchInfoBinding((RelativeLayout) rootView, adView, btNext, ivEdit,
          ivSetting, binding_layoutGuestUserRegistration, rlEdit, rlQuizInstruction, spinner,
          tvClassName, tvQuizInstruction, tvSelectSev, tvSubjectName);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name, so if
    // only the spinner is absent the message ends in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
