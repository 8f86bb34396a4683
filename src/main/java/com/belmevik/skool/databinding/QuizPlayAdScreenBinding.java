/*
 * Binds the views of the quiz_play_ad_screen layout, whose root is a ConstraintLayout, to public
 * final fields. inflate creates the view tree and can add it to a parent, then calls bind. bind
 * finds the eleven children by ID in declaration order and builds the instance only if all of them
 * are present. A missing child produces a NullPointerException naming its ID, and getRoot returns
 * the root.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.judemanutd.katexview.KatexView;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class QuizPlayAdScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratSemiBoldText btnWatchVideoNow;

  @NonNull
  public final FrameLayout frameButton;

  /**
   * A ScrollView here; the type must match the layout element, because bind assigns the lookup to
   * a ScrollView local and any other class under this ID throws ClassCastException there.
   */
  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView questionCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDummy;

  @NonNull
  public final MontserratRegularText tvExitQuiz;

  @NonNull
  public final KatexView tvQuestion;

  @NonNull
  public final TextView tvQuestionNo;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private QuizPlayAdScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratSemiBoldText btnWatchVideoNow, @NonNull FrameLayout frameButton,
      @NonNull ScrollView nestedScroll, @NonNull ProgressBar progress,
      @NonNull CardView questionCardView, @NonNull TextView title, @NonNull TextView tvDescription,
      @NonNull TextView tvDummy, @NonNull MontserratRegularText tvExitQuiz,
      @NonNull KatexView tvQuestion, @NonNull TextView tvQuestionNo) {
    this.rootView = rootView;
    this.btnWatchVideoNow = btnWatchVideoNow;
    this.frameButton = frameButton;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.questionCardView = questionCardView;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvDummy = tvDummy;
    this.tvExitQuiz = tvExitQuiz;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPlayAdScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPlayAdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand
    // below when asked; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_play_ad_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child not found. Example: if tvDummy is absent, the seven lookups before it
   * succeed, id holds R.id.tvDummy at the break, and the exception names that ID.
   */
  @NonNull
  public static QuizPlayAdScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the latest attempted view, which is the
      // one the exception reports.
      id = R.id.btnWatchVideoNow;
      MontserratSemiBoldText btnWatchVideoNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideoNow == null) {
        break missingId;
      }

      id = R.id.frameButton;
      FrameLayout frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      ScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionCardView;
      CardView questionCardView = ViewBindings.findChildViewById(rootView, id);
      if (questionCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDummy;
      TextView tvDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy == null) {
        break missingId;
      }

      id = R.id.tvExitQuiz;
      MontserratRegularText tvExitQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvExitQuiz == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      KatexView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionNo;
      TextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout matches getRoot's type; a different root element throws
      // ClassCastException here.
      return new QuizPlayAdScreenBinding((ConstraintLayout) rootView, btnWatchVideoNow, frameButton,
          nestedScroll, progress, questionCardView, title, tvDescription, tvDummy, tvExitQuiz,
          tvQuestion, tvQuestionNo);
    }
    // Reached only through a break; the root view's Resources turn the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
