/*
 * Binds the views of the activity_end_screen layout into an object of typed fields. The inflate
 * overloads inflate that layout and hand the root to bind, and bind can also be called on an
 * existing root. bind finds each required child by id in a fixed order, wraps the bottomStructure
 * and layout_topStructure views in their own binding classes, and returns a filled instance only
 * when every lookup succeeds; otherwise it throws, naming the first missing id. The root must be a
 * NestedScrollView.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class ActivityEndScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * Holds an EndScreenBottomStructureBinding built from the view with this id, so that section's
   * children are reached through it, not through this class.
   */
  @NonNull
  public final EndScreenBottomStructureBinding bottomStructure;

  @NonNull
  public final ImageView ivEndback;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Wraps the view found by R.id.layout_topStructure in EndScreenTopStructureBinding rather than
   * storing the view itself.
   */
  @NonNull
  public final EndScreenTopStructureBinding layoutTopStructure;

  @NonNull
  public final LinearLayout llQuizProgress;

  @NonNull
  public final AnimateHorizontalProgressBar preProgress;

  @NonNull
  public final RelativeLayout rlProgressPercent;

  /**
   * The root view cast to NestedScrollView, never looked up by id; it is the same object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView rootContentt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratBoldText tvCorrectPre;

  @NonNull
  public final TextView tvQuizrank;

  @NonNull
  public final TextView tvSharePerformance;

  @NonNull
  public final MontserratBoldText tvWrongPre;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only at the end of bind, after every lookup has returned non-null, so no
   * field is ever null.
   */
  private ActivityEndScreenBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout adView,
      @NonNull EndScreenBottomStructureBinding bottomStructure, @NonNull ImageView ivEndback,
      @NonNull ImageView ivSettings, @NonNull EndScreenTopStructureBinding layoutTopStructure,
      @NonNull LinearLayout llQuizProgress, @NonNull AnimateHorizontalProgressBar preProgress,
      @NonNull RelativeLayout rlProgressPercent, @NonNull NestedScrollView rootContentt,
      @NonNull TabLayout tabLayout, @NonNull MontserratBoldText tvCorrectPre,
      @NonNull TextView tvQuizrank, @NonNull TextView tvSharePerformance,
      @NonNull MontserratBoldText tvWrongPre, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomStructure = bottomStructure;
    this.ivEndback = ivEndback;
    this.ivSettings = ivSettings;
    this.layoutTopStructure = layoutTopStructure;
    this.llQuizProgress = llQuizProgress;
    this.preProgress = preProgress;
    this.rlProgressPercent = rlProgressPercent;
    this.rootContentt = rootContentt;
    this.tabLayout = tabLayout;
    this.tvCorrectPre = tvCorrectPre;
    this.tvQuizrank = tvQuizrank;
    this.tvSharePerformance = tvSharePerformance;
    this.tvWrongPre = tvWrongPre;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses the parent for layout params; attaching,
    // if asked for, is done by the addView below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_end_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup returns null and breaks out, id names that view
    // for the exception message.
    int id;
    // Every null check breaks to the throw after this block; only the return at its end leaves the
    // method normally.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomStructure;
      View bottomStructure = ViewBindings.findChildViewById(rootView, id);
      if (bottomStructure == null) {
        break missingId;
      }
      // Built as soon as its view is found, so its checks run before the remaining lookups in this
      // method.
      EndScreenBottomStructureBinding binding_bottomStructure = EndScreenBottomStructureBinding.bind(bottomStructure);

      id = R.id.iv_endback;
      ImageView ivEndback = ViewBindings.findChildViewById(rootView, id);
      if (ivEndback == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_topStructure;
      View layoutTopStructure = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopStructure == null) {
        break missingId;
      }
      EndScreenTopStructureBinding binding_layoutTopStructure = EndScreenTopStructureBinding.bind(layoutTopStructure);

      id = R.id.ll_quizProgress;
      LinearLayout llQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (llQuizProgress == null) {
        break missingId;
      }

      id = R.id.pre_progress;
      AnimateHorizontalProgressBar preProgress = ViewBindings.findChildViewById(rootView, id);
      if (preProgress == null) {
        break missingId;
      }

      id = R.id.rl_progressPercent;
      RelativeLayout rlProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressPercent == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup or null check; a root of another type throws
      // ClassCastException here.
      NestedScrollView rootContentt = (NestedScrollView) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCorrectPre;
      MontserratBoldText tvCorrectPre = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPre == null) {
        break missingId;
      }

      id = R.id.tv_quizrank;
      TextView tvQuizrank = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizrank == null) {
        break missingId;
      }

      id = R.id.tv_sharePerformance;
      TextView tvSharePerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePerformance == null) {
        break missingId;
      }

      id = R.id.tvWrongPre;
      MontserratBoldText tvWrongPre = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPre == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all 14 lookups have found their views; rootView and rootContentt get the
      // same object.
      return new ActivityEndScreenBinding((NestedScrollView) rootView, adView,
          binding_bottomStructure, ivEndback, ivSettings, binding_layoutTopStructure,
          llQuizProgress, preProgress, rlProgressPercent, rootContentt, tabLayout, tvCorrectPre,
          tvQuizrank, tvSharePerformance, tvWrongPre, viewPager);
    }
    // Converts the failing id to its full resource name, for example a missing viewPager is
    // reported with a name ending in ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
