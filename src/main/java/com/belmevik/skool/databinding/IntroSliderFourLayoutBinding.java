/*
 * Looks up three image views and three MontserratBoldText labels of the intro_slider_four_layout
 * resource and holds them in public fields next to the RelativeLayout root. Both inflate overloads
 * finish by calling bind, and bind can also wrap a view inflated elsewhere. Lookups run in a fixed
 * order, and the first one that fails ends binding with an exception, so no instance ever exists
 * with a missing view.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class IntroSliderFourLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnIvEasy;

  @NonNull
  public final ImageView btnIvHard;

  @NonNull
  public final ImageView btnIvMedium;

  @NonNull
  public final MontserratBoldText tvEasy;

  @NonNull
  public final MontserratBoldText tvHard;

  @NonNull
  public final MontserratBoldText tvMedium;

  /**
   * Private, so the only way to obtain an instance is through bind after all six lookups succeed.
   */
  private IntroSliderFourLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnIvEasy, @NonNull ImageView btnIvHard, @NonNull ImageView btnIvMedium,
      @NonNull MontserratBoldText tvEasy, @NonNull MontserratBoldText tvHard,
      @NonNull MontserratBoldText tvMedium) {
    this.rootView = rootView;
    this.btnIvEasy = btnIvEasy;
    this.btnIvHard = btnIvHard;
    this.btnIvMedium = btnIvMedium;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMedium = tvMedium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSliderFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSliderFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters without adding the
    // view; the later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.intro_slider_four_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSliderFourLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check reassigns id before looking up, so after a break id names the first missing view
    // in this order: if btn_iv_easy and btn_iv_hard exist but btn_iv_medium does not, the error
    // reports btn_iv_medium and the later views are never looked up.
    missingId: {
      id = R.id.btn_iv_easy;
      ImageView btnIvEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnIvEasy == null) {
        break missingId;
      }

      id = R.id.btn_iv_hard;
      ImageView btnIvHard = ViewBindings.findChildViewById(rootView, id);
      if (btnIvHard == null) {
        break missingId;
      }

      id = R.id.btn_iv_medium;
      ImageView btnIvMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnIvMedium == null) {
        break missingId;
      }

      id = R.id.tv_easy;
      MontserratBoldText tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      MontserratBoldText tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      MontserratBoldText tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new IntroSliderFourLayoutBinding((RelativeLayout) rootView, btnIvEasy, btnIvHard,
          btnIvMedium, tvEasy, tvHard, tvMedium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
