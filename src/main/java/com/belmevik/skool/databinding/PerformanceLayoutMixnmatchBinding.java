/*
 * Gives direct, typed references to the views of the performance_layout_mixnmatch layout, so
 * callers can reach each child without looking it up again. Both inflate overloads build the view
 * tree from R.layout.performance_layout_mixnmatch and hand it to bind. bind can also be called on
 * a tree inflated elsewhere. It finds every required child by ID and passes them all to the
 * private constructor, which stores them in final fields, while getRoot exposes the root. If any
 * child is absent, bind throws a NullPointerException naming the first missing ID, so it never
 * returns a partly filled instance.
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

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout; that narrowing holds only
 * because bind casts the root to RelativeLayout before constructing, so the layout's top element
 * must be one.
 */
public final class PerformanceLayoutMixnmatchBinding implements ViewBinding {
  /**
   * Backing value for getRoot, kept private while every child reference is public and final, so
   * callers read children directly but cannot reassign any of them.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMoreMixnmatch;

  @NonNull
  public final ImageView ivQuestionImage;

  @NonNull
  public final ImageView ivSnapchat;

  @NonNull
  public final ImageView ivWhatsappMixnmatch;

  @NonNull
  public final LinearLayout llOrdering;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llQuestionType;

  @NonNull
  public final LinearLayout llRightAnswer;

  /**
   * Declared as RelativeLayout despite its prefix; bind assigns the looked-up view to a
   * RelativeLayout local, so a view of another class under R.id.ll_zoom fails with
   * ClassCastException in bind rather than with the missing-ID exception.
   */
  @NonNull
  public final RelativeLayout llZoom;

  @NonNull
  public final CardView optionCard4;

  /**
   * The four option fields have type KatexView, while radioGroup below is a RadioGroup; nothing in
   * this class links them, so any selection handling lives outside it.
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
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlQuestionNo;

  @NonNull
  public final RecyclerView rvOption1;

  @NonNull
  public final ScrollView svRootViewMix;

  @NonNull
  public final MontserratRegularText tvDescription;

  @NonNull
  public final MontserratRegularText tvExplation;

  @NonNull
  public final MontserratBoldText tvNextMix;

  @NonNull
  public final MontserratBoldText tvPoint;

  @NonNull
  public final MontserratSemiBoldText tvPointsAdded;

  @NonNull
  public final MontserratBoldText tvPreviousMix;

  @NonNull
  public final MontserratBoldText tvQuestionNo;

  @NonNull
  public final KatexView tvQuestionText;

  @NonNull
  public final MontserratRegularText tvTime;

  @NonNull
  public final ImageView zoom;

  /**
   * Private, so instances come only from bind, which passes each argument after its lookup
   * returned non-null; the constructor itself checks nothing and only stores the references.
   */
  private PerformanceLayoutMixnmatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMoreMixnmatch, @NonNull ImageView ivQuestionImage,
      @NonNull ImageView ivSnapchat, @NonNull ImageView ivWhatsappMixnmatch,
      @NonNull LinearLayout llOrdering, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llQuestionType, @NonNull LinearLayout llRightAnswer,
      @NonNull RelativeLayout llZoom, @NonNull CardView optionCard4,
      @NonNull KatexView radioBtnOptionFour, @NonNull KatexView radioBtnOptionOne,
      @NonNull KatexView radioBtnOptionThree, @NonNull KatexView radioBtnOptionTwo,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative3,
      @NonNull RelativeLayout relative4, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlQuestionNo,
      @NonNull RecyclerView rvOption1, @NonNull ScrollView svRootViewMix,
      @NonNull MontserratRegularText tvDescription, @NonNull MontserratRegularText tvExplation,
      @NonNull MontserratBoldText tvNextMix, @NonNull MontserratBoldText tvPoint,
      @NonNull MontserratSemiBoldText tvPointsAdded, @NonNull MontserratBoldText tvPreviousMix,
      @NonNull MontserratBoldText tvQuestionNo, @NonNull KatexView tvQuestionText,
      @NonNull MontserratRegularText tvTime, @NonNull ImageView zoom) {
    this.rootView = rootView;
    this.ivMoreMixnmatch = ivMoreMixnmatch;
    this.ivQuestionImage = ivQuestionImage;
    this.ivSnapchat = ivSnapchat;
    this.ivWhatsappMixnmatch = ivWhatsappMixnmatch;
    this.llOrdering = llOrdering;
    this.llQuestion = llQuestion;
    this.llQuestionType = llQuestionType;
    this.llRightAnswer = llRightAnswer;
    this.llZoom = llZoom;
    this.optionCard4 = optionCard4;
    this.radioBtnOptionFour = radioBtnOptionFour;
    this.radioBtnOptionOne = radioBtnOptionOne;
    this.radioBtnOptionThree = radioBtnOptionThree;
    this.radioBtnOptionTwo = radioBtnOptionTwo;
    this.radioGroup = radioGroup;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.rlFooter = rlFooter;
    this.rlQuestion = rlQuestion;
    this.rlQuestionNo = rlQuestionNo;
    this.rvOption1 = rvOption1;
    this.svRootViewMix = svRootViewMix;
    this.tvDescription = tvDescription;
    this.tvExplation = tvExplation;
    this.tvNextMix = tvNextMix;
    this.tvPoint = tvPoint;
    this.tvPointsAdded = tvPointsAdded;
    this.tvPreviousMix = tvPreviousMix;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionText = tvQuestionText;
    this.tvTime = tvTime;
    this.zoom = zoom;
  }

  /**
   * Returns the same view object that bind received, cast to RelativeLayout, so changes made
   * through it affect the live layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflater has no parent to build layout
   * parameters for the root from; use the three-argument form when the root's layout_ attributes
   * must apply inside a container.
   */
  @NonNull
  public static PerformanceLayoutMixnmatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceLayoutMixnmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent only supplies
    // layout parameters and the returned view is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.performance_layout_mixnmatch, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null; the view
    // is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found; only when
   * every lookup succeeds are all of them passed to the constructor.
   */
  @NonNull
  public static PerformanceLayoutMixnmatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: break missingId jumps past the return to the exception code below, with id
    // holding the ID that failed.
    missingId: {
      // id is updated before every lookup so that after a break it still names the view that was
      // not found. Example: if iv_more_mixnmatch and iv_questionImage resolve but iv_snapchat does
      // not, the break happens with id equal to R.id.iv_snapchat and the exception reports that
      // resource.
      id = R.id.iv_more_mixnmatch;
      // The local's declared type fixes the generic return type, so a view found with this ID but
      // of another class causes a ClassCastException here instead of a break.
      ImageView ivMoreMixnmatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMixnmatch == null) {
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

      id = R.id.iv_whatsapp_mixnmatch;
      ImageView ivWhatsappMixnmatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappMixnmatch == null) {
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

      id = R.id.ll_zoom;
      RelativeLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.optionCard4;
      CardView optionCard4 = ViewBindings.findChildViewById(rootView, id);
      if (optionCard4 == null) {
        break missingId;
      }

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

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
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

      id = R.id.sv_rootView_mix;
      ScrollView svRootViewMix = ViewBindings.findChildViewById(rootView, id);
      if (svRootViewMix == null) {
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

      id = R.id.tv_next_mix;
      MontserratBoldText tvNextMix = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMix == null) {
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

      id = R.id.tv_previous_mix;
      MontserratBoldText tvPreviousMix = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMix == null) {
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

      id = R.id.tv_time;
      MontserratRegularText tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.zoom;
      ImageView zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a different root type fails
      // here with ClassCastException, after all child lookups have passed.
      return new PerformanceLayoutMixnmatchBinding((RelativeLayout) rootView, ivMoreMixnmatch,
          ivQuestionImage, ivSnapchat, ivWhatsappMixnmatch, llOrdering, llQuestion, llQuestionType,
          llRightAnswer, llZoom, optionCard4, radioBtnOptionFour, radioBtnOptionOne,
          radioBtnOptionThree, radioBtnOptionTwo, radioGroup, relative1, relative2, relative3,
          relative4, rlFooter, rlQuestion, rlQuestionNo, rvOption1, svRootViewMix, tvDescription,
          tvExplation, tvNextMix, tvPoint, tvPointsAdded, tvPreviousMix, tvQuestionNo,
          tvQuestionText, tvTime, zoom);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as a
    // name ending in id/iv_snapchat in the case above rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; since the constructor was never reached, no partly built
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
