/*
 * Turns the activity_ip_check layout into a typed holder for its RelativeLayout root and six child
 * views. inflate builds the view tree and bind checks each required id in turn, returning the
 * holder only when all six exist and otherwise throwing a NullPointerException that names the
 * missing one.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;

/**
 * @noinspection ALL
 */
public final class ActivityIpCheckBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete type, which bind guarantees by casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIpInsta;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llone;

  @NonNull
  public final MontserratRegularText tvTeamSupport;

  @NonNull
  public final MontserratBoldText tvone;

  @NonNull
  public final MontserratRegularText tvtwo;

  private ActivityIpCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIpInsta,
      @NonNull ImageView ivOne, @NonNull LinearLayout llone,
      @NonNull MontserratRegularText tvTeamSupport, @NonNull MontserratBoldText tvone,
      @NonNull MontserratRegularText tvtwo) {
    this.rootView = rootView;
    this.ivIpInsta = ivIpInsta;
    this.ivOne = ivOne;
    this.llone = llone;
    this.tvTeamSupport = tvTeamSupport;
    this.tvone = tvone;
    this.tvtwo = tvtwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_ip_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpCheckBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The layout ids here use underscores, such as iv_ip_insta, while the fields are camel case;
      // tvone, tvtwo and llone keep their ids unchanged.
      id = R.id.iv_ip_insta;
      ImageView ivIpInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivIpInsta == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.llone;
      LinearLayout llone = ViewBindings.findChildViewById(rootView, id);
      if (llone == null) {
        break missingId;
      }

      id = R.id.tv_team_support;
      MontserratRegularText tvTeamSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSupport == null) {
        break missingId;
      }

      id = R.id.tvone;
      MontserratBoldText tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the six was null.
      id = R.id.tvtwo;
      MontserratRegularText tvtwo = ViewBindings.findChildViewById(rootView, id);
      if (tvtwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout, even though
      // every child was found.
      return new ActivityIpCheckBinding((RelativeLayout) rootView, ivIpInsta, ivOne, llone,
          tvTeamSupport, tvone, tvtwo);
    }
    // With tv_team_support absent, for example, the name ends in :id/tv_team_support, which
    // matches the layout id rather than the field name tvTeamSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
