/*
 * Binds the delete-account dialog layout to a LinearLayout root and twelve typed child views, so
 * callers read fields instead of looking views up by id. An instance comes either from inflate,
 * which builds the tree from R.layout.dialog_delete_account, or from bind, when the tree already
 * exists. Both paths end in bind, which checks every required id and only then calls the private
 * constructor. Every field is final and set once, so a binding keeps pointing at the tree it was
 * built from, and each inflate call yields a new tree and a new binding.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a tree whose root is another view
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind never passes null for this or any later field, so callers need no null checks on them.
   */
  @NonNull
  public final ImageView adMWeb;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final LinearLayout linearLayoutFeedBack;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llYesNo;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final MontserratBoldText tvActionNo;

  @NonNull
  public final MontserratBoldText tvActionYes;

  @NonNull
  public final MontserratBoldText tvBtnSubmit;

  @NonNull
  public final MontserratRegularText tvHeadingTwo;

  @NonNull
  public final MontserratRegularText tvYesNoHeading;

  /**
   * Private so that bind is the only way in, which means every argument has already been found
   * before the constructor runs.
   */
  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView adMWeb,
      @NonNull LinearLayout adView, @NonNull EditText etFeedBack,
      @NonNull LinearLayout linearLayoutFeedBack, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llYesNo, @NonNull Spinner spinnerReason,
      @NonNull MontserratBoldText tvActionNo, @NonNull MontserratBoldText tvActionYes,
      @NonNull MontserratBoldText tvBtnSubmit, @NonNull MontserratRegularText tvHeadingTwo,
      @NonNull MontserratRegularText tvYesNoHeading) {
    this.rootView = rootView;
    this.adMWeb = adMWeb;
    this.adView = adView;
    this.etFeedBack = etFeedBack;
    this.linearLayoutFeedBack = linearLayoutFeedBack;
    this.llReason = llReason;
    this.llYesNo = llYesNo;
    this.spinnerReason = spinnerReason;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvHeadingTwo = tvHeadingTwo;
    this.tvYesNoHeading = tvYesNoHeading;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout attributes are not resolved against any container; use
   * the three-argument form when a parent is at hand.
   */
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: the parent only supplies layout parameters, and attaching is
    // done separately below, because inflate with attach set to true returns the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the code below the block knows
    // which id failed; the order of checks decides which id is reported when several are absent.
    // For example, with adMWeb present and adView absent, id holds R.id.adView at the break.
    missingId: {
      id = R.id.adMWeb;
      // The result is cast to the variable's type at assignment, so an id that exists but belongs
      // to another view class throws ClassCastException instead of breaking out.
      ImageView adMWeb = ViewBindings.findChildViewById(rootView, id);
      if (adMWeb == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.etFeedBack;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeedBack;
      LinearLayout linearLayoutFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_yesNo;
      LinearLayout llYesNo = ViewBindings.findChildViewById(rootView, id);
      if (llYesNo == null) {
        break missingId;
      }

      id = R.id.spinner_reason;
      Spinner spinnerReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReason == null) {
        break missingId;
      }

      id = R.id.tvActionNo;
      MontserratBoldText tvActionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNo == null) {
        break missingId;
      }

      id = R.id.tvActionYes;
      MontserratBoldText tvActionYes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionYes == null) {
        break missingId;
      }

      id = R.id.tv_btnSubmit;
      MontserratBoldText tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_HeadingTwo;
      MontserratRegularText tvHeadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTwo == null) {
        break missingId;
      }

      id = R.id.tv_yesNoHeading;
      MontserratRegularText tvYesNoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoHeading == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, adMWeb, adView, etFeedBack,
          linearLayoutFeedBack, llReason, llYesNo, spinnerReason, tvActionNo, tvActionYes,
          tvBtnSubmit, tvHeadingTwo, tvYesNoHeading);
    }
    // getResourceName returns the full package:type/entry name, which makes the exception message
    // identify the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
