/*
 * Binds the dialog_delete_acc_request_submit layout, whose root is a LinearLayout, to its two
 * required descendants. inflate builds the layout and calls bind, or bind is used on an existing
 * root, and it throws a NullPointerException naming whichever ID it cannot find first.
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
import com.belmevik.skool.view.customview.MontserratMediumText;

/**
 * @noinspection ClassCanBeRecord
 */
public final class DialogDeleteAccRequestSubmitBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; adView is also a LinearLayout but is found among the
   * root's descendants, so it is a different view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratMediumText tvBtnokay;

  /**
   * Private, so instances come only from bind once both child views are found.
   */
  private DialogDeleteAccRequestSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratMediumText tvBtnokay) {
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
  public static DialogDeleteAccRequestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccRequestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root that bind needs, while a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_delete_acc_request_submit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccRequestSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // adView is checked before tv_btnokay, so if both are missing, only the adView ID is reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tv_btnokay;
      MontserratMediumText tvBtnokay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnokay == null) {
        break missingId;
      }

      return new DialogDeleteAccRequestSubmitBinding((LinearLayout) rootView, adView, tvBtnokay);
    }
    // The numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
