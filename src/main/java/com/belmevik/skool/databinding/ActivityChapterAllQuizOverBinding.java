/*
 * Binds the activity_chapter_all_quiz_over layout to six typed child views: a LinearLayout, an
 * image view, a MaterialButton and three text views of the custom Montserrat classes. inflate
 * creates the tree detached, adds it to parent only when attachToParent is true, and hands it to
 * bind. bind finds each child by ID in a fixed order and casts the root to ConstraintLayout. Only
 * bind builds instances, through the private constructor, so every public field is non-null once
 * an object exists.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class ActivityChapterAllQuizOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final MaterialButton tvBtnMixMatch;

  @NonNull
  public final MontserratBoldText tvChapterName;

  @NonNull
  public final MontserratRegularText tvInfoMixMatch;

  @NonNull
  public final MontserratRegularText tvInfoPerformance;

  /**
   * Private so that only bind, which has already null-checked all six views, can create a binding.
   */
  private ActivityChapterAllQuizOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull AppCompatImageView ivSettings,
      @NonNull MaterialButton tvBtnMixMatch, @NonNull MontserratBoldText tvChapterName,
      @NonNull MontserratRegularText tvInfoMixMatch,
      @NonNull MontserratRegularText tvInfoPerformance) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivSettings = ivSettings;
    this.tvBtnMixMatch = tvBtnMixMatch;
    this.tvChapterName = tvChapterName;
    this.tvInfoMixMatch = tvInfoMixMatch;
    this.tvInfoPerformance = tvInfoPerformance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterAllQuizOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterAllQuizOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, so root is the
    // inflated view itself and bind can search under it.
    View root = inflater.inflate(R.layout.activity_chapter_all_quiz_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterAllQuizOverBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order; the first one that returns null breaks out with id still set
    // to that view's resource ID, and the rest are skipped.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_btnMixMatch;
      MaterialButton tvBtnMixMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMixMatch == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      MontserratBoldText tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_infoMixMatch;
      MontserratRegularText tvInfoMixMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMixMatch == null) {
        break missingId;
      }

      id = R.id.tv_infoPerformance;
      MontserratRegularText tvInfoPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPerformance == null) {
        break missingId;
      }

      // All six views were found; the cast assumes the layout's top element is a ConstraintLayout
      // and throws ClassCastException for any other root.
      return new ActivityChapterAllQuizOverBinding((ConstraintLayout) rootView, adView, ivSettings,
          tvBtnMixMatch, tvChapterName, tvInfoMixMatch, tvInfoPerformance);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // missing view, for example the tv_chapterName entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
