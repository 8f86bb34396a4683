/*
 * Binds the fragment_modify_student_confimation layout to ten required child views: two buttons,
 * an image, an ad container and six Montserrat text views. There are two entry points. inflate
 * builds the tree from the layout resource and passes it to bind. bind works on any existing tree
 * and checks each of the ten ids in turn, throwing with the name of the first one it cannot find.
 * Because construction happens only after every lookup succeeds, each public field of an instance
 * is non-null. No other state is kept.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class FragmentModifyStudentConfimationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the child fields below all point at descendants found
   * under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratSemiBoldText btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final MontserratBoldText tvBoard;

  @NonNull
  public final MontserratBoldText tvClass;

  @NonNull
  public final MontserratSemiBoldText tvConfirmBoard;

  @NonNull
  public final MontserratBoldText tvHeaderTitle;

  /**
   * Regular-weight text view; this layout is the only one here that imports MontserratRegularText.
   */
  @NonNull
  public final MontserratRegularText tvSubmitRequestForClass;

  @NonNull
  public final MontserratRegularText tvWeAreCurrentlyWorking;

  /**
   * Reachable only from bind, which supplies the ten child views already checked for null together
   * with the cast root.
   */
  private FragmentModifyStudentConfimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratSemiBoldText btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivShadow,
      @NonNull MontserratBoldText tvBoard, @NonNull MontserratBoldText tvClass,
      @NonNull MontserratSemiBoldText tvConfirmBoard, @NonNull MontserratBoldText tvHeaderTitle,
      @NonNull MontserratRegularText tvSubmitRequestForClass,
      @NonNull MontserratRegularText tvWeAreCurrentlyWorking) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivShadow = ivShadow;
    this.tvBoard = tvBoard;
    this.tvClass = tvClass;
    this.tvConfirmBoard = tvConfirmBoard;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubmitRequestForClass = tvSubmitRequestForClass;
    this.tvWeAreCurrentlyWorking = tvWeAreCurrentlyWorking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyStudentConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root element's layout_ attributes
    // yield no layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyStudentConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it build
    // the right kind of layout params for the root.
    View root = inflater.inflate(R.layout.fragment_modify_student_confimation, parent, false);
    if (attachToParent) {
      // Attaching is a separate step and needs a non-null parent; true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyStudentConfimationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Ten lookups run in declaration order and the first null breaks out with its id still in the
    // variable, so when both tvBoard and tvSubmitRequestForClass are absent the message names
    // tvBoard, the earlier of the two.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MontserratSemiBoldText btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      // tvBoard and tvClass share one view type, so only the ids tell them apart; if the two ids
      // were swapped in the layout, the fields would swap with them and no error would be raised.
      id = R.id.tvBoard;
      MontserratBoldText tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvClass;
      MontserratBoldText tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvConfirmBoard;
      MontserratSemiBoldText tvConfirmBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBoard == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      MontserratBoldText tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmitRequestForClass;
      MontserratRegularText tvSubmitRequestForClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitRequestForClass == null) {
        break missingId;
      }

      id = R.id.tvWeAreCurrentlyWorking;
      MontserratRegularText tvWeAreCurrentlyWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvWeAreCurrentlyWorking == null) {
        break missingId;
      }

      // The cast is the final check; if the root is not a ConstraintLayout, the call fails with a
      // ClassCastException after all ten children were found.
      return new FragmentModifyStudentConfimationBinding((ConstraintLayout) rootView, adView,
          btnCancel, btnConfirm, ivShadow, tvBoard, tvClass, tvConfirmBoard, tvHeaderTitle,
          tvSubmitRequestForClass, tvWeAreCurrentlyWorking);
    }
    // Reached only after a break; getResourceName gives the full package:type/name string used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
