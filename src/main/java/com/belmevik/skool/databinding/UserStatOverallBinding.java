/*
 * Gives typed access to the views of the user_stat_overall layout. These are a PieChart from the
 * MPAndroidChart library, two RecyclerViews, a ProgressBar, a HorizontalScrollView, image views,
 * text views and several container layouts. inflate builds the view tree from the layout resource
 * and passes its root to bind, which looks up all twenty-four child views by id in declaration
 * order. Only when every lookup succeeds does bind call the private constructor, so each public
 * field of a returned binding is non-null and final. A failed lookup ends bind with a
 * NullPointerException naming the first id not found.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class UserStatOverallBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id QuizzesPlayed_PieChart, so the field keeps that id's capital
   * first letter.
   */
  @NonNull
  public final PieChart QuizzesPlayedPieChart;

  @NonNull
  public final ImageView btnIvQuestionPlayed;

  @NonNull
  public final ImageView btnIvQuizTaken;

  @NonNull
  public final ImageView btnIvRightAns;

  /**
   * Declared as MontserratSemiBoldText, so the view under this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MontserratSemiBoldText dataNotComing;

  /**
   * The spelling matches the layout id R.id.horizentalScrollView, which bind uses as written.
   */
  @NonNull
  public final HorizontalScrollView horizentalScrollView;

  @NonNull
  public final LinearLayout llImageMainLayout;

  @NonNull
  public final LinearLayout llPerMainLayout;

  @NonNull
  public final RecyclerView pieGraphRecyclerview;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  /**
   * A FrameLayout container from its own id, separate from the tvQuestionPlayed text view and the
   * questionsPlayedRecyclerview list.
   */
  @NonNull
  public final FrameLayout questionsPlayed;

  @NonNull
  public final RecyclerView questionsPlayedRecyclerview;

  @NonNull
  public final LinearLayout quizzLayout;

  /**
   * Held only as a RelativeLayout, so callers get the container, not a chart type.
   */
  @NonNull
  public final RelativeLayout rightAnsBarChart;

  @NonNull
  public final MontserratSemiBoldText tvQuestionPlayed;

  @NonNull
  public final MontserratSemiBoldText tvQuestionPlayedData;

  @NonNull
  public final MontserratSemiBoldText tvQuizPlayed;

  @NonNull
  public final MontserratSemiBoldText tvQuizTaken;

  @NonNull
  public final MontserratSemiBoldText tvRightAns;

  @NonNull
  public final MontserratSemiBoldText tvRightAnswer;

  @NonNull
  public final MontserratBoldText tvRightPercentage;

  @NonNull
  public final MontserratMediumText tvSincePlayed;

  @NonNull
  public final MontserratSemiBoldText tvTotal;

  /**
   * The one plain TextView here; every other text field uses one of the Montserrat view classes.
   */
  @NonNull
  public final TextView tvUserDetail;

  /**
   * Private, with bind as the only caller. bind passes arguments in the same order as these
   * parameters, so reordering them needs the same change at that call.
   */
  private UserStatOverallBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart QuizzesPlayedPieChart, @NonNull ImageView btnIvQuestionPlayed,
      @NonNull ImageView btnIvQuizTaken, @NonNull ImageView btnIvRightAns,
      @NonNull MontserratSemiBoldText dataNotComing,
      @NonNull HorizontalScrollView horizentalScrollView, @NonNull LinearLayout llImageMainLayout,
      @NonNull LinearLayout llPerMainLayout, @NonNull RecyclerView pieGraphRecyclerview,
      @NonNull ProgressBar progressBarHorizontal, @NonNull FrameLayout questionsPlayed,
      @NonNull RecyclerView questionsPlayedRecyclerview, @NonNull LinearLayout quizzLayout,
      @NonNull RelativeLayout rightAnsBarChart, @NonNull MontserratSemiBoldText tvQuestionPlayed,
      @NonNull MontserratSemiBoldText tvQuestionPlayedData,
      @NonNull MontserratSemiBoldText tvQuizPlayed, @NonNull MontserratSemiBoldText tvQuizTaken,
      @NonNull MontserratSemiBoldText tvRightAns, @NonNull MontserratSemiBoldText tvRightAnswer,
      @NonNull MontserratBoldText tvRightPercentage, @NonNull MontserratMediumText tvSincePlayed,
      @NonNull MontserratSemiBoldText tvTotal, @NonNull TextView tvUserDetail) {
    this.rootView = rootView;
    this.QuizzesPlayedPieChart = QuizzesPlayedPieChart;
    this.btnIvQuestionPlayed = btnIvQuestionPlayed;
    this.btnIvQuizTaken = btnIvQuizTaken;
    this.btnIvRightAns = btnIvRightAns;
    this.dataNotComing = dataNotComing;
    this.horizentalScrollView = horizentalScrollView;
    this.llImageMainLayout = llImageMainLayout;
    this.llPerMainLayout = llPerMainLayout;
    this.pieGraphRecyclerview = pieGraphRecyclerview;
    this.progressBarHorizontal = progressBarHorizontal;
    this.questionsPlayed = questionsPlayed;
    this.questionsPlayedRecyclerview = questionsPlayedRecyclerview;
    this.quizzLayout = quizzLayout;
    this.rightAnsBarChart = rightAnsBarChart;
    this.tvQuestionPlayed = tvQuestionPlayed;
    this.tvQuestionPlayedData = tvQuestionPlayedData;
    this.tvQuizPlayed = tvQuizPlayed;
    this.tvQuizTaken = tvQuizTaken;
    this.tvRightAns = tvRightAns;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightPercentage = tvRightPercentage;
    this.tvSincePlayed = tvSincePlayed;
    this.tvTotal = tvTotal;
    this.tvUserDetail = tvUserDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is not attached and gets no layout params derived from a parent;
   * the caller must add it to a container itself.
   */
  @NonNull
  public static UserStatOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStatOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_stat_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStatOverallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits this block with id holding the failed lookup. For example, if
    // QuizzesPlayed_PieChart is found but btn_iv_questionPlayed is not, id is
    // R.id.btn_iv_questionPlayed when the break runs, and the remaining twenty-two lookups are
    // skipped.
    missingId: {
      id = R.id.QuizzesPlayed_PieChart;
      // findChildViewById is generic, so the PieChart type is inferred from this variable. A view
      // of another class under this id throws ClassCastException instead of giving null.
      PieChart QuizzesPlayedPieChart = ViewBindings.findChildViewById(rootView, id);
      if (QuizzesPlayedPieChart == null) {
        break missingId;
      }

      id = R.id.btn_iv_questionPlayed;
      ImageView btnIvQuestionPlayed = ViewBindings.findChildViewById(rootView, id);
      if (btnIvQuestionPlayed == null) {
        break missingId;
      }

      id = R.id.btn_iv_quizTaken;
      ImageView btnIvQuizTaken = ViewBindings.findChildViewById(rootView, id);
      if (btnIvQuizTaken == null) {
        break missingId;
      }

      id = R.id.btn_iv_rightAns;
      ImageView btnIvRightAns = ViewBindings.findChildViewById(rootView, id);
      if (btnIvRightAns == null) {
        break missingId;
      }

      id = R.id.dataNotComing;
      MontserratSemiBoldText dataNotComing = ViewBindings.findChildViewById(rootView, id);
      if (dataNotComing == null) {
        break missingId;
      }

      // The id keeps the same spelling as the field it fills.
      id = R.id.horizentalScrollView;
      HorizontalScrollView horizentalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizentalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_imageMainLayout;
      LinearLayout llImageMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImageMainLayout == null) {
        break missingId;
      }

      id = R.id.ll_perMainLayout;
      LinearLayout llPerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPerMainLayout == null) {
        break missingId;
      }

      id = R.id.pieGraphRecyclerview;
      RecyclerView pieGraphRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pieGraphRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.questionsPlayed;
      FrameLayout questionsPlayed = ViewBindings.findChildViewById(rootView, id);
      if (questionsPlayed == null) {
        break missingId;
      }

      id = R.id.questionsPlayedRecyclerview;
      RecyclerView questionsPlayedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (questionsPlayedRecyclerview == null) {
        break missingId;
      }

      id = R.id.quizzLayout;
      LinearLayout quizzLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizzLayout == null) {
        break missingId;
      }

      id = R.id.rightAnsBarChart;
      RelativeLayout rightAnsBarChart = ViewBindings.findChildViewById(rootView, id);
      if (rightAnsBarChart == null) {
        break missingId;
      }

      id = R.id.tv_questionPlayed;
      MontserratSemiBoldText tvQuestionPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPlayed == null) {
        break missingId;
      }

      id = R.id.tv_questionPlayedData;
      MontserratSemiBoldText tvQuestionPlayedData = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPlayedData == null) {
        break missingId;
      }

      id = R.id.tv_quizPlayed;
      MontserratSemiBoldText tvQuizPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizPlayed == null) {
        break missingId;
      }

      id = R.id.tv_quizTaken;
      MontserratSemiBoldText tvQuizTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTaken == null) {
        break missingId;
      }

      id = R.id.tv_rightAns;
      MontserratSemiBoldText tvRightAns = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAns == null) {
        break missingId;
      }

      id = R.id.tv_rightAnswer;
      MontserratSemiBoldText tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_rightPercentage;
      MontserratBoldText tvRightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercentage == null) {
        break missingId;
      }

      id = R.id.tv_sincePlayed;
      MontserratMediumText tvSincePlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvSincePlayed == null) {
        break missingId;
      }

      id = R.id.tv_total;
      MontserratSemiBoldText tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last lookup; getting past it to the constructor call below means all twenty-four views
      // were found.
      id = R.id.tv_userDetail;
      TextView tvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetail == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout, and the arguments follow
      // the constructor's parameter order exactly.
      return new UserStatOverallBinding((LinearLayout) rootView, QuizzesPlayedPieChart,
          btnIvQuestionPlayed, btnIvQuizTaken, btnIvRightAns, dataNotComing,
          horizentalScrollView, llImageMainLayout, llPerMainLayout, pieGraphRecyclerview,
          progressBarHorizontal, questionsPlayed, questionsPlayedRecyclerview, quizzLayout,
          rightAnsBarChart, tvQuestionPlayed, tvQuestionPlayedData, tvQuizPlayed, tvQuizTaken,
          tvRightAns, tvRightAnswer, tvRightPercentage, tvSincePlayed, tvTotal, tvUserDetail);
    }
    // getResourceName turns the id of the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
