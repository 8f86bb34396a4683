/*
 * Wraps one inflated subject_item_layout view tree and holds typed references to seven of its
 * descendants, so callers need no repeated lookups. Both inflate overloads build the tree with
 * LayoutInflater and pass its root to bind. bind looks up each view by id in a fixed order and
 * constructs the binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first id that failed. Every field is final once built, and getRoot returns the
 * ConstraintLayout under which all seven fields were found.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class SubjectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout layoutSurvey;

  @NonNull
  public final MontserratBoldText parentItemTitle;

  @NonNull
  public final MontserratBoldText tvStart;

  @NonNull
  public final MontserratMediumText tvSurveySubTitle;

  @NonNull
  public final MontserratBoldText tvSurveyTitle;

  /**
   * Private so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private SubjectItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerview, @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout layoutSurvey, @NonNull MontserratBoldText parentItemTitle,
      @NonNull MontserratBoldText tvStart, @NonNull MontserratMediumText tvSurveySubTitle,
      @NonNull MontserratBoldText tvSurveyTitle) {
    this.rootView = rootView;
    this.childRecyclerview = childRecyclerview;
    this.ivSetting = ivSetting;
    this.layoutSurvey = layoutSurvey;
    this.parentItemTitle = parentItemTitle;
    this.tvStart = tvStart;
    this.tvSurveySubTitle = tvSurveySubTitle;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root is left unattached and gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static SubjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToParent false, so it can still supply
    // layout params for the root, while attaching is left to the addView call below, which runs
    // only when requested.
    View root = inflater.inflate(R.layout.subject_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error lines below, with id still holding the lookup
    // that failed. For example, if every view up to tvStart is found but tvStart is not, the
    // message names tvStart and the last two lookups never run.
    missingId: {
      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layoutSurvey;
      ConstraintLayout layoutSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurvey == null) {
        break missingId;
      }

      id = R.id.parent_item_title;
      MontserratBoldText parentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentItemTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      MontserratBoldText tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvSurveySubTitle;
      MontserratMediumText tvSurveySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveySubTitle == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      MontserratBoldText tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SubjectItemLayoutBinding((ConstraintLayout) rootView, childRecyclerview, ivSetting,
          layoutSurvey, parentItemTitle, tvStart, tvSurveySubTitle, tvSurveyTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
