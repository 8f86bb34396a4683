/*
 * Binds the activity_question layout, whose RelativeLayout root contains two LinearLayouts, two
 * custom bold text views and a plain TextView. inflate creates the tree and passes the root to
 * bind. bind resolves the five children in declaration order and returns a binding holding them,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuestionOption;

  @NonNull
  public final LinearLayout rlScore;

  @NonNull
  public final MontserratBoldText tvChapterName;

  /**
   * Unlike the custom text views around it, this one is typed as the platform TextView, so only
   * TextView members are available through it.
   */
  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final MontserratSemiBoldText tvTotalScore;

  /**
   * The constructor is private, and bind calls it only after all five views were found.
   */
  private ActivityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuestionOption, @NonNull LinearLayout rlScore,
      @NonNull MontserratBoldText tvChapterName, @NonNull TextView tvTimer,
      @NonNull MontserratSemiBoldText tvTotalScore) {
    this.rootView = rootView;
    this.llQuestionOption = llQuestionOption;
    this.rlScore = rlScore;
    this.tvChapterName = tvChapterName;
    this.tvTimer = tvTimer;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching is done separately when requested.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at the addView call below.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Storing the id before the lookup makes a break report this exact view as missing.
      id = R.id.ll_questionOption;
      LinearLayout llQuestionOption = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionOption == null) {
        break missingId;
      }

      id = R.id.rl_score;
      LinearLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      MontserratBoldText tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      MontserratSemiBoldText tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException for any
      // other type.
      return new ActivityQuestionBinding((RelativeLayout) rootView, llQuestionOption, rlScore,
          tvChapterName, tvTimer, tvTotalScore);
    }
    // For example, if only tvTimer is absent, getResourceName yields a name ending in id/tvTimer,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
