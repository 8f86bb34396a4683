/*
 * Wraps the dialog_share_feedback_layout layout: a LinearLayout root with the LinearLayout adView,
 * the SkoolEditTextRegularFont etFeedBack, the LinearLayout linearLayoutFeedBack and the
 * MontserratBoldText tvBtnSubmit. inflate creates the tree and passes the root to bind, which
 * finds each child by id in that order and builds the object only when all four are present. Any
 * absent child ends in a NullPointerException naming its id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.SkoolEditTextRegularFont;

public final class DialogShareFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final SkoolEditTextRegularFont etFeedBack;

  @NonNull
  public final LinearLayout linearLayoutFeedBack;

  @NonNull
  public final MontserratBoldText tvBtnSubmit;

  private DialogShareFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull SkoolEditTextRegularFont etFeedBack,
      @NonNull LinearLayout linearLayoutFeedBack, @NonNull MontserratBoldText tvBtnSubmit) {
    this.rootView = rootView;
    this.adView = adView;
    this.etFeedBack = etFeedBack;
    this.linearLayoutFeedBack = linearLayoutFeedBack;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_feedback_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.etFeedBack;
      SkoolEditTextRegularFont etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeedBack;
      // Two children share the LinearLayout type, so each is told apart only by its id, adView or
      // linearLayoutFeedBack.
      LinearLayout linearLayoutFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_btnSubmit;
      MontserratBoldText tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogShareFeedbackLayoutBinding((LinearLayout) rootView, adView, etFeedBack,
          linearLayoutFeedBack, tvBtnSubmit);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
