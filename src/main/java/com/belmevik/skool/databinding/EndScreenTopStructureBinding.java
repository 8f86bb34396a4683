/*
 * Binds the top part of a quiz end screen: a LinearLayout root containing five LinearLayout groups
 * and six Montserrat text views. inflate produces an unattached root, optionally adds it to the
 * parent afterwards, and then defers to bind. bind resolves all eleven children in a fixed order
 * and yields a binding only if every one exists; otherwise it throws naming the first absent id.
 * Most of these ids also appear in the layout bound by EndScreenTopStructureMixnmatchBinding.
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

public final class EndScreenTopStructureBinding implements ViewBinding {
  /**
   * Same object that was passed into bind; the cast there fixes its type as LinearLayout.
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

  @NonNull
  public final MontserratMediumText tvQuizMode;

  /**
   * Present here but not in EndScreenTopStructureMixnmatchBinding, which otherwise holds the same
   * fields. Code shared between the two bindings cannot reach this field on the other type.
   */
  @NonNull
  public final MontserratMediumText tvQuizNumber;

  @NonNull
  public final MontserratBoldText tvTimeTaken;

  @NonNull
  public final MontserratBoldText tvTotalQuestion;

  private EndScreenTopStructureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChapterInfo, @NonNull LinearLayout llCorrectAnswer,
      @NonNull LinearLayout llQuizInfo, @NonNull LinearLayout llTimeTaken,
      @NonNull LinearLayout llTotalQuestion, @NonNull MontserratBoldText tvChapterName,
      @NonNull MontserratBoldText tvCorrectAnswer, @NonNull MontserratMediumText tvQuizMode,
      @NonNull MontserratMediumText tvQuizNumber, @NonNull MontserratBoldText tvTimeTaken,
      @NonNull MontserratBoldText tvTotalQuestion) {
    this.rootView = rootView;
    this.llChapterInfo = llChapterInfo;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llQuizInfo = llQuizInfo;
    this.llTimeTaken = llTimeTaken;
    this.llTotalQuestion = llTotalQuestion;
    this.tvChapterName = tvChapterName;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvQuizMode = tvQuizMode;
    this.tvQuizNumber = tvQuizNumber;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndScreenTopStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent: the root is returned unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndScreenTopStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching through the inflater would return the
    // parent instead of this root, and the cast in bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.end_screen_top_structure, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path despite its @Nullable annotation, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndScreenTopStructureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_chapterInfo;
      // The lookup covers descendants of the root but not the root itself, so a root carrying this
      // id would still count as missing.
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

      id = R.id.tv_quizMode;
      MontserratMediumText tvQuizMode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizMode == null) {
        break missingId;
      }

      id = R.id.tv_quizNumber;
      MontserratMediumText tvQuizNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizNumber == null) {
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

      // Every local here is non-null, because each null led to the break above; the constructor
      // only stores them.
      return new EndScreenTopStructureBinding((LinearLayout) rootView, llChapterInfo,
          llCorrectAnswer, llQuizInfo, llTimeTaken, llTotalQuestion, tvChapterName, tvCorrectAnswer,
          tvQuizMode, tvQuizNumber, tvTimeTaken, tvTotalQuestion);
    }
    // Example: if ll_timeTaken is absent, id still holds R.id.ll_timeTaken, the message names it,
    // and the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
