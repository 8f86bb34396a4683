/*
 * Binds a LinearLayout-rooted end-screen header made of five LinearLayout groups and five
 * Montserrat text views. It mirrors EndScreenTopStructureBinding field for field, except that it
 * lacks tvQuizNumber, and it reuses the same R.id names inside its own layout. Both inflate
 * overloads finish in bind, which finds the ten children in order and throws with the first absent
 * id's resource name. As a result, no field of a returned binding is null.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class EndScreenTopStructureMixnmatchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose LinearLayout return type follows the cast made
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChapterInfo;

  @NonNull
  public final LinearLayout llCorrectAnswer;

  @NonNull
  public final LinearLayout llQuizInfo;

  @NonNull
  public final LinearLayout llTimeTaken;

  @NonNull
  public final LinearLayout llTotalQuestion;

  @NonNull
  public final MontserratBoldText tvChapterName;

  @NonNull
  public final MontserratBoldText tvCorrectAnswer;

  /**
   * Declared MontserratMediumText while most of the text fields are MontserratBoldText. If the
   * layout changes this view's class, its lookup throws ClassCastException instead of reporting it
   * missing.
   */
  @NonNull
  public final MontserratMediumText tvQuizMode;

  @NonNull
  public final MontserratBoldText tvTimeTaken;

  @NonNull
  public final MontserratBoldText tvTotalQuestion;

  private EndScreenTopStructureMixnmatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChapterInfo, @NonNull LinearLayout llCorrectAnswer,
      @NonNull LinearLayout llQuizInfo, @NonNull LinearLayout llTimeTaken,
      @NonNull LinearLayout llTotalQuestion, @NonNull MontserratBoldText tvChapterName,
      @NonNull MontserratBoldText tvCorrectAnswer, @NonNull MontserratMediumText tvQuizMode,
      @NonNull MontserratBoldText tvTimeTaken, @NonNull MontserratBoldText tvTotalQuestion) {
    this.rootView = rootView;
    this.llChapterInfo = llChapterInfo;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llQuizInfo = llQuizInfo;
    this.llTimeTaken = llTimeTaken;
    this.llTotalQuestion = llTotalQuestion;
    this.tvChapterName = tvChapterName;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvQuizMode = tvQuizMode;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndScreenTopStructureMixnmatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndScreenTopStructureMixnmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses its own layout resource, so although the ids match those of
    // EndScreenTopStructureBinding, the views found belong to this tree only.
    View root = inflater.inflate(R.layout.end_screen_top_structure_mixnmatch, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The root is added after inflation so
      // that inflate still returns the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndScreenTopStructureMixnmatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are resolved against this root's descendants, so the same id in another inflated
      // layout elsewhere does not interfere.
      id = R.id.ll_chapterInfo;
      LinearLayout llChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChapterInfo == null) {
        break missingId;
      }

      id = R.id.ll_correctAnswer;
      LinearLayout llCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.ll_quizInfo;
      LinearLayout llQuizInfo = ViewBindings.findChildViewById(rootView, id);
      if (llQuizInfo == null) {
        break missingId;
      }

      id = R.id.ll_timeTaken;
      LinearLayout llTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = R.id.ll_totalQuestion;
      LinearLayout llTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      MontserratBoldText tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_correctAnswer;
      MontserratBoldText tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      // Unlike EndScreenTopStructureBinding, no tv_quizNumber lookup follows, so a layout without
      // that view binds without error.
      id = R.id.tv_quizMode;
      MontserratMediumText tvQuizMode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizMode == null) {
        break missingId;
      }

      id = R.id.tv_timeTaken;
      MontserratBoldText tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tv_totalQuestion;
      MontserratBoldText tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The argument order must match the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new EndScreenTopStructureMixnmatchBinding((LinearLayout) rootView, llChapterInfo,
          llCorrectAnswer, llQuizInfo, llTimeTaken, llTotalQuestion, tvChapterName, tvCorrectAnswer,
          tvQuizMode, tvTimeTaken, tvTotalQuestion);
    }
    // Example: if tv_quizMode is missing, the two later lookups are skipped and the exception
    // message carries the resource name for tv_quizMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
