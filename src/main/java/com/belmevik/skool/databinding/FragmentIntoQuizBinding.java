/*
 * Exposes the seventeen required views of the fragment_into_quiz layout as final public fields
 * under a ConstraintLayout root. The views include a MaterialButton, two CardViews, two
 * AppCompatImageViews, a RecyclerView and a set of custom text views. Both inflate overloads
 * create the tree and delegate to bind. bind looks up each view in the order the fields are
 * declared and constructs the binding only when none is missing. Otherwise it throws, naming the
 * first absent id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class FragmentIntoQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field points into the same view tree that getRoot returns. Each is assigned once
   * in the constructor.
   */
  @NonNull
  public final MaterialButton btnManageDataPreferences;

  @NonNull
  public final CardView cvAppIcon;

  @NonNull
  public final CardView cvAppLogo;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * Each text entry has a separate Bullet view. Both are required and looked up independently, so
   * a layout that drops only the bullet still makes bind throw.
   */
  @NonNull
  public final MontserratMediumText tvCompleteForLeaderBoard;

  @NonNull
  public final MontserratMediumText tvCompleteForLeaderBoardBullet;

  @NonNull
  public final MontserratMediumText tvGainConfidence;

  @NonNull
  public final MontserratMediumText tvGainConfidenceBullet;

  @NonNull
  public final MontserratSemiBoldText tvHeadingTitle;

  @NonNull
  public final MontserratMediumText tvPlayQuiTo;

  @NonNull
  public final MontserratMediumText tvPlayQuiToBullet;

  @NonNull
  public final MontserratSemiBoldText tvQuizTitle;

  @NonNull
  public final MontserratMediumText tvReviseMultipleChapter;

  @NonNull
  public final MontserratMediumText tvReviseMultipleChapterBullet;

  @NonNull
  public final MontserratSemiBoldText tvRevisionYour;

  /**
   * The parameter order must match the argument order in the call at the end of bind. Many
   * parameters share the type MontserratMediumText, so swapping two of them would still compile
   * and would quietly assign the wrong view to a field.
   */
  private FragmentIntoQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnManageDataPreferences, @NonNull CardView cvAppIcon,
      @NonNull CardView cvAppLogo, @NonNull AppCompatImageView ivAppIcon,
      @NonNull AppCompatImageView ivAppLogo, @NonNull RecyclerView rvOption,
      @NonNull MontserratMediumText tvCompleteForLeaderBoard,
      @NonNull MontserratMediumText tvCompleteForLeaderBoardBullet,
      @NonNull MontserratMediumText tvGainConfidence,
      @NonNull MontserratMediumText tvGainConfidenceBullet,
      @NonNull MontserratSemiBoldText tvHeadingTitle, @NonNull MontserratMediumText tvPlayQuiTo,
      @NonNull MontserratMediumText tvPlayQuiToBullet, @NonNull MontserratSemiBoldText tvQuizTitle,
      @NonNull MontserratMediumText tvReviseMultipleChapter,
      @NonNull MontserratMediumText tvReviseMultipleChapterBullet,
      @NonNull MontserratSemiBoldText tvRevisionYour) {
    this.rootView = rootView;
    this.btnManageDataPreferences = btnManageDataPreferences;
    this.cvAppIcon = cvAppIcon;
    this.cvAppLogo = cvAppLogo;
    this.ivAppIcon = ivAppIcon;
    this.ivAppLogo = ivAppLogo;
    this.rvOption = rvOption;
    this.tvCompleteForLeaderBoard = tvCompleteForLeaderBoard;
    this.tvCompleteForLeaderBoardBullet = tvCompleteForLeaderBoardBullet;
    this.tvGainConfidence = tvGainConfidence;
    this.tvGainConfidenceBullet = tvGainConfidenceBullet;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvPlayQuiTo = tvPlayQuiTo;
    this.tvPlayQuiToBullet = tvPlayQuiToBullet;
    this.tvQuizTitle = tvQuizTitle;
    this.tvReviseMultipleChapter = tvReviseMultipleChapter;
    this.tvReviseMultipleChapterBullet = tvReviseMultipleChapterBullet;
    this.tvRevisionYour = tvRevisionYour;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, because attaching is left to the explicit
    // addView below. A caller passing attachToParent true must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_into_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntoQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in declaration order. The first missing id stops the chain, so later views
      // are never searched for and only that id appears in the error.
      id = R.id.btnManageDataPreferences;
      MaterialButton btnManageDataPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnManageDataPreferences == null) {
        break missingId;
      }

      id = R.id.cvAppIcon;
      CardView cvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvAppIcon == null) {
        break missingId;
      }

      id = R.id.cvAppLogo;
      CardView cvAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvAppLogo == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A view with this id but of another class throws ClassCastException here rather
      // than returning null.
      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      // For the custom text views, the id must belong to a view of exactly that class or a
      // subclass, or the implicit cast on assignment fails.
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

      id = R.id.tvHeadingTitle;
      MontserratSemiBoldText tvHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayQuiTo;
      MontserratMediumText tvPlayQuiTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayQuiTo == null) {
        break missingId;
      }

      // Paired with tvPlayQuiTo above. Both must exist for bind to get past this point.
      id = R.id.tvPlayQuiToBullet;
      MontserratMediumText tvPlayQuiToBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayQuiToBullet == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      MontserratSemiBoldText tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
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

      // This is the last required lookup. Passing it means all seventeen references are non-null.
      id = R.id.tvRevisionYour;
      MontserratSemiBoldText tvRevisionYour = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionYour == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new FragmentIntoQuizBinding((ConstraintLayout) rootView, btnManageDataPreferences,
          cvAppIcon, cvAppLogo, ivAppIcon, ivAppLogo, rvOption, tvCompleteForLeaderBoard,
          tvCompleteForLeaderBoardBullet, tvGainConfidence, tvGainConfidenceBullet, tvHeadingTitle,
          tvPlayQuiTo, tvPlayQuiToBullet, tvQuizTitle, tvReviseMultipleChapter,
          tvReviseMultipleChapterBullet, tvRevisionYour);
    }
    // Reached only through a break, and id still holds the value set just before the failed
    // lookup. For example, a missing tvQuizTitle produces a message naming tvQuizTitle, even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
