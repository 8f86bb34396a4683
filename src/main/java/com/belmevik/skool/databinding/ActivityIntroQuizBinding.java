/*
 * Turns the activity_intro_quiz layout into a typed holder for its CoordinatorLayout root and five
 * child views. inflate produces the view tree and hands it to bind, which finds the views by id
 * one after another and builds the holder, or throws with the name of the first id that is absent.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belmevik.skool.R;
import com.belmevik.skool.student.introquiz.CustomViewPager;

/**
 * @noinspection ALL
 */
public final class ActivityIntroQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the top view to CoordinatorLayout, so a layout with another
   * root type cannot be bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final CollapsingToolbarLayout adViewLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityIntroQuizBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adView,
      @NonNull CollapsingToolbarLayout adViewLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.appBarLayout = appBarLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no layout params from a parent until it is
    // placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so root is the layout's own top view; attaching follows by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroQuizBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      CollapsingToolbarLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      // The id is app_bar_layout while the field is appBarLayout, so a search by field name will
      // not find it in the layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Same mismatch here: shimmer_view_container in the layout, shimmerViewContainer in code.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups succeeded; the order of arguments must match the constructor's parameter
      // order, which the compiler checks only by type.
      return new ActivityIntroQuizBinding((CoordinatorLayout) rootView, adView, adViewLayout,
          appBarLayout, shimmerViewContainer, viewPager);
    }
    // For example, if viewPager is absent, id still holds R.id.viewPager and the message ends with
    // :id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
