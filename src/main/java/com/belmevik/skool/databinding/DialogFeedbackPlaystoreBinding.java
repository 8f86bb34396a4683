/*
 * Binds the layout R.layout.dialog_feedback_playstore to a LinearLayout root and six typed child
 * views. The one-argument inflate delegates to the three-argument form, which builds the tree and
 * passes its root to bind. bind searches for each required id in turn, builds the binding only
 * when all six are found, and otherwise throws NullPointerException naming the first missing id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class DialogFeedbackPlaystoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final LinearLayout linearLayoutFeedBack;

  /**
   * Like the other fields, guaranteed non-null because bind rejects the tree before construction
   * if this id is absent.
   */
  @NonNull
  public final MontserratBoldText oops;

  @NonNull
  public final MontserratBoldText tvActionNo;

  @NonNull
  public final MontserratBoldText tvBtnSubmit;

  private DialogFeedbackPlaystoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull EditText etFeedBack,
      @NonNull LinearLayout linearLayoutFeedBack, @NonNull MontserratBoldText oops,
      @NonNull MontserratBoldText tvActionNo, @NonNull MontserratBoldText tvBtnSubmit) {
    this.rootView = rootView;
    this.adView = adView;
    this.etFeedBack = etFeedBack;
    this.linearLayoutFeedBack = linearLayoutFeedBack;
    this.oops = oops;
    this.tvActionNo = tvActionNo;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's width and height attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when asked to attach, the root is added manually so that bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_feedback_playstore, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackPlaystoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in the order adView, etFeedBack, linearLayoutFeedBack, oops, tvActionNo,
    // tv_btnSubmit; for example, if etFeedBack and oops are both missing, the break happens at
    // etFeedBack and only that id is reported.
    missingId: {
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

      id = R.id.oops;
      MontserratBoldText oops = ViewBindings.findChildViewById(rootView, id);
      if (oops == null) {
        break missingId;
      }

      id = R.id.tvActionNo;
      MontserratBoldText tvActionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNo == null) {
        break missingId;
      }

      id = R.id.tv_btnSubmit;
      MontserratBoldText tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new DialogFeedbackPlaystoreBinding((LinearLayout) rootView, adView, etFeedBack,
          linearLayoutFeedBack, oops, tvActionNo, tvBtnSubmit);
    }
    // The message carries the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
