/*
 * Binds the activity_sharecode_endscreen layout, whose root is a NestedScrollView. It exposes a
 * tab layout, a view pager, a progress bar, several text and image views, and two nested bindings
 * for included layouts. inflate creates the tree and calls bind. bind looks up each id in a fixed
 * order, turns the two included layouts into their own binding objects, and reuses the root itself
 * for one field. The private constructor then stores all fifteen references. If any required view
 * is missing, bind throws instead of returning.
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

public final class ActivitySharecodeEndscreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EndScreenBottomStructureBinding bottomStructure;

  @NonNull
  public final ImageView ivEndback;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final EndScreenTopStructureBinding layoutTopStructure;

  @NonNull
  public final LinearLayout llQuizProgress;

  @NonNull
  public final AnimateHorizontalProgressBar preProgress;

  @NonNull
  public final RelativeLayout rlProgressPercent;

  /**
   * The same object as rootView, not a separate child; bind assigns it from the root instead of
   * looking it up.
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

  private ActivitySharecodeEndscreenBinding(@NonNull NestedScrollView rootView,
      @NonNull EndScreenBottomStructureBinding bottomStructure, @NonNull ImageView ivEndback,
      @NonNull ImageView ivSettings, @NonNull EndScreenTopStructureBinding layoutTopStructure,
      @NonNull LinearLayout llQuizProgress, @NonNull AnimateHorizontalProgressBar preProgress,
      @NonNull RelativeLayout rlProgressPercent, @NonNull NestedScrollView rootContentt,
      @NonNull TabLayout tabLayout, @NonNull MontserratBoldText tvCorrectPre,
      @NonNull TextView tvQuizrank, @NonNull TextView tvSharePerformance,
      @NonNull MontserratBoldText tvWrongPre, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static ActivitySharecodeEndscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharecodeEndscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, then attaches it by hand. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sharecode_endscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharecodeEndscreenBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Before each lookup, id is set to the view being sought, so after a break it identifies the
    // first missing one. The order is fixed: bottomStructure first, viewPager last. A missing
    // included layout therefore stops the search before any later view is checked.
    missingId: {
      id = R.id.bottomStructure;
      // Found as a plain View because it is the root of an included layout; the typed binding is
      // created on the next step.
      View bottomStructure = ViewBindings.findChildViewById(rootView, id);
      if (bottomStructure == null) {
        break missingId;
      }
      // Wraps the included root so its children are reachable as typed fields. If this nested bind
      // throws, the remaining lookups are skipped.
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
      // Binds the second included layout in the same two-step way, after its root was found under
      // layout_topStructure.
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

      // Needs no lookup and can never break out of the block, since it is the root cast to
      // NestedScrollView. The cast throws ClassCastException if the root has another type.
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

      // The root appears twice in this call, once as rootView and once through rootContentt. Both
      // nested positions receive binding objects rather than Views.
      return new ActivitySharecodeEndscreenBinding((NestedScrollView) rootView,
          binding_bottomStructure, ivEndback, ivSettings, binding_layoutTopStructure,
          llQuizProgress, preProgress, rlProgressPercent, rootContentt, tabLayout, tvCorrectPre,
          tvQuizrank, tvSharePerformance, tvWrongPre, viewPager);
    }
    // Converts the failed id to its resource name, so a missing tab layout yields a message that
    // contains tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
