/*
 * Binds the activity_select_board_class layout. bind looks up six child views by id (a plain View,
 * two MaterialButtons, an AppCompatImageButton, a RecyclerView and a MontserratBoldText) and
 * stores them with the ConstraintLayout root in final fields. inflate creates the tree, attaches
 * it only if asked, then calls bind, so both entry paths share the same checks and the same
 * failure.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class ActivitySelectBoardClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final MaterialButton btnSelectBoardSubmit;

  @NonNull
  public final AppCompatImageButton ivBtnBackSelectBoard;

  @NonNull
  public final RecyclerView rlSelectBoardClass;

  @NonNull
  public final MaterialButton tvTitleSelectBoard;

  @NonNull
  public final MontserratBoldText txtHeaderSelectBoard;

  private ActivitySelectBoardClassBinding(@NonNull ConstraintLayout rootView, @NonNull View bgHeader,
      @NonNull MaterialButton btnSelectBoardSubmit,
      @NonNull AppCompatImageButton ivBtnBackSelectBoard,
      @NonNull RecyclerView rlSelectBoardClass, @NonNull MaterialButton tvTitleSelectBoard,
      @NonNull MontserratBoldText txtHeaderSelectBoard) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.btnSelectBoardSubmit = btnSelectBoardSubmit;
    this.ivBtnBackSelectBoard = ivBtnBackSelectBoard;
    this.rlSelectBoardClass = rlSelectBoardClass;
    this.tvTitleSelectBoard = tvTitleSelectBoard;
    this.txtHeaderSelectBoard = txtHeaderSelectBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBoardClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBoardClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_select_board_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with bgHeader and btnSelectBoardSubmit present but ivBtnBackSelectBoard missing, id
   * equals the ivBtnBackSelectBoard id at the break and the message names it; the three later
   * views are never checked.
   */
  @NonNull
  public static ActivitySelectBoardClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgHeader;
      // bgHeader accepts any view type, so this check only requires that some view with the id
      // exists.
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.btnSelectBoardSubmit;
      MaterialButton btnSelectBoardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBoardSubmit == null) {
        break missingId;
      }

      id = R.id.ivBtnBackSelectBoard;
      AppCompatImageButton ivBtnBackSelectBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBackSelectBoard == null) {
        break missingId;
      }

      id = R.id.rlSelectBoardClass;
      RecyclerView rlSelectBoardClass = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBoardClass == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectBoard;
      MaterialButton tvTitleSelectBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectBoard == null) {
        break missingId;
      }

      id = R.id.txtHeaderSelectBoard;
      MontserratBoldText txtHeaderSelectBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSelectBoard == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new ActivitySelectBoardClassBinding((ConstraintLayout) rootView, bgHeader,
          btnSelectBoardSubmit, ivBtnBackSelectBoard, rlSelectBoardClass, tvTitleSelectBoard,
          txtHeaderSelectBoard);
    }
    // Reuses the id left by the failed step; the message is the fixed prefix joined with the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
