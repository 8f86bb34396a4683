/*
 * Holds the view tree of the fragment_modify_board layout and exposes its seven required child
 * views as typed, non-null fields. Callers get an instance in one of two ways: inflate builds the
 * tree from the layout resource and then hands it to bind, or bind is called directly on a tree
 * that already exists. bind looks up each child id in a fixed order and stops at the first one
 * that is absent, so any instance it returns holds every view. After construction the object keeps
 * no state beyond these final references.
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
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class FragmentModifyBoardBinding implements ViewBinding {
  /**
   * The root passed to bind is kept private and reached only through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratSemiBoldText btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final RecyclerView rvSelectBoard;

  @NonNull
  public final MontserratSemiBoldText tvConfirmBoard;

  @NonNull
  public final MontserratBoldText tvHeaderTitle;

  private FragmentModifyBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratSemiBoldText btnCancel,
      @NonNull MaterialButton btnNext, @NonNull ImageView ivShadow,
      @NonNull RecyclerView rvSelectBoard, @NonNull MontserratSemiBoldText tvConfirmBoard,
      @NonNull MontserratBoldText tvHeaderTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivShadow = ivShadow;
    this.rvSelectBoard = rvSelectBoard;
    this.tvConfirmBoard = tvConfirmBoard;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root
    // element until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only lets the inflater build matching layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_modify_board, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true makes
      // this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run in a fixed order and the block is left at the first null, so id holds the id
    // of the first missing view; if both btnNext and rvSelectBoard are absent, only btnNext is
    // reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MontserratSemiBoldText btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.rvSelectBoard;
      RecyclerView rvSelectBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBoard == null) {
        break missingId;
      }

      id = R.id.tvConfirmBoard;
      MontserratSemiBoldText tvConfirmBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBoard == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      MontserratBoldText tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails with a cast error rather than the missing-view message.
      return new FragmentModifyBoardBinding((ConstraintLayout) rootView, adView, btnCancel, btnNext,
          ivShadow, rvSelectBoard, tvConfirmBoard, tvHeaderTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
