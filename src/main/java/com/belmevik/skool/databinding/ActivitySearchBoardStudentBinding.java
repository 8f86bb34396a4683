/*
 * Binds the activity_search_board_student layout, whose root is a ConstraintLayout, to five typed
 * child views: a MaterialButton, an EditText, an AppCompatImageView, a RecyclerView and a
 * MontserratMediumText. inflate produces the tree and defers to bind, which checks every view
 * before the private constructor stores them; a missing one stops binding with an exception naming
 * its id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class ActivitySearchBoardStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etBoardSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final MontserratMediumText tvHeaderTitle;

  /**
   * Plain field assignment; the non-null guarantee comes from bind, the only caller.
   */
  private ActivitySearchBoardStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull EditText etBoardSearch,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvBoard,
      @NonNull MontserratMediumText tvHeaderTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBoardSearch = etBoardSearch;
    this.ivBack = ivBack;
    this.rvBoard = rvBoard;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBoardStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBoardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the root is added to the parent at
    // most once, by the if below.
    View root = inflater.inflate(R.layout.activity_search_board_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go btnNext, etBoardSearch, ivBack, rvBoard, tvHeaderTitle. If etBoardSearch and
   * rvBoard are both absent, the message names only etBoardSearch because binding stops at the
   * first gap.
   */
  @NonNull
  public static ActivitySearchBoardStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etBoardSearch;
      EditText etBoardSearch = ViewBindings.findChildViewById(rootView, id);
      if (etBoardSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvBoard;
      RecyclerView rvBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvBoard == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      MontserratMediumText tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException even
      // after all five views were found.
      return new ActivitySearchBoardStudentBinding((ConstraintLayout) rootView, btnNext,
          etBoardSearch, ivBack, rvBoard, tvHeaderTitle);
    }
    // Looks up the name of the id that failed, in package:id/rvBoard form when rvBoard was the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
