/*
 * Wraps an inflated performance_layout view tree, exposing its RelativeLayout root and 29
 * descendant views as typed public fields. The two inflate overloads inflate the layout and pass
 * the result to bind. Callers that already hold the tree can call bind themselves. bind finds each
 * child by ID in a fixed order and builds the instance through the private constructor only after
 * all 29 are found. A returned binding therefore never holds a null field. A tree missing any one
 * of the IDs yields an exception naming the first absent ID instead of a partial binding.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.judemanutd.katexview.KatexView;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class PerformanceLayoutBinding implements ViewBinding {
  /**
   * bind supplies this root, cast to RelativeLayout, and getRoot returns it. svRootView is a
   * separate ScrollView found below it, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvOptionFour;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQuestionImage;

  @NonNull
  public final ImageView ivSnapchat;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llOrdering;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llQuestionType;

  @NonNull
  public final LinearLayout llRightAnswer;

  /**
   * The four radioBtnOption fields all hold KatexView instances, the same view type as
   * tvQuestionText. Each is found under its own radioBtn_option ID.
   */
  @NonNull
  public final KatexView radioBtnOptionFour;

  @NonNull
  public final KatexView radioBtnOptionOne;

  @NonNull
  public final KatexView radioBtnOptionThree;

  @NonNull
  public final KatexView radioBtnOptionTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlQuestionNo;

  /**
   * The RecyclerView is only located here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOption1;

  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final MontserratRegularText tvDescription;

  @NonNull
  public final MontserratRegularText tvExplation;

  /**
   * tvPoint and tvQuestionNo use MontserratBoldText, while tvPointsAdded uses
   * MontserratSemiBoldText. Changing a view's class in the layout requires changing its field type
   * here, or the typed lookup in bind fails.
   */
  @NonNull
  public final MontserratBoldText tvPoint;

  @NonNull
  public final MontserratSemiBoldText tvPointsAdded;

  @NonNull
  public final MontserratBoldText tvQuestionNo;

  @NonNull
  public final KatexView tvQuestionText;

  @NonNull
  public final MontserratRegularText tvTime;

  /**
   * Takes the 29 children in the same order bind finds them and stores each without checking. Only
   * bind calls it, so the non-null contract rests on bind's checks.
   */
  private PerformanceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvOptionFour, @NonNull ImageView ivMore, @NonNull ImageView ivQuestionImage,
      @NonNull ImageView ivSnapchat, @NonNull ImageView ivWhatsapp,
      @NonNull LinearLayout llOrdering, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llQuestionType, @NonNull LinearLayout llRightAnswer,
      @NonNull KatexView radioBtnOptionFour, @NonNull KatexView radioBtnOptionOne,
      @NonNull KatexView radioBtnOptionThree, @NonNull KatexView radioBtnOptionTwo,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative3,
      @NonNull RelativeLayout relative4, @NonNull RelativeLayout rlQuestion,
      @NonNull RelativeLayout rlQuestionNo, @NonNull RecyclerView rvOption1,
      @NonNull ScrollView svRootView, @NonNull MontserratRegularText tvDescription,
      @NonNull MontserratRegularText tvExplation, @NonNull MontserratBoldText tvPoint,
      @NonNull MontserratSemiBoldText tvPointsAdded, @NonNull MontserratBoldText tvQuestionNo,
      @NonNull KatexView tvQuestionText, @NonNull MontserratRegularText tvTime) {
    this.rootView = rootView;
    this.cvOptionFour = cvOptionFour;
    this.ivMore = ivMore;
    this.ivQuestionImage = ivQuestionImage;
    this.ivSnapchat = ivSnapchat;
    this.ivWhatsapp = ivWhatsapp;
    this.llOrdering = llOrdering;
    this.llQuestion = llQuestion;
    this.llQuestionType = llQuestionType;
    this.llRightAnswer = llRightAnswer;
    this.radioBtnOptionFour = radioBtnOptionFour;
    this.radioBtnOptionOne = radioBtnOptionOne;
    this.radioBtnOptionThree = radioBtnOptionThree;
    this.radioBtnOptionTwo = radioBtnOptionTwo;
    this.radioGroup = radioGroup;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.rlQuestion = rlQuestion;
    this.rlQuestionNo = rlQuestionNo;
    this.rvOption1 = rvOption1;
    this.svRootView = svRootView;
    this.tvDescription = tvDescription;
    this.tvExplation = tvExplation;
    this.tvPoint = tvPoint;
    this.tvPointsAdded = tvPointsAdded;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionText = tvQuestionText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout are dropped and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Parent is passed only so the root's layout params
    // fit it. When attachToParent is true, parent must be non-null, or parent.addView throws.
    View root = inflater.inflate(R.layout.performance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PerformanceLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break leaves this block early, skipping the return, and reaches the throw with id set
    // to the ID that was not found.
    missingId: {
      id = R.id.cvOptionFour;
      // findChildViewById looks only among descendants of rootView, never at rootView itself, and
      // returns null if the ID is absent.
      CardView cvOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (cvOptionFour == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_questionImage;
      ImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      id = R.id.iv_snapchat;
      ImageView ivSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapchat == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.llOrdering;
      LinearLayout llOrdering = ViewBindings.findChildViewById(rootView, id);
      if (llOrdering == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_questionType;
      LinearLayout llQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionType == null) {
        break missingId;
      }

      id = R.id.llRightAnswer;
      LinearLayout llRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llRightAnswer == null) {
        break missingId;
      }

      // The four option views are looked up in the order Four, One, Three, Two. If
      // radioBtn_optionTwo and tv_time are both missing, only radioBtn_optionTwo is reported,
      // because it is checked first.
      id = R.id.radioBtn_optionFour;
      KatexView radioBtnOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionFour == null) {
        break missingId;
      }

      id = R.id.radioBtn_optionOne;
      KatexView radioBtnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionOne == null) {
        break missingId;
      }

      id = R.id.radioBtn_optionThree;
      KatexView radioBtnOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionThree == null) {
        break missingId;
      }

      id = R.id.radioBtn_optionTwo;
      KatexView radioBtnOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionTwo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relative_1;
      RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative_2;
      RelativeLayout relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative_3;
      RelativeLayout relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative_4;
      RelativeLayout relative4 = ViewBindings.findChildViewById(rootView, id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.rlQuestion;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rlQuestionNo;
      RelativeLayout rlQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionNo == null) {
        break missingId;
      }

      id = R.id.rvOption1;
      RecyclerView rvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rvOption1 == null) {
        break missingId;
      }

      // This ScrollView is required like every other child. A tree without sv_rootView fails here
      // even if every earlier view was found.
      id = R.id.sv_rootView;
      ScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
      if (svRootView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MontserratRegularText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExplation;
      MontserratRegularText tvExplation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplation == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      MontserratBoldText tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pointsAdded;
      MontserratSemiBoldText tvPointsAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAdded == null) {
        break missingId;
      }

      id = R.id.tv_questionNo;
      MontserratBoldText tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      id = R.id.tv_questionText;
      KatexView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor below means all 29 IDs resolved to
      // views of the declared types.
      id = R.id.tv_time;
      MontserratRegularText tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new PerformanceLayoutBinding((RelativeLayout) rootView, cvOptionFour, ivMore,
          ivQuestionImage, ivSnapchat, ivWhatsapp, llOrdering, llQuestion, llQuestionType,
          llRightAnswer, radioBtnOptionFour, radioBtnOptionOne, radioBtnOptionThree,
          radioBtnOptionTwo, radioGroup, relative1, relative2, relative3, relative4, rlQuestion,
          rlQuestionNo, rvOption1, svRootView, tvDescription, tvExplation, tvPoint, tvPointsAdded,
          tvQuestionNo, tvQuestionText, tvTime);
    }
    // getResourceName turns the failed ID into its package:type/entry name. An ID unknown to these
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
