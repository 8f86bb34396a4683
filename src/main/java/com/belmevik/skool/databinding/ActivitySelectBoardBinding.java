/*
 * Holds the six child views of the activity_select_board layout under a ConstraintLayout root,
 * with the same field names and types as the activity_select_class binding. inflate builds the
 * tree and calls bind. bind finds the views by id in declaration order and passes them to the
 * private constructor, throwing NullPointerException with the first id it cannot find.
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
 * Every field is final and set once, so a view removed from the layout later is still referenced
 * here.
 */
public final class ActivitySelectBoardBinding implements ViewBinding {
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

  private ActivitySelectBoardBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from it without adding the view; addView
    // below adds it only on request.
    View root = inflater.inflate(R.layout.activity_select_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six checks run in order; for example, a layout lacking both getStarted and tvBoard fails on
   * getStarted, the third lookup, and tvBoard is never searched.
   */
  @NonNull
  public static ActivitySelectBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every path out of this block either returns a binding or breaks to the throw, so a
    // half-built binding is never returned.
    missingId: {
      id = R.id.adView;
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

      // All six views exist at this point; the root must also be a ConstraintLayout or the cast
      // throws.
      return new ActivitySelectBoardBinding((ConstraintLayout) rootView, adView, btnNext, getStarted,
          ivBoard, rvBoard, tvBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
