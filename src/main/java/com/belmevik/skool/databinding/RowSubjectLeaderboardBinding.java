/*
 * Binds the row_subject_leaderboard layout, whose root ConstraintLayout and single tvText view
 * become fields. inflate builds the views and calls bind. bind casts the root first and then finds
 * tvText among its descendants. The root field and getRoot return the same object.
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

public final class RowSubjectLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MontserratSemiBoldText tvText;

  private RowSubjectLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull MontserratSemiBoldText tvText) {
    this.rootView = rootView;
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubjectLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubjectLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than parent because attachToRoot is false.
    // Adding it by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_subject_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubjectLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Unlike the text view, the root is cast before any lookup. So a root that is not a
      // ConstraintLayout throws ClassCastException even when tvText exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvText;
      MontserratSemiBoldText tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RowSubjectLeaderboardBinding((ConstraintLayout) rootView, root, tvText);
    }
    // The only way to get here is a missing tvText, so the message always names that id. For
    // example, it gives the package-qualified name that getResourceName returns for R.id.tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
