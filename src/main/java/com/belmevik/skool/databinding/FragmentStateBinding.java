/*
 * Wraps the fragment_state layout, a RelativeLayout root with a scroll view, a group layout, two
 * image views and seven text views, in an object with one final field per child. inflate builds
 * the tree, and bind looks each child up by id in a fixed order. bind stops at the first id not
 * found and throws a NullPointerException carrying that id's resource name; otherwise it passes
 * every view to the private constructor. getRoot returns the top view for the caller to place.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

/**
 * Only bind can create an instance, and only after all eleven lookups succeed, so no field is ever
 * null.
 */
public final class FragmentStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ScrollView svRootContent;

  @NonNull
  public final MontserratBoldText tvRank;

  @NonNull
  public final MontserratBoldText tvRightAnsPercentage;

  @NonNull
  public final MontserratMediumText tvScore;

  @NonNull
  public final MontserratBoldText tvTimetakenCompleteQuiz;

  @NonNull
  public final MontserratBoldText tvTotalAns;

  @NonNull
  public final MontserratBoldText tvTotalQuetionAttemped;

  @NonNull
  public final MontserratBoldText tvYourScore;

  /**
   * The parameter order must match the call in bind. Eight of the parameters are
   * MontserratBoldText, so swapped arguments would compile and silently fill the wrong fields.
   */
  private FragmentStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivWhatsapp, @NonNull LinearLayout llGroup,
      @NonNull ScrollView svRootContent, @NonNull MontserratBoldText tvRank,
      @NonNull MontserratBoldText tvRightAnsPercentage, @NonNull MontserratMediumText tvScore,
      @NonNull MontserratBoldText tvTimetakenCompleteQuiz, @NonNull MontserratBoldText tvTotalAns,
      @NonNull MontserratBoldText tvTotalQuetionAttemped,
      @NonNull MontserratBoldText tvYourScore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivWhatsapp = ivWhatsapp;
    this.llGroup = llGroup;
    this.svRootContent = svRootContent;
    this.tvRank = tvRank;
    this.tvRightAnsPercentage = tvRightAnsPercentage;
    this.tvScore = tvScore;
    this.tvTimetakenCompleteQuiz = tvTimetakenCompleteQuiz;
    this.tvTotalAns = tvTotalAns;
    this.tvTotalQuetionAttemped = tvTotalQuetionAttemped;
    this.tvYourScore = tvYourScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it. Attaching is done below so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_state, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout. The cast at construction throws
   * ClassCastException otherwise, but only once every child has been found.
   */
  @NonNull
  public static FragmentStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, then searches. A break therefore leaves id naming the absent
    // view for the message below.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.sv_rootContent;
      ScrollView svRootContent = ViewBindings.findChildViewById(rootView, id);
      if (svRootContent == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      MontserratBoldText tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rightAnsPercentage;
      MontserratBoldText tvRightAnsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnsPercentage == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MontserratMediumText tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_timetakenCompleteQuiz;
      MontserratBoldText tvTimetakenCompleteQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetakenCompleteQuiz == null) {
        break missingId;
      }

      id = R.id.tv_totalAns;
      MontserratBoldText tvTotalAns = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAns == null) {
        break missingId;
      }

      id = R.id.tv_totalQuetionAttemped;
      MontserratBoldText tvTotalQuetionAttemped = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuetionAttemped == null) {
        break missingId;
      }

      id = R.id.tv_yourScore;
      MontserratBoldText tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new FragmentStateBinding((RelativeLayout) rootView, ivMore, ivWhatsapp, llGroup,
          svRootContent, tvRank, tvRightAnsPercentage, tvScore, tvTimetakenCompleteQuiz, tvTotalAns,
          tvTotalQuetionAttemped, tvYourScore);
    }
    // Example: if sv_rootContent is missing, iv_more, iv_whatsapp and ll_group are found first,
    // then the break leaves id at sv_rootContent. The message names it, and tv_rank and later ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
