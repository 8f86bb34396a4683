/*
 * Holds typed references to the views of the layout_my_stats_register layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every required child by ID and stops at the first one it cannot find with a
 * NullPointerException naming it. Once bind returns, every reference is final and points into the
 * single tree whose root getRoot returns. Callers can also call bind directly on a tree they
 * inflated some other way.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * The constructor is private, so instances come only from bind, and every field has passed bind's
 * null checks before it is stored.
 */
public final class LayoutMyStatsRegisterBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRegisterNow;

  /**
   * The six image views share name stems with the six semi-bold text fields (CompeteWith,
   * JustSignUp, MultipleLevels, Revision, RightWay, TakeQuizzes), and bind requires each of the
   * twelve.
   */
  @NonNull
  public final AppCompatImageView ivCompeteWith;

  @NonNull
  public final AppCompatImageView ivJustSignUp;

  @NonNull
  public final AppCompatImageView ivMultipleLevels;

  @NonNull
  public final AppCompatImageView ivRevision;

  @NonNull
  public final AppCompatImageView ivRightWay;

  @NonNull
  public final AppCompatImageView ivTakeQuizzes;

  /**
   * tvByRegistering is the only medium-weight text here, and tvRegisterNowTo is the only bold one.
   */
  @NonNull
  public final MontserratMediumText tvByRegistering;

  @NonNull
  public final MontserratSemiBoldText tvCompeteWith;

  @NonNull
  public final MontserratSemiBoldText tvJustSignUp;

  @NonNull
  public final MontserratSemiBoldText tvMultipleLevels;

  @NonNull
  public final MontserratBoldText tvRegisterNowTo;

  @NonNull
  public final MontserratSemiBoldText tvRevision;

  @NonNull
  public final MontserratSemiBoldText tvRightWay;

  @NonNull
  public final MontserratSemiBoldText tvTakeQuizzes;

  /**
   * Each of viewOne to viewSix is a ConstraintLayout paired with a FrameLayout field whose name
   * adds Bg, and bind requires all twelve.
   */
  @NonNull
  public final ConstraintLayout viewFive;

  @NonNull
  public final FrameLayout viewFiveBg;

  @NonNull
  public final ConstraintLayout viewFour;

  @NonNull
  public final FrameLayout viewFourBg;

  @NonNull
  public final ConstraintLayout viewOne;

  @NonNull
  public final FrameLayout viewOneBg;

  @NonNull
  public final ConstraintLayout viewSix;

  @NonNull
  public final FrameLayout viewSixBg;

  @NonNull
  public final ConstraintLayout viewThree;

  @NonNull
  public final FrameLayout viewThreeBg;

  @NonNull
  public final ConstraintLayout viewTwo;

  @NonNull
  public final FrameLayout viewTwoBg;

  /**
   * Only stores the references and does no checking of its own, because bind has already rejected
   * every null.
   */
  private LayoutMyStatsRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRegisterNow, @NonNull AppCompatImageView ivCompeteWith,
      @NonNull AppCompatImageView ivJustSignUp, @NonNull AppCompatImageView ivMultipleLevels,
      @NonNull AppCompatImageView ivRevision, @NonNull AppCompatImageView ivRightWay,
      @NonNull AppCompatImageView ivTakeQuizzes, @NonNull MontserratMediumText tvByRegistering,
      @NonNull MontserratSemiBoldText tvCompeteWith, @NonNull MontserratSemiBoldText tvJustSignUp,
      @NonNull MontserratSemiBoldText tvMultipleLevels, @NonNull MontserratBoldText tvRegisterNowTo,
      @NonNull MontserratSemiBoldText tvRevision, @NonNull MontserratSemiBoldText tvRightWay,
      @NonNull MontserratSemiBoldText tvTakeQuizzes, @NonNull ConstraintLayout viewFive,
      @NonNull FrameLayout viewFiveBg, @NonNull ConstraintLayout viewFour,
      @NonNull FrameLayout viewFourBg, @NonNull ConstraintLayout viewOne,
      @NonNull FrameLayout viewOneBg, @NonNull ConstraintLayout viewSix,
      @NonNull FrameLayout viewSixBg, @NonNull ConstraintLayout viewThree,
      @NonNull FrameLayout viewThreeBg, @NonNull ConstraintLayout viewTwo,
      @NonNull FrameLayout viewTwoBg) {
    this.rootView = rootView;
    this.cvRegisterNow = cvRegisterNow;
    this.ivCompeteWith = ivCompeteWith;
    this.ivJustSignUp = ivJustSignUp;
    this.ivMultipleLevels = ivMultipleLevels;
    this.ivRevision = ivRevision;
    this.ivRightWay = ivRightWay;
    this.ivTakeQuizzes = ivTakeQuizzes;
    this.tvByRegistering = tvByRegistering;
    this.tvCompeteWith = tvCompeteWith;
    this.tvJustSignUp = tvJustSignUp;
    this.tvMultipleLevels = tvMultipleLevels;
    this.tvRegisterNowTo = tvRegisterNowTo;
    this.tvRevision = tvRevision;
    this.tvRightWay = tvRightWay;
    this.tvTakeQuizzes = tvTakeQuizzes;
    this.viewFive = viewFive;
    this.viewFiveBg = viewFiveBg;
    this.viewFour = viewFour;
    this.viewFourBg = viewFourBg;
    this.viewOne = viewOne;
    this.viewOneBg = viewOneBg;
    this.viewSix = viewSix;
    this.viewSixBg = viewSixBg;
    this.viewThree = viewThree;
    this.viewThreeBg = viewThreeBg;
    this.viewTwo = viewTwo;
    this.viewTwoBg = viewTwoBg;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than ViewBinding's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyStatsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyStatsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent,
    // but attaching is forced off here and done by addView below. This way the inflater returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_my_stats_register, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMyStatsRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps straight out of this block with id still holding the ID that was
    // not found. The lookups run in a fixed order, so the first missing one is the one reported.
    // For example, if only tvRevision is absent, the twelve lookups before it succeed, id becomes
    // R.id.tvRevision, the break fires, and the exception names that ID.
    missingId: {
      id = R.id.cvRegisterNow;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // rootView is not a ViewGroup, so such a root fails at this first check.
      CardView cvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterNow == null) {
        break missingId;
      }

      id = R.id.ivCompeteWith;
      AppCompatImageView ivCompeteWith = ViewBindings.findChildViewById(rootView, id);
      if (ivCompeteWith == null) {
        break missingId;
      }

      id = R.id.ivJustSignUp;
      AppCompatImageView ivJustSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ivJustSignUp == null) {
        break missingId;
      }

      id = R.id.ivMultipleLevels;
      AppCompatImageView ivMultipleLevels = ViewBindings.findChildViewById(rootView, id);
      if (ivMultipleLevels == null) {
        break missingId;
      }

      id = R.id.ivRevision;
      AppCompatImageView ivRevision = ViewBindings.findChildViewById(rootView, id);
      if (ivRevision == null) {
        break missingId;
      }

      id = R.id.ivRightWay;
      AppCompatImageView ivRightWay = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWay == null) {
        break missingId;
      }

      id = R.id.ivTakeQuizzes;
      AppCompatImageView ivTakeQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeQuizzes == null) {
        break missingId;
      }

      id = R.id.tvByRegistering;
      MontserratMediumText tvByRegistering = ViewBindings.findChildViewById(rootView, id);
      if (tvByRegistering == null) {
        break missingId;
      }

      id = R.id.tvCompeteWith;
      MontserratSemiBoldText tvCompeteWith = ViewBindings.findChildViewById(rootView, id);
      if (tvCompeteWith == null) {
        break missingId;
      }

      id = R.id.tvJustSignUp;
      MontserratSemiBoldText tvJustSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvJustSignUp == null) {
        break missingId;
      }

      id = R.id.tvMultipleLevels;
      MontserratSemiBoldText tvMultipleLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleLevels == null) {
        break missingId;
      }

      id = R.id.tvRegisterNowTo;
      MontserratBoldText tvRegisterNowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNowTo == null) {
        break missingId;
      }

      id = R.id.tvRevision;
      MontserratSemiBoldText tvRevision = ViewBindings.findChildViewById(rootView, id);
      if (tvRevision == null) {
        break missingId;
      }

      id = R.id.tvRightWay;
      MontserratSemiBoldText tvRightWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWay == null) {
        break missingId;
      }

      id = R.id.tvTakeQuizzes;
      MontserratSemiBoldText tvTakeQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeQuizzes == null) {
        break missingId;
      }

      id = R.id.viewFive;
      ConstraintLayout viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.viewFiveBg;
      FrameLayout viewFiveBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFiveBg == null) {
        break missingId;
      }

      id = R.id.viewFour;
      ConstraintLayout viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewFourBg;
      FrameLayout viewFourBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFourBg == null) {
        break missingId;
      }

      id = R.id.viewOne;
      ConstraintLayout viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewOneBg;
      FrameLayout viewOneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOneBg == null) {
        break missingId;
      }

      id = R.id.viewSix;
      ConstraintLayout viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.viewSixBg;
      FrameLayout viewSixBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSixBg == null) {
        break missingId;
      }

      id = R.id.viewThree;
      ConstraintLayout viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewThreeBg;
      FrameLayout viewThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewThreeBg == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      ConstraintLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewTwoBg;
      FrameLayout viewTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoBg == null) {
        break missingId;
      }

      // The cast happens only after all 27 child lookups succeed. A root that is not a
      // ConstraintLayout therefore raises ClassCastException instead of the missing-view error.
      return new LayoutMyStatsRegisterBinding((ConstraintLayout) rootView, cvRegisterNow,
          ivCompeteWith, ivJustSignUp, ivMultipleLevels, ivRevision, ivRightWay, ivTakeQuizzes,
          tvByRegistering, tvCompeteWith, tvJustSignUp, tvMultipleLevels, tvRegisterNowTo,
          tvRevision, tvRightWay, tvTakeQuizzes, viewFive, viewFiveBg, viewFour, viewFourBg, viewOne,
          viewOneBg, viewSix, viewSixBg, viewThree, viewThreeBg, viewTwo, viewTwoBg);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a readable
    // name such as "com.belmevik.skool:id/cvRegisterNow" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is thrown, bind never returns null, which keeps its @NonNull return
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
