/*
 * Binds the fragment_new_leaderboard layout to nine typed views, including a TabLayout, a
 * ViewPager and two MaterialButtons. One of them, fragmentNewLeaderBoard, is the root itself
 * rather than a child. inflate builds the tree from the layout resource and then calls bind. bind
 * checks the eight child ids in order, assigns the root reference directly, and throws with the
 * name of the first child it cannot find. Each field of a constructed instance is therefore
 * non-null, and nothing changes after construction.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class FragmentNewLeaderboardBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as fragmentNewLeaderBoard below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutRank;

  /**
   * An alias of rootView rather than a separate child, so it refers to the same view object.
   */
  @NonNull
  public final ConstraintLayout fragmentNewLeaderBoard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton spinnerChapterValue;

  @NonNull
  public final MaterialButton spinnerSubjectValue;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MontserratSemiBoldText tvClass;

  @NonNull
  public final MontserratRegularText tvLastRunAt;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind constructs instances, so each argument has already been checked; the root is passed
   * twice, once as rootView and once as fragmentNewLeaderBoard.
   */
  private FragmentNewLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutRank,
      @NonNull ConstraintLayout fragmentNewLeaderBoard, @NonNull ImageView ivBack,
      @NonNull MaterialButton spinnerChapterValue, @NonNull MaterialButton spinnerSubjectValue,
      @NonNull TabLayout tabLayout, @NonNull MontserratSemiBoldText tvClass,
      @NonNull MontserratRegularText tvLastRunAt, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintLayoutRank = constraintLayoutRank;
    this.fragmentNewLeaderBoard = fragmentNewLeaderBoard;
    this.ivBack = ivBack;
    this.spinnerChapterValue = spinnerChapterValue;
    this.spinnerSubjectValue = spinnerSubjectValue;
    this.tabLayout = tabLayout;
    this.tvClass = tvClass;
    this.tvLastRunAt = tvLastRunAt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout_ attributes on the root element are not turned into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if any, only sets the kind of layout
    // params built for the root.
    View root = inflater.inflate(R.layout.fragment_new_leaderboard, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true; with a null parent it
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first null and report that id, so if both ivBack and viewPager are
    // missing the message names ivBack.
    missingId: {
      id = R.id.constraintLayoutRank;
      ConstraintLayout constraintLayoutRank = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRank == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not changed here; the cast runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws a ClassCastException here, even
      // if a later child is also missing.
      ConstraintLayout fragmentNewLeaderBoard = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Both spinner fields are MaterialButtons despite their names, so they offer button behavior
      // and no spinner adapter.
      id = R.id.spinnerChapterValue;
      MaterialButton spinnerChapterValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChapterValue == null) {
        break missingId;
      }

      id = R.id.spinnerSubjectValue;
      MaterialButton spinnerSubjectValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubjectValue == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvClass;
      MontserratSemiBoldText tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvLastRunAt;
      MontserratRegularText tvLastRunAt = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRunAt == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // By this point the root has already been cast once at the alias step, so this second cast
      // cannot fail.
      return new FragmentNewLeaderboardBinding((ConstraintLayout) rootView, constraintLayoutRank,
          fragmentNewLeaderBoard, ivBack, spinnerChapterValue, spinnerSubjectValue, tabLayout,
          tvClass, tvLastRunAt, viewPager);
    }
    // Only a break from a child lookup reaches here; the id is resolved to its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
