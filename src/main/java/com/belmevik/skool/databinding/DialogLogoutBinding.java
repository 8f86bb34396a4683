/*
 * Binds the layout R.layout.dialog_logout to a LinearLayout root, an ImageView and three bold text
 * views. inflate builds the tree and passes its root to bind. bind checks the four ids in order
 * and either builds the binding with all fields non-null or throws NullPointerException naming the
 * first id it could not find.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the adView id is expected to be an ImageView, whereas other bindings type a field of the
   * same name as LinearLayout; a layout that puts a different view class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView adView;

  @NonNull
  public final MontserratBoldText tvActionNo;

  @NonNull
  public final MontserratBoldText tvActionYes;

  @NonNull
  public final MontserratBoldText tvLogoutName;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView adView,
      @NonNull MontserratBoldText tvActionNo, @NonNull MontserratBoldText tvActionYes,
      @NonNull MontserratBoldText tvLogoutName) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvLogoutName = tvLogoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that the returned view is this layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is adView, tvActionNo, tvActionYes, tv_logoutName; with both action views absent,
    // only tvActionNo is reported.
    missingId: {
      id = R.id.adView;
      ImageView adView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_logoutName;
      MontserratBoldText tvLogoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new DialogLogoutBinding((LinearLayout) rootView, adView, tvActionNo, tvActionYes,
          tvLogoutName);
    }
    // Reports the full resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
