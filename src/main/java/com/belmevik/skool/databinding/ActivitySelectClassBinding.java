/*
 * Wraps the activity_select_class layout in typed fields for its ConstraintLayout root and six
 * child views. inflate turns the layout into views and delegates to bind. bind searches each id in
 * turn and either builds the binding through the private constructor or throws, naming the first
 * absent id. Fields match the select-board binding in name and type, but the ids are resolved
 * against this layout's tree.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * The private constructor and final fields make bind the single gate through which every instance
 * passes.
 */
public final class ActivitySelectClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MontserratMediumText getStarted;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final MontserratSemiBoldText tvBoard;

  private ActivitySelectClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull MaterialButton btnNext,
      @NonNull MontserratMediumText getStarted, @NonNull ImageView ivBoard,
      @NonNull RecyclerView rvBoard, @NonNull MontserratSemiBoldText tvBoard) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnNext = btnNext;
    this.getStarted = getStarted;
    this.ivBoard = ivBoard;
    this.rvBoard = rvBoard;
    this.tvBoard = tvBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as stored, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater never attaches on
    // its own; the if below adds the root when requested.
    View root = inflater.inflate(R.layout.activity_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order adView, btnNext, getStarted, ivBoard, rvBoard, tvBoard; a root with
   * none of them fails on adView, the first.
   */
  @NonNull
  public static ActivitySelectClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      // The id must match a descendant of the root's children; a root that itself carries the id
      // is not found.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.getStarted;
      MontserratMediumText getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.ivBoard;
      ImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.rvBoard;
      RecyclerView rvBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvBoard == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      MontserratSemiBoldText tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      return new ActivitySelectClassBinding((ConstraintLayout) rootView, adView, btnNext, getStarted,
          ivBoard, rvBoard, tvBoard);
    }
    // Produces the readable name of the failing id for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
