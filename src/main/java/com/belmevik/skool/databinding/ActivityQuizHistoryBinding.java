/*
 * Gives an activity typed access to the views of the activity_quiz_history layout, so code reads
 * fields instead of searching by id each time. Instances come only from the static methods:
 * inflate builds the view tree and hands its root to bind, which finds fourteen child views by id
 * in a fixed order and passes them, with the root, to the private constructor. After that, every
 * field is final and holds a view that bind actually found, and nothing else is stored.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class ActivityQuizHistoryBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to RelativeLayout, so a layout with a different top view
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ViewPager historyPager;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout rlBoard;

  @NonNull
  public final LinearLayout rlSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratBoldText tvBoard;

  @NonNull
  public final MontserratMediumText tvChapterNumber;

  @NonNull
  public final MontserratBoldText tvChaptername;

  @NonNull
  public final MontserratBoldText tvClass;

  @NonNull
  public final MontserratSemiBoldText tvMode;

  @NonNull
  public final MontserratSemiBoldText tvPlayedOn;

  @NonNull
  public final MontserratBoldText tvSubjectName;

  private ActivityQuizHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ViewPager historyPager, @NonNull ImageView ivSetting, @NonNull LinearLayout llChapter,
      @NonNull LinearLayout rlBoard, @NonNull LinearLayout rlSetting, @NonNull TabLayout tabLayout,
      @NonNull MontserratBoldText tvBoard, @NonNull MontserratMediumText tvChapterNumber,
      @NonNull MontserratBoldText tvChaptername, @NonNull MontserratBoldText tvClass,
      @NonNull MontserratSemiBoldText tvMode, @NonNull MontserratSemiBoldText tvPlayedOn,
      @NonNull MontserratBoldText tvSubjectName) {
    this.rootView = rootView;
    this.adView = adView;
    this.historyPager = historyPager;
    this.ivSetting = ivSetting;
    this.llChapter = llChapter;
    this.rlBoard = rlBoard;
    this.rlSetting = rlSetting;
    this.tabLayout = tabLayout;
    this.tvBoard = tvBoard;
    this.tvChapterNumber = tvChapterNumber;
    this.tvChaptername = tvChaptername;
    this.tvClass = tvClass;
    this.tvMode = tvMode;
    this.tvPlayedOn = tvPlayedOn;
    this.tvSubjectName = tvSubjectName;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the exact root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.activity_quiz_history, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException. Since the
    // root is added before bind runs, a failed bind still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the lookups succeed up to tv_mode and that one returns null, id still holds the
   * tv_mode id at the break, the message names it, and the two views after it are never searched.
   */
  @NonNull
  public static ActivityQuizHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each search keeps it current at every break.
      // ViewBindings.findChildViewById looks through the root's children and their descendants,
      // not the root itself, and gives null when none matches.
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.history_pager;
      ViewPager historyPager = ViewBindings.findChildViewById(rootView, id);
      if (historyPager == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llChapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.rlBoard;
      LinearLayout rlBoard = ViewBindings.findChildViewById(rootView, id);
      if (rlBoard == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      LinearLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_board;
      MontserratBoldText tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_chapterNumber;
      MontserratMediumText tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tv_chaptername;
      MontserratBoldText tvChaptername = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptername == null) {
        break missingId;
      }

      id = R.id.tv_class;
      MontserratBoldText tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      MontserratSemiBoldText tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_playedOn;
      MontserratSemiBoldText tvPlayedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedOn == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      MontserratBoldText tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every field is backed by a real
      // view.
      return new ActivityQuizHistoryBinding((RelativeLayout) rootView, adView, historyPager,
          ivSetting, llChapter, rlBoard, rlSetting, tabLayout, tvBoard, tvChapterNumber,
          tvChaptername, tvClass, tvMode, tvPlayedOn, tvSubjectName);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it; callers see a crash
    // unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
