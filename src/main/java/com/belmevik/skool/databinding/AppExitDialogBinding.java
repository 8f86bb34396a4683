/*
 * Binds app_exit_dialog, a ConstraintLayout root holding a LinearLayout named adView and three
 * bold text views, to typed fields. The inflate overloads build the tree and call bind. bind finds
 * the four children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent ID. Only the root is kept private and reached
 * through getRoot; the children are public final fields set once.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class AppExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratBoldText tvActionNo;

  @NonNull
  public final MontserratBoldText tvActionYes;

  @NonNull
  public final MontserratBoldText tvAppExit;

  private AppExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull MontserratBoldText tvActionNo, @NonNull MontserratBoldText tvActionYes,
      @NonNull MontserratBoldText tvAppExit) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvAppExit = tvAppExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating keeps the return value the dialog root. inflate with
    // attachToRoot true would hand back the parent instead.
    View root = inflater.inflate(R.layout.app_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppExitDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's ID for the error message.
    int id;
    missingId: {
      // Checked first, so if adView and a text view are both absent, the error names adView.
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.tv_appExit;
      MontserratBoldText tvAppExit = ViewBindings.findChildViewById(rootView, id);
      if (tvAppExit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot's return type.
      return new AppExitDialogBinding((ConstraintLayout) rootView, adView, tvActionNo, tvActionYes,
          tvAppExit);
    }
    // The resource name, not the number, goes into the message, so the missing view can be traced
    // to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
