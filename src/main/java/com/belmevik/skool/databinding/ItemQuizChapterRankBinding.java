/*
 * Binds a rank row from the item_quiz_chapter_rank layout: a circular user image, a star image and
 * five Montserrat text views under a LinearLayout root. Callers inflate it or pass an existing
 * view to bind, which checks seven children one after another. It either returns a fully populated
 * instance or throws naming the first absent one. The root is exposed twice, once through getRoot
 * and once as llRank.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.CircleImageView;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class ItemQuizChapterRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final ImageView ivWinnerStar;

  /**
   * Refers to the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final MontserratRegularText tvPontsList;

  @NonNull
  public final MontserratMediumText tvRank;

  @NonNull
  public final MontserratBoldText tvWinnerName;

  @NonNull
  public final MontserratBoldText tvWinnerPoints;

  @NonNull
  public final MontserratRegularText tvWinnerSchoolName;

  /**
   * Private; instances come only from bind, after all seven child lookups have returned non-null
   * views.
   */
  private ItemQuizChapterRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserImage, @NonNull ImageView ivWinnerStar,
      @NonNull LinearLayout llRank, @NonNull MontserratRegularText tvPontsList,
      @NonNull MontserratMediumText tvRank, @NonNull MontserratBoldText tvWinnerName,
      @NonNull MontserratBoldText tvWinnerPoints,
      @NonNull MontserratRegularText tvWinnerSchoolName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.ivWinnerStar = ivWinnerStar;
    this.llRank = llRank;
    this.tvPontsList = tvPontsList;
    this.tvRank = tvRank;
    this.tvWinnerName = tvWinnerName;
    this.tvWinnerPoints = tvWinnerPoints;
    this.tvWinnerSchoolName = tvWinnerSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizChapterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizChapterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout
    // parameters; addView below adds the view itself and so requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_quiz_chapter_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizChapterRankBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it holds the ID that returned
    // null; for example, if tv_rank is missing the message names tv_rank and the three later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_userImage;
      // The generic result is cast to CircleImageView on assignment, so a view with this ID of
      // another class throws ClassCastException instead of reaching the null check.
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.iv_winnerStar;
      ImageView ivWinnerStar = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerStar == null) {
        break missingId;
      }

      // llRank is the root view itself, taken by cast rather than by lookup, so it cannot be
      // missing and needs no null check; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRank = (LinearLayout) rootView;

      id = R.id.tv_ponts_list;
      MontserratRegularText tvPontsList = ViewBindings.findChildViewById(rootView, id);
      if (tvPontsList == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      MontserratMediumText tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_winnerName;
      MontserratBoldText tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      id = R.id.tv_winnerPoints;
      MontserratBoldText tvWinnerPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerPoints == null) {
        break missingId;
      }

      id = R.id.tv_winnerSchoolName;
      MontserratRegularText tvWinnerSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerSchoolName == null) {
        break missingId;
      }

      return new ItemQuizChapterRankBinding((LinearLayout) rootView, ivUserImage, ivWinnerStar,
          llRank, tvPontsList, tvRank, tvWinnerName, tvWinnerPoints, tvWinnerSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
