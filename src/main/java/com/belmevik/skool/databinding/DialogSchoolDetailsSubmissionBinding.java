/*
 * Wraps the dialog_school_details_submission layout as its LinearLayout root plus two required
 * children, the LinearLayout adView and the MontserratBoldText tvBtnokay. Both inflate paths end
 * in bind, which looks up adView and then tv_btnokay and builds the object only if both exist.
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

public final class DialogSchoolDetailsSubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratBoldText tvBtnokay;

  private DialogSchoolDetailsSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratBoldText tvBtnokay) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvBtnokay = tvBtnokay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolDetailsSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolDetailsSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_school_details_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolDetailsSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // If adView is missing the block is left at once, so tv_btnokay is never looked up and the
    // error names adView.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tv_btnokay;
      MontserratBoldText tvBtnokay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnokay == null) {
        break missingId;
      }

      return new DialogSchoolDetailsSubmissionBinding((LinearLayout) rootView, adView, tvBtnokay);
    }
    // Builds the message from the resource name of id, for example a name ending in id/tv_btnokay
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
