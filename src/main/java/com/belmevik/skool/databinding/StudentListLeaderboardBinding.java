/*
 * Binds one leaderboard row from the student_list_leaderboard layout: a student's image in a card,
 * name, points, rank and school-name text, and a separator line. Inflation passes the new root to
 * bind, which takes the root itself as constraintLayoutBottom and finds the seven child views by
 * id. It then hands all of them to the private constructor. The first child id that cannot be
 * found ends the lookup and produces a NullPointerException naming that id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.CircleImageView;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class StudentListLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both; changes made
   * through either one affect the row's root layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final CardView cvStudentImage;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final MontserratSemiBoldText tvStudentName;

  @NonNull
  public final MontserratSemiBoldText tvStudentPoints;

  @NonNull
  public final MontserratBoldText tvStudentRank;

  @NonNull
  public final MontserratRegularText tvStudentSchoolName;

  /**
   * Typed as plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View viewHorizontalLineSeparator;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * constraintLayoutBottom.
   */
  private StudentListLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBottom, @NonNull CardView cvStudentImage,
      @NonNull CircleImageView ivStudentImage, @NonNull MontserratSemiBoldText tvStudentName,
      @NonNull MontserratSemiBoldText tvStudentPoints, @NonNull MontserratBoldText tvStudentRank,
      @NonNull MontserratRegularText tvStudentSchoolName,
      @NonNull View viewHorizontalLineSeparator) {
    this.rootView = rootView;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.cvStudentImage = cvStudentImage;
    this.ivStudentImage = ivStudentImage;
    this.tvStudentName = tvStudentName;
    this.tvStudentPoints = tvStudentPoints;
    this.tvStudentRank = tvStudentRank;
    this.tvStudentSchoolName = tvStudentSchoolName;
    this.viewHorizontalLineSeparator = viewHorizontalLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentListLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own root; the parent, if there is one, only
    // gives it matching layout params before the optional addView.
    View root = inflater.inflate(R.layout.student_list_leaderboard, parent, false);
    // An attachToParent of true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentListLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly rather than searched for, so this cast runs first and throws
      // ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayoutBottom = (ConstraintLayout) rootView;

      // Example: with every view present except tvStudentRank, four lookups succeed, id ends as
      // R.id.tvStudentRank, and the exception names it.
      id = R.id.cvStudentImage;
      CardView cvStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentImage == null) {
        break missingId;
      }

      id = R.id.ivStudentImage;
      CircleImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentImage == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      MontserratSemiBoldText tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentPoints;
      MontserratSemiBoldText tvStudentPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentPoints == null) {
        break missingId;
      }

      id = R.id.tvStudentRank;
      MontserratBoldText tvStudentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentRank == null) {
        break missingId;
      }

      id = R.id.tvStudentSchoolName;
      MontserratRegularText tvStudentSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSchoolName == null) {
        break missingId;
      }

      id = R.id.viewHorizontalLineSeparator;
      View viewHorizontalLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineSeparator == null) {
        break missingId;
      }

      return new StudentListLeaderboardBinding((ConstraintLayout) rootView, constraintLayoutBottom,
          cvStudentImage, ivStudentImage, tvStudentName, tvStudentPoints, tvStudentRank,
          tvStudentSchoolName, viewHorizontalLineSeparator);
    }
    // Only reached after a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
