/*
 * Turns the activity_home_dashboard_tutorial layout into a typed holder for fourteen of its child
 * views. Callers go through inflate, which inflates the layout, optionally adds it to a parent,
 * and passes the new view to bind. bind looks each view up by id in a fixed order and then builds
 * the holder, or throws naming the first id it could not find. The holder has no other state, and
 * its final fields stay tied to the one view tree it was built from.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * @noinspection ALL
 */
public final class ActivityHomeDashboardTutorialBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and handed out only through getRoot; its
   * ScrollView type rests on the cast made in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MontserratSemiBoldText btnWatchVideoNow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivBoyGirl;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MontserratMediumText tvAd;

  @NonNull
  public final MontserratMediumText tvCompleteWithOthers;

  @NonNull
  public final MontserratMediumText tvCompleteWithOthersBullet;

  @NonNull
  public final MontserratMediumText tvHeading;

  @NonNull
  public final MontserratMediumText tvPlayQuizSubject;

  @NonNull
  public final MontserratMediumText tvPlayQuizSubjectBullet;

  @NonNull
  public final MontserratRegularText tvSkip;

  @NonNull
  public final MontserratMediumText tvTestYourKnowledge;

  @NonNull
  public final MontserratMediumText tvTestYourKnowledgeBullet;

  @NonNull
  public final MontserratMediumText tvWatchAVideo;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so each field is
   * set once and none is null.
   */
  private ActivityHomeDashboardTutorialBinding(@NonNull ScrollView rootView,
      @NonNull MontserratSemiBoldText btnWatchVideoNow,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivBoyGirl,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull MontserratMediumText tvAd,
      @NonNull MontserratMediumText tvCompleteWithOthers,
      @NonNull MontserratMediumText tvCompleteWithOthersBullet,
      @NonNull MontserratMediumText tvHeading, @NonNull MontserratMediumText tvPlayQuizSubject,
      @NonNull MontserratMediumText tvPlayQuizSubjectBullet,
      @NonNull MontserratRegularText tvSkip, @NonNull MontserratMediumText tvTestYourKnowledge,
      @NonNull MontserratMediumText tvTestYourKnowledgeBullet,
      @NonNull MontserratMediumText tvWatchAVideo) {
    this.rootView = rootView;
    this.btnWatchVideoNow = btnWatchVideoNow;
    this.constraintLayout = constraintLayout;
    this.ivBoyGirl = ivBoyGirl;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAd = tvAd;
    this.tvCompleteWithOthers = tvCompleteWithOthers;
    this.tvCompleteWithOthersBullet = tvCompleteWithOthersBullet;
    this.tvHeading = tvHeading;
    this.tvPlayQuizSubject = tvPlayQuizSubject;
    this.tvPlayQuizSubjectBullet = tvPlayQuizSubjectBullet;
    this.tvSkip = tvSkip;
    this.tvTestYourKnowledge = tvTestYourKnowledge;
    this.tvTestYourKnowledgeBullet = tvTestYourKnowledgeBullet;
    this.tvWatchAVideo = tvWatchAVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDashboardTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no parent to produce layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDashboardTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout's top view, which bind needs; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_home_dashboard_tutorial, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the new view is already in the parent when the
    // exception leaves.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDashboardTutorialBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first one's id is
    // reported; reordering these steps changes which name the error shows.
    missingId: {
      id = R.id.btnWatchVideoNow;
      // findChildViewById searches below the root, not the root itself, and its generic result is
      // cast to this variable's type, so a view of another class under this id fails with
      // ClassCastException instead of reaching the null check.
      MontserratSemiBoldText btnWatchVideoNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideoNow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivBoyGirl;
      AppCompatImageView ivBoyGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivBoyGirl == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAd;
      MontserratMediumText tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvCompleteWithOthers;
      MontserratMediumText tvCompleteWithOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteWithOthers == null) {
        break missingId;
      }

      id = R.id.tvCompleteWithOthersBullet;
      MontserratMediumText tvCompleteWithOthersBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteWithOthersBullet == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MontserratMediumText tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPlayQuizSubject;
      MontserratMediumText tvPlayQuizSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayQuizSubject == null) {
        break missingId;
      }

      id = R.id.tvPlayQuizSubjectBullet;
      MontserratMediumText tvPlayQuizSubjectBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayQuizSubjectBullet == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      MontserratRegularText tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTestYourKnowledge;
      MontserratMediumText tvTestYourKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvTestYourKnowledge == null) {
        break missingId;
      }

      id = R.id.tvTestYourKnowledgeBullet;
      MontserratMediumText tvTestYourKnowledgeBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvTestYourKnowledgeBullet == null) {
        break missingId;
      }

      id = R.id.tvWatchAVideo;
      MontserratMediumText tvWatchAVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAVideo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast expects the layout's top view to
      // be a ScrollView and throws ClassCastException otherwise.
      return new ActivityHomeDashboardTutorialBinding((ScrollView) rootView, btnWatchVideoNow,
          constraintLayout, ivBoyGirl, shimmerViewContainer, tvAd, tvCompleteWithOthers,
          tvCompleteWithOthersBullet, tvHeading, tvPlayQuizSubject, tvPlayQuizSubjectBullet, tvSkip,
          tvTestYourKnowledge, tvTestYourKnowledgeBullet, tvWatchAVideo);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tvAd ends the
    // message with :id/tvAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
