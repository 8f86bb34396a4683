/*
 * Gives typed access to the single text view in the row_student_board_modify layout. inflate
 * creates the view tree and hands its root to bind. bind looks up tvStudentBoardModified among the
 * root's descendants, then builds the binding around that view and the root ConstraintLayout,
 * which only getRoot exposes.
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

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class RowStudentBoardModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratSemiBoldText tvStudentBoardModified;

  private RowStudentBoardModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratSemiBoldText tvStudentBoardModified) {
    this.rootView = rootView;
    this.tvStudentBoardModified = tvStudentBoardModified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudentBoardModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudentBoardModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new view the parent's layout params, while
    // the return value stays the inflated root. When attachToParent is true, parent must be
    // non-null because it is used directly.
    View root = inflater.inflate(R.layout.row_student_board_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentBoardModifyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvStudentBoardModified;
      MontserratSemiBoldText tvStudentBoardModified = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentBoardModified == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. If it is not a ConstraintLayout, this
      // line throws ClassCastException.
      return new RowStudentBoardModifyBinding((ConstraintLayout) rootView,
          tvStudentBoardModified);
    }
    // The lookup failed, so id still holds R.id.tvStudentBoardModified, and the exception text
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
