/*
 * Turns the activity_lets_start layout into a typed holder for its ScrollView root and nineteen
 * child views. Callers go through inflate, which inflates the layout unattached, adds it to a
 * parent on request, and passes it to bind. bind searches for each view by id in field order,
 * stops at the first that is missing and throws with that id's resource name; only when all
 * nineteen are found does it call the private constructor. The resulting object holds final
 * references and no other state, so it is only valid for the view tree it was built from.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * @noinspection ALL
 */
public final class ActivityLetsStartBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind's cast makes it a ScrollView, so the layout's top
   * element must stay one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MaterialButton btnLetStart;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final CardView cvAppIcon;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivThumbs;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MontserratMediumText tvCompleteForLeaderBoard;

  @NonNull
  public final MontserratMediumText tvCompleteForLeaderBoardBullet;

  @NonNull
  public final MontserratMediumText tvGainConfidence;

  @NonNull
  public final MontserratMediumText tvGainConfidenceBullet;

  @NonNull
  public final MontserratSemiBoldText tvKudos;

  @NonNull
  public final MontserratMediumText tvPlayQuiTo;

  @NonNull
  public final MontserratMediumText tvPlayQuiToBullet;

  @NonNull
  public final MontserratMediumText tvReviseMultipleChapter;

  @NonNull
  public final MontserratMediumText tvReviseMultipleChapterBullet;

  @NonNull
  public final MontserratSemiBoldText tvRevisionYour;

  @NonNull
  public final MontserratMediumText tvYouAnsweredBoth;

  /**
   * Parameters are in the same order bind passes them; many share the type MontserratMediumText,
   * so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityLetsStartBinding(@NonNull ScrollView rootView, @NonNull LinearLayout adView,
      @NonNull MaterialButton btnLetStart, @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull ConstraintLayout constraintLayoutTop, @NonNull CardView cvAppIcon,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatImageView ivThumbs,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull MontserratMediumText tvCompleteForLeaderBoard,
      @NonNull MontserratMediumText tvCompleteForLeaderBoardBullet,
      @NonNull MontserratMediumText tvGainConfidence,
      @NonNull MontserratMediumText tvGainConfidenceBullet, @NonNull MontserratSemiBoldText tvKudos,
      @NonNull MontserratMediumText tvPlayQuiTo, @NonNull MontserratMediumText tvPlayQuiToBullet,
      @NonNull MontserratMediumText tvReviseMultipleChapter,
      @NonNull MontserratMediumText tvReviseMultipleChapterBullet,
      @NonNull MontserratSemiBoldText tvRevisionYour,
      @NonNull MontserratMediumText tvYouAnsweredBoth) {
    // Plain assignments: each reference was already checked non-null in bind before this runs.
    this.rootView = rootView;
    this.adView = adView;
    this.btnLetStart = btnLetStart;
    this.constraintLayoutMain = constraintLayoutMain;
    this.constraintLayoutTop = constraintLayoutTop;
    this.cvAppIcon = cvAppIcon;
    this.ivAppIcon = ivAppIcon;
    this.ivThumbs = ivThumbs;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvCompleteForLeaderBoard = tvCompleteForLeaderBoard;
    this.tvCompleteForLeaderBoardBullet = tvCompleteForLeaderBoardBullet;
    this.tvGainConfidence = tvGainConfidence;
    this.tvGainConfidenceBullet = tvGainConfidenceBullet;
    this.tvKudos = tvKudos;
    this.tvPlayQuiTo = tvPlayQuiTo;
    this.tvPlayQuiToBullet = tvPlayQuiToBullet;
    this.tvReviseMultipleChapter = tvReviseMultipleChapter;
    this.tvReviseMultipleChapterBullet = tvReviseMultipleChapterBullet;
    this.tvRevisionYour = tvRevisionYour;
    this.tvYouAnsweredBoth = tvYouAnsweredBoth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout's root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's top view and not the parent;
    // the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_lets_start, parent, false);
    // Attaching by hand requires a non-null parent; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the view is added before bind runs, a missing id still leaves it attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityLetsStartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both adView and
      // tvKudos were absent, only adView would appear in the message.
      id = R.id.adView;
      // findChildViewById looks among the root's descendants, not at the root, and casts its
      // result to this variable's type; a view of another class under this id throws
      // ClassCastException instead of returning null.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnLetStart;
      MaterialButton btnLetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetStart == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMain;
      ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTop;
      ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.cvAppIcon;
      CardView cvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbs;
      AppCompatImageView ivThumbs = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbs == null) {
        break missingId;
      }

      // Field and id differ here: the layout uses shimmer_view_container, the field is
      // shimmerViewContainer.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvCompleteForLeaderBoard;
      MontserratMediumText tvCompleteForLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteForLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tvCompleteForLeaderBoardBullet;
      MontserratMediumText tvCompleteForLeaderBoardBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteForLeaderBoardBullet == null) {
        break missingId;
      }

      id = R.id.tvGainConfidence;
      MontserratMediumText tvGainConfidence = ViewBindings.findChildViewById(rootView, id);
      if (tvGainConfidence == null) {
        break missingId;
      }

      id = R.id.tvGainConfidenceBullet;
      MontserratMediumText tvGainConfidenceBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvGainConfidenceBullet == null) {
        break missingId;
      }

      id = R.id.tvKudos;
      MontserratSemiBoldText tvKudos = ViewBindings.findChildViewById(rootView, id);
      if (tvKudos == null) {
        break missingId;
      }

      id = R.id.tvPlayQuiTo;
      MontserratMediumText tvPlayQuiTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayQuiTo == null) {
        break missingId;
      }

      id = R.id.tvPlayQuiToBullet;
      MontserratMediumText tvPlayQuiToBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayQuiToBullet == null) {
        break missingId;
      }

      id = R.id.tvReviseMultipleChapter;
      MontserratMediumText tvReviseMultipleChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvReviseMultipleChapter == null) {
        break missingId;
      }

      id = R.id.tvReviseMultipleChapterBullet;
      MontserratMediumText tvReviseMultipleChapterBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvReviseMultipleChapterBullet == null) {
        break missingId;
      }

      id = R.id.tvRevisionYour;
      MontserratSemiBoldText tvRevisionYour = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionYour == null) {
        break missingId;
      }

      // Final check; after it, all nineteen references are known to be non-null.
      id = R.id.tvYouAnsweredBoth;
      MontserratMediumText tvYouAnsweredBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAnsweredBoth == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ScrollView; any other root type fails here
      // with ClassCastException after every lookup has passed.
      return new ActivityLetsStartBinding((ScrollView) rootView, adView, btnLetStart,
          constraintLayoutMain, constraintLayoutTop, cvAppIcon, ivAppIcon, ivThumbs,
          shimmerViewContainer, tvCompleteForLeaderBoard, tvCompleteForLeaderBoardBullet,
          tvGainConfidence, tvGainConfidenceBullet, tvKudos, tvPlayQuiTo, tvPlayQuiToBullet,
          tvReviseMultipleChapter, tvReviseMultipleChapterBullet, tvRevisionYour,
          tvYouAnsweredBoth);
    }
    // id still holds the failed lookup's value, so a missing tvYouAnsweredBoth gives a name ending
    // in :id/tvYouAnsweredBoth.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is created on this path because the constructor never runs; callers see only the
    // NullPointerException and its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
