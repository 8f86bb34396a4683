/*
 * Binds the activity_force_app_update layout, whose root is a ScrollView, to five typed child
 * fields, among them a MaterialButton and an AppCompatImageView. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in a
 * fixed order and returns an instance only when all of them are present; on the first miss it
 * throws, naming that id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class ActivityForceAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppCompatImageView ivForceUpdate;

  @NonNull
  public final MontserratRegularText tvDescription;

  @NonNull
  public final MontserratBoldText tvTittle;

  @NonNull
  public final MaterialButton tvUpdateNow;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null.
   */
  private ActivityForceAppUpdateBinding(@NonNull ScrollView rootView, @NonNull LinearLayout adView,
      @NonNull AppCompatImageView ivForceUpdate, @NonNull MontserratRegularText tvDescription,
      @NonNull MontserratBoldText tvTittle, @NonNull MaterialButton tvUpdateNow) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivForceUpdate = ivForceUpdate;
    this.tvDescription = tvDescription;
    this.tvTittle = tvTittle;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below, and it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_force_app_update, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so callers passing attachToParent as true must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; a null result breaks out of this block with id still naming
    // the missing view, which the exception then reports.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivForceUpdate;
      AppCompatImageView ivForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivForceUpdate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MontserratRegularText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      MontserratBoldText tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      // The view with this id must be a MaterialButton, since the result is stored under that
      // type.
      MaterialButton tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to ScrollView here, so a root
      // of another type throws ClassCastException.
      return new ActivityForceAppUpdateBinding((ScrollView) rootView, adView, ivForceUpdate,
          tvDescription, tvTittle, tvUpdateNow);
    }
    // Resolves the failing id to its full resource name, so a missing tv_update_now gives a
    // message ending in ":id/tv_update_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
