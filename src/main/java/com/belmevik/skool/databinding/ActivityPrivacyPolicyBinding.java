/*
 * Binds the activity_privacy_policy layout: a RelativeLayout root containing an ImageView, a
 * header RelativeLayout, a custom bold text view, a CardView and a WebView. inflate creates the
 * views and passes the root to bind. bind finds the five children in declaration order and either
 * returns a binding holding them or throws naming the first missing id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final MontserratBoldText tvStatus;

  @NonNull
  public final CardView vehicleCardView;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, and bind calls it only with all five views found.
   */
  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancle, @NonNull RelativeLayout rlHeader,
      @NonNull MontserratBoldText tvStatus, @NonNull CardView vehicleCardView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.rlHeader = rlHeader;
    this.tvStatus = tvStatus;
    this.vehicleCardView = vehicleCardView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is standalone and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build suitable layout params, and false defers attaching
    // to the addView call below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id is assigned before each lookup so the error message can name whichever view is
      // absent.
      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MontserratBoldText tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vehicle_card_view;
      // A CardView must be present under this id, and the lookup's type is taken from the variable
      // it is assigned to.
      CardView vehicleCardView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCardView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and any other type makes this cast throw
      // ClassCastException.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, ivCancle, rlHeader, tvStatus,
          vehicleCardView, webView);
    }
    // If only webView is missing, id remains R.id.webView and the thrown message ends with
    // id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
