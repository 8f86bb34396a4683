/*
 * Maps the row_student_board_horizontal layout onto a binding that holds its board button and its
 * ConstraintLayout root. inflate creates the views and always goes through bind, which must find
 * btnBoard among the root's descendants or fail. The root field and getRoot refer to one object,
 * so code may use either one.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;

public final class RowStudentBoardHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBoard;

  @NonNull
  public final ConstraintLayout root;

  private RowStudentBoardHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBoard, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnBoard = btnBoard;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudentBoardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudentBoardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach, so it returns the
    // inflated root instead of the parent. The view is added by hand afterwards, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_student_board_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentBoardHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBoard;
      // A null here means the layout has no descendant with this id, so the block exits with id
      // still pointing at btnBoard.
      MaterialButton btnBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnBoard == null) {
        break missingId;
      }

      // Both constructor arguments below get this same cast object. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RowStudentBoardHorizontalBinding((ConstraintLayout) rootView, btnBoard, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
