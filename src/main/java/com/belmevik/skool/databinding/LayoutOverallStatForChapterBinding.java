/*
 * Gives typed, final references to the eleven required child views of
 * layout_overall_stat_for_chapter, whose root is a LinearLayout. inflate creates the tree and
 * passes it to bind. bind checks every child ID in turn and throws a NullPointerException naming
 * the first one that is absent, so any binding it returns has all references set.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class LayoutOverallStatForChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this view under R.id.btn_iv_easy. Field names follow the layout IDs with
   * underscores dropped and the next letter capitalised.
   */
  @NonNull
  public final ImageView btnIvEasy;

  @NonNull
  public final ImageView btnIvHard;

  @NonNull
  public final ImageView btnIvMedium;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  /**
   * Several text fields come in similar-named pairs, such as tvQuestionPlay and tvQuestionPlayed,
   * or tvRightAns and tvRightAnswer. Each is looked up under its own ID, so the fields in a pair
   * are different views.
   */
  @NonNull
  public final MontserratMediumText tvQuestionPlay;

  @NonNull
  public final MontserratBoldText tvQuestionPlayed;

  @NonNull
  public final MontserratBoldText tvQuizesPlayed;

  @NonNull
  public final MontserratMediumText tvQuizzesPlay;

  @NonNull
  public final MontserratMediumText tvRightAns;

  @NonNull
  public final MontserratBoldText tvRightAnswer;

  @NonNull
  public final MontserratBoldText tvRightPercentage;

  /**
   * Private, so only bind can construct the binding, after its null checks have passed.
   */
  private LayoutOverallStatForChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnIvEasy, @NonNull ImageView btnIvHard, @NonNull ImageView btnIvMedium,
      @NonNull ProgressBar progressBarHorizontal, @NonNull MontserratMediumText tvQuestionPlay,
      @NonNull MontserratBoldText tvQuestionPlayed, @NonNull MontserratBoldText tvQuizesPlayed,
      @NonNull MontserratMediumText tvQuizzesPlay, @NonNull MontserratMediumText tvRightAns,
      @NonNull MontserratBoldText tvRightAnswer, @NonNull MontserratBoldText tvRightPercentage) {
    this.rootView = rootView;
    this.btnIvEasy = btnIvEasy;
    this.btnIvHard = btnIvHard;
    this.btnIvMedium = btnIvMedium;
    this.progressBarHorizontal = progressBarHorizontal;
    this.tvQuestionPlay = tvQuestionPlay;
    this.tvQuestionPlayed = tvQuestionPlayed;
    this.tvQuizesPlayed = tvQuizesPlayed;
    this.tvQuizzesPlay = tvQuizzesPlay;
    this.tvRightAns = tvRightAns;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightPercentage = tvRightPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverallStatForChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverallStatForChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams for that parent while
    // still returning the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.layout_overall_stat_for_chapter, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverallStatForChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id set to the missing ID. For example, if only
    // progressBarHorizontal is absent, the three image lookups succeed, id becomes
    // R.id.progressBarHorizontal, and the message names it.
    missingId: {
      id = R.id.btn_iv_easy;
      ImageView btnIvEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnIvEasy == null) {
        break missingId;
      }

      id = R.id.btn_iv_hard;
      ImageView btnIvHard = ViewBindings.findChildViewById(rootView, id);
      if (btnIvHard == null) {
        break missingId;
      }

      id = R.id.btn_iv_medium;
      ImageView btnIvMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnIvMedium == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_questionPlay;
      MontserratMediumText tvQuestionPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPlay == null) {
        break missingId;
      }

      id = R.id.tv_questionPlayed;
      MontserratBoldText tvQuestionPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPlayed == null) {
        break missingId;
      }

      id = R.id.tv_quizesPlayed;
      MontserratBoldText tvQuizesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizesPlayed == null) {
        break missingId;
      }

      id = R.id.tv_quizzesPlay;
      MontserratMediumText tvQuizzesPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizzesPlay == null) {
        break missingId;
      }

      id = R.id.tv_rightAns;
      MontserratMediumText tvRightAns = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAns == null) {
        break missingId;
      }

      id = R.id.tv_rightAnswer;
      MontserratBoldText tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_rightPercentage;
      MontserratBoldText tvRightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercentage == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException, not the missing-view error.
      return new LayoutOverallStatForChapterBinding((LinearLayout) rootView, btnIvEasy, btnIvHard,
          btnIvMedium, progressBarHorizontal, tvQuestionPlay, tvQuestionPlayed, tvQuizesPlayed,
          tvQuizzesPlay, tvRightAns, tvRightAnswer, tvRightPercentage);
    }
    // Reached only via a break. The resource name makes the exception readable, for example
    // "com.belmevik.skool:id/btn_iv_easy".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller of bind either gets a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
