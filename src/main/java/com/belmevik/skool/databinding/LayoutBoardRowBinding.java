/*
 * Gives typed access to the tick image and the title text of the layout_board_row layout, whose
 * root is a ConstraintLayout. An inflate overload or a direct bind call produces the instance.
 * bind checks both children and throws naming the first one missing.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class LayoutBoardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  /**
   * Same object as rootView and as what getRoot returns; bind fills it by casting the root, not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MontserratSemiBoldText tvTitle;

  private LayoutBoardRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTick,
      @NonNull ConstraintLayout root, @NonNull MontserratSemiBoldText tvTitle) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout parameters; addView then
    // attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_board_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoardRowBinding bind(@NonNull View rootView) {
    int id;
    // ivTick is looked up first, so if both ivTick and tvTitle are absent the message names
    // ivTick; id keeps the failed ID across the break.
    missingId: {
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout,
      // before tvTitle is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      MontserratSemiBoldText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBoardRowBinding((ConstraintLayout) rootView, ivTick, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
