/*
 * Wraps the quiz end screen layout, whose root is a NestedScrollView, by inflating it and
 * resolving each child view it needs into final public fields in one pass. Callers either use
 * inflate, which creates the view tree and hands it to bind, or call bind directly on a tree that
 * already exists. Both paths end in the private constructor, so a binding is never built while any
 * of its views is missing. bind looks up the ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Once created, the binding keeps no other
 * state and does no further lookups.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class LayoutQuizEndScreenNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratSemiBoldText btnPlayNowQuizOne;

  @NonNull
  public final MontserratSemiBoldText btnPlayNowQuizTwo;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final CardView cardViewTwo;

  @NonNull
  public final ConstraintLayout constraintTimer;

  @NonNull
  public final ImageView ivQuizOne;

  @NonNull
  public final ImageView ivQuizTwo;

  /**
   * Bound as ConstraintLayout, as are llSharePerformance, llTimeTaken and llTotalQuestion, while
   * llQuizProgress is a LinearLayout; code that casts these or reads their layout params must use
   * the bound type.
   */
  @NonNull
  public final ConstraintLayout llCorrectAnswer;

  @NonNull
  public final LinearLayout llQuizProgress;

  @NonNull
  public final ConstraintLayout llSharePerformance;

  @NonNull
  public final ConstraintLayout llTimeTaken;

  @NonNull
  public final ConstraintLayout llTotalQuestion;

  /**
   * Animated horizontal progress bar from a third-party library; the binding only holds the
   * reference and sets no value on it.
   */
  @NonNull
  public final AnimateHorizontalProgressBar preProgress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MontserratSemiBoldText tvCancel;

  @NonNull
  public final MontserratBoldText tvChapterName;

  /**
   * A separate view from tvCorrectAnswers below, with a different id and a bold rather than medium
   * text type; the two names differ by one letter.
   */
  @NonNull
  public final MontserratBoldText tvCorrectAnswer;

  @NonNull
  public final MontserratMediumText tvCorrectAnswers;

  @NonNull
  public final MontserratBoldText tvCorrectPre;

  @NonNull
  public final MontserratBoldText tvQuizMode;

  @NonNull
  public final MontserratSemiBoldText tvSharePerformance;

  @NonNull
  public final MontserratSemiBoldText tvTextCorrectAnswer;

  @NonNull
  public final MontserratSemiBoldText tvTextTimeTaken;

  @NonNull
  public final MontserratSemiBoldText tvTextTotalQuestion;

  @NonNull
  public final MontserratBoldText tvTimeTaken;

  @NonNull
  public final MontserratSemiBoldText tvTimer;

  @NonNull
  public final MontserratBoldText tvTotalQuestion;

  @NonNull
  public final MontserratBoldText tvUpNext;

  @NonNull
  public final MontserratMediumText tvWrongAnswer;

  @NonNull
  public final MontserratBoldText tvWrongPre;

  /**
   * Stores the views exactly as bind resolved them and does no checks of its own, so the non-null
   * promise of each field rests on bind having left the block for any missing id.
   */
  private LayoutQuizEndScreenNewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull MontserratSemiBoldText btnPlayNowQuizOne,
      @NonNull MontserratSemiBoldText btnPlayNowQuizTwo, @NonNull CardView cardViewOne,
      @NonNull CardView cardViewTwo, @NonNull ConstraintLayout constraintTimer,
      @NonNull ImageView ivQuizOne, @NonNull ImageView ivQuizTwo,
      @NonNull ConstraintLayout llCorrectAnswer, @NonNull LinearLayout llQuizProgress,
      @NonNull ConstraintLayout llSharePerformance, @NonNull ConstraintLayout llTimeTaken,
      @NonNull ConstraintLayout llTotalQuestion, @NonNull AnimateHorizontalProgressBar preProgress,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull MontserratSemiBoldText tvCancel,
      @NonNull MontserratBoldText tvChapterName, @NonNull MontserratBoldText tvCorrectAnswer,
      @NonNull MontserratMediumText tvCorrectAnswers, @NonNull MontserratBoldText tvCorrectPre,
      @NonNull MontserratBoldText tvQuizMode,
      @NonNull MontserratSemiBoldText tvSharePerformance,
      @NonNull MontserratSemiBoldText tvTextCorrectAnswer,
      @NonNull MontserratSemiBoldText tvTextTimeTaken,
      @NonNull MontserratSemiBoldText tvTextTotalQuestion,
      @NonNull MontserratBoldText tvTimeTaken, @NonNull MontserratSemiBoldText tvTimer,
      @NonNull MontserratBoldText tvTotalQuestion, @NonNull MontserratBoldText tvUpNext,
      @NonNull MontserratMediumText tvWrongAnswer, @NonNull MontserratBoldText tvWrongPre) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnPlayNowQuizOne = btnPlayNowQuizOne;
    this.btnPlayNowQuizTwo = btnPlayNowQuizTwo;
    this.cardViewOne = cardViewOne;
    this.cardViewTwo = cardViewTwo;
    this.constraintTimer = constraintTimer;
    this.ivQuizOne = ivQuizOne;
    this.ivQuizTwo = ivQuizTwo;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llQuizProgress = llQuizProgress;
    this.llSharePerformance = llSharePerformance;
    this.llTimeTaken = llTimeTaken;
    this.llTotalQuestion = llTotalQuestion;
    this.preProgress = preProgress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvCancel = tvCancel;
    this.tvChapterName = tvChapterName;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswers = tvCorrectAnswers;
    this.tvCorrectPre = tvCorrectPre;
    this.tvQuizMode = tvQuizMode;
    this.tvSharePerformance = tvSharePerformance;
    this.tvTextCorrectAnswer = tvTextCorrectAnswer;
    this.tvTextTimeTaken = tvTextTimeTaken;
    this.tvTextTotalQuestion = tvTextTotalQuestion;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTimer = tvTimer;
    this.tvTotalQuestion = tvTotalQuestion;
    this.tvUpNext = tvUpNext;
    this.tvWrongAnswer = tvWrongAnswer;
    this.tvWrongPre = tvWrongPre;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // For an instance made by inflate this is the newly inflated tree, whether or not it was
    // attached to a parent.
    return rootView;
  }

  @NonNull
  public static LayoutQuizEndScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizEndScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root rather than
    // parent; parent is still passed so the inflater can build layout params for the root.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_quiz_end_screen_new, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, as it is dereferenced
    // here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws for a missing id the inflated view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, not only on views from inflate; the root must be a
   * NestedScrollView, or the final cast throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static LayoutQuizEndScreenNewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id for the error below.
    int id;
    // The label names a plain block, not a loop; the local String of the same name declared after
    // it does not clash, because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.adView;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnPlayNowQuizOne;
      MontserratSemiBoldText btnPlayNowQuizOne = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNowQuizOne == null) {
        break missingId;
      }

      id = R.id.btnPlayNowQuizTwo;
      MontserratSemiBoldText btnPlayNowQuizTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNowQuizTwo == null) {
        break missingId;
      }

      id = R.id.cardViewOne;
      CardView cardViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOne == null) {
        break missingId;
      }

      id = R.id.cardViewTwo;
      CardView cardViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTwo == null) {
        break missingId;
      }

      id = R.id.constraintTimer;
      ConstraintLayout constraintTimer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTimer == null) {
        break missingId;
      }

      id = R.id.ivQuizOne;
      ImageView ivQuizOne = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizOne == null) {
        break missingId;
      }

      id = R.id.ivQuizTwo;
      ImageView ivQuizTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizTwo == null) {
        break missingId;
      }

      // Ids with underscores, like ll_correctAnswer, are bound to camelCase fields such as
      // llCorrectAnswer; search by the XML id when tracing a field back to the layout.
      id = R.id.ll_correctAnswer;
      ConstraintLayout llCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.ll_quizProgress;
      LinearLayout llQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (llQuizProgress == null) {
        break missingId;
      }

      id = R.id.ll_sharePerformance;
      ConstraintLayout llSharePerformance = ViewBindings.findChildViewById(rootView, id);
      if (llSharePerformance == null) {
        break missingId;
      }

      id = R.id.ll_timeTaken;
      ConstraintLayout llTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = R.id.ll_totalQuestion;
      ConstraintLayout llTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQuestion == null) {
        break missingId;
      }

      id = R.id.pre_progress;
      AnimateHorizontalProgressBar preProgress = ViewBindings.findChildViewById(rootView, id);
      if (preProgress == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MontserratSemiBoldText tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      MontserratBoldText tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      MontserratBoldText tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswers;
      MontserratMediumText tvCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.tvCorrectPre;
      MontserratBoldText tvCorrectPre = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPre == null) {
        break missingId;
      }

      id = R.id.tv_quizMode;
      MontserratBoldText tvQuizMode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizMode == null) {
        break missingId;
      }

      id = R.id.tv_sharePerformance;
      MontserratSemiBoldText tvSharePerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePerformance == null) {
        break missingId;
      }

      id = R.id.tvTextCorrectAnswer;
      MontserratSemiBoldText tvTextCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvTextTimeTaken;
      MontserratSemiBoldText tvTextTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvTextTotalQuestion;
      MontserratSemiBoldText tvTextTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      MontserratBoldText tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both tvTimer and tvUpNext were absent, the
      // break here leaves id set to R.id.tvTimer, so the exception names tvTimer and tvUpNext is
      // never checked.
      id = R.id.tvTimer;
      MontserratSemiBoldText tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestion;
      MontserratBoldText tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tvUpNext;
      MontserratBoldText tvUpNext = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNext == null) {
        break missingId;
      }

      id = R.id.tv_wrong_answer;
      MontserratMediumText tvWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongAnswer == null) {
        break missingId;
      }

      id = R.id.tvWrongPre;
      MontserratBoldText tvWrongPre = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPre == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded; the cast of rootView to NestedScrollView
      // is not checked until here.
      return new LayoutQuizEndScreenNewBinding((NestedScrollView) rootView, adView,
          btnPlayNowQuizOne, btnPlayNowQuizTwo, cardViewOne, cardViewTwo, constraintTimer, ivQuizOne,
          ivQuizTwo, llCorrectAnswer, llQuizProgress, llSharePerformance, llTimeTaken,
          llTotalQuestion, preProgress, shimmerViewContainer, tvCancel, tvChapterName,
          tvCorrectAnswer, tvCorrectAnswers, tvCorrectPre, tvQuizMode, tvSharePerformance,
          tvTextCorrectAnswer, tvTextTimeTaken, tvTextTotalQuestion, tvTimeTaken, tvTimer,
          tvTotalQuestion, tvUpNext, tvWrongAnswer, tvWrongPre);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names only the first missing
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
