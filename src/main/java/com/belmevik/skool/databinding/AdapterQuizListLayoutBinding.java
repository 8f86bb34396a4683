/*
 * Gives typed access to the views of the adapter_quiz_list_layout layout, whose RelativeLayout
 * root holds a shimmer container, a FrameLayout, a Button, an ImageView, several LinearLayouts and
 * many text views. inflate turns the layout into a view tree and passes it to bind. bind fetches
 * sixteen children by ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. Only when every lookup succeeds does bind call the private constructor, so each
 * public field of a returned binding is non-null and never changes. The root view is reachable
 * both through getRoot and through the public root field.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class AdapterQuizListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratSemiBoldText btnWatchVideoNow;

  @NonNull
  public final LinearLayout filtedddr;

  @NonNull
  public final FrameLayout frameLayoutFreeQuiz;

  @NonNull
  public final Button ivAlreadyPlayed;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout rlLock;

  @NonNull
  public final LinearLayout rlMain;

  /**
   * Holds the very same object as rootView, so changes made through root and through getRoot()
   * affect one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MontserratSemiBoldText tvAd;

  @NonNull
  public final MontserratRegularText tvMode;

  @NonNull
  public final MontserratRegularText tvPlayedBy;

  @NonNull
  public final MontserratRegularText tvPlayedOn;

  @NonNull
  public final MontserratBoldText tvQuizCount;

  @NonNull
  public final MontserratRegularText tvRigtAnspercantage;

  @NonNull
  public final MontserratRegularText tvYourScore;

  /**
   * Private, so bind is the only way to get an instance; it stores the views bind found and
   * performs no checks of its own.
   */
  private AdapterQuizListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratSemiBoldText btnWatchVideoNow, @NonNull LinearLayout filtedddr,
      @NonNull FrameLayout frameLayoutFreeQuiz, @NonNull Button ivAlreadyPlayed,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llMode, @NonNull LinearLayout rlLock,
      @NonNull LinearLayout rlMain, @NonNull RelativeLayout root,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull MontserratSemiBoldText tvAd,
      @NonNull MontserratRegularText tvMode, @NonNull MontserratRegularText tvPlayedBy,
      @NonNull MontserratRegularText tvPlayedOn, @NonNull MontserratBoldText tvQuizCount,
      @NonNull MontserratRegularText tvRigtAnspercantage,
      @NonNull MontserratRegularText tvYourScore) {
    this.rootView = rootView;
    this.btnWatchVideoNow = btnWatchVideoNow;
    this.filtedddr = filtedddr;
    this.frameLayoutFreeQuiz = frameLayoutFreeQuiz;
    this.ivAlreadyPlayed = ivAlreadyPlayed;
    this.ivCheck = ivCheck;
    this.llMode = llMode;
    this.rlLock = rlLock;
    this.rlMain = rlMain;
    this.root = root;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAd = tvAd;
    this.tvMode = tvMode;
    this.tvPlayedBy = tvPlayedBy;
    this.tvPlayedOn = tvPlayedOn;
    this.tvQuizCount = tvQuizCount;
    this.tvRigtAnspercantage = tvRigtAnspercantage;
    this.tvYourScore = tvYourScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuizListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_width and layout_height are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuizListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, not the parent.
    // The parent still shapes the root's layout params, and attachToParent true needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.adapter_quiz_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuizListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's ID for the error message.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first gap, so later IDs are never checked.
      // With both iv_check and tv_yourScore absent, the message names iv_check only.
      id = R.id.btnWatchVideoNow;
      MontserratSemiBoldText btnWatchVideoNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideoNow == null) {
        break missingId;
      }

      id = R.id.filtedddr;
      LinearLayout filtedddr = ViewBindings.findChildViewById(rootView, id);
      if (filtedddr == null) {
        break missingId;
      }

      id = R.id.frameLayoutFreeQuiz;
      FrameLayout frameLayoutFreeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFreeQuiz == null) {
        break missingId;
      }

      id = R.id.ivAlreadyPlayed;
      // Assigned to a Button, so a view under ivAlreadyPlayed that is not a Button fails with
      // ClassCastException at this line, not with the missing-view error.
      Button ivAlreadyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyPlayed == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llMode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      LinearLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rl_main;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // The root is taken from rootView rather than looked up, since findChildViewById searches
      // only the root's descendants. A top element that is not a RelativeLayout fails this cast
      // with ClassCastException before shimmerViewContainer and the later views are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAd;
      MontserratSemiBoldText tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvMode;
      MontserratRegularText tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_playedBy;
      MontserratRegularText tvPlayedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedBy == null) {
        break missingId;
      }

      id = R.id.tv_playedOn;
      MontserratRegularText tvPlayedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedOn == null) {
        break missingId;
      }

      id = R.id.tv_quiz_count;
      MontserratBoldText tvQuizCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizCount == null) {
        break missingId;
      }

      id = R.id.tv_rigtAnspercantage;
      MontserratRegularText tvRigtAnspercantage = ViewBindings.findChildViewById(rootView, id);
      if (tvRigtAnspercantage == null) {
        break missingId;
      }

      id = R.id.tv_yourScore;
      MontserratRegularText tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      // rootView is cast once more for the private field, so getRoot() and root end up as one
      // object.
      return new AdapterQuizListLayoutBinding((RelativeLayout) rootView, btnWatchVideoNow,
          filtedddr, frameLayoutFreeQuiz, ivAlreadyPlayed, ivCheck, llMode, rlLock, rlMain, root,
          shimmerViewContainer, tvAd, tvMode, tvPlayedBy, tvPlayedOn, tvQuizCount,
          tvRigtAnspercantage, tvYourScore);
    }
    // getResourceName yields the package:type/name form of id, which ties the message to the entry
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
