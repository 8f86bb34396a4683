/*
 * Binds the bottom part of a quiz end screen: a LinearLayout root holding a RecyclerView, three
 * LinearLayout groups and four Montserrat text views. Whether reached through inflate or called on
 * an existing root, bind checks eight children in declaration order. It stops at the first absent
 * one and throws with its resource name. Only when all eight are found is the binding built, so
 * its fields are never null.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class EndScreenBottomStructureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowNextQuiz;

  @NonNull
  public final LinearLayout llViewPerformance;

  /**
   * The binding only finds this list and sets no adapter on it, so items appear only after the
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView rvEndQuiz;

  @NonNull
  public final MontserratBoldText tvNextChapter;

  @NonNull
  public final MontserratRegularText tvTextbelowperformance;

  @NonNull
  public final MontserratMediumText tvViewPerformance;

  /**
   * The field and id keep the spelling tvYourPerformace and tv_yourPerformace. Renaming the id
   * alone breaks the R.id reference below, and renaming the field alone breaks its callers.
   */
  @NonNull
  public final MontserratSemiBoldText tvYourPerformace;

  /**
   * Typed and looked up as a LinearLayout despite its name, so code can only use it as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout viewPagerPerformance;

  private EndScreenBottomStructureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowNextQuiz, @NonNull LinearLayout llViewPerformance,
      @NonNull RecyclerView rvEndQuiz, @NonNull MontserratBoldText tvNextChapter,
      @NonNull MontserratRegularText tvTextbelowperformance,
      @NonNull MontserratMediumText tvViewPerformance,
      @NonNull MontserratSemiBoldText tvYourPerformace,
      @NonNull LinearLayout viewPagerPerformance) {
    this.rootView = rootView;
    this.llShowNextQuiz = llShowNextQuiz;
    this.llViewPerformance = llViewPerformance;
    this.rvEndQuiz = rvEndQuiz;
    this.tvNextChapter = tvNextChapter;
    this.tvTextbelowperformance = tvTextbelowperformance;
    this.tvViewPerformance = tvViewPerformance;
    this.tvYourPerformace = tvYourPerformace;
    this.viewPagerPerformance = viewPagerPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndScreenBottomStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndScreenBottomStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never lets the inflater attach. The returned
    // view is therefore this layout's root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.end_screen_bottom_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndScreenBottomStructureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.llShowNextQuiz;
      LinearLayout llShowNextQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llShowNextQuiz == null) {
        break missingId;
      }

      // Id styles are mixed here (llShowNextQuiz versus ll_viewPerformance). Each R.id constant
      // must match the layout's id exactly, while the fields use the camel-case form in every
      // case.
      id = R.id.ll_viewPerformance;
      LinearLayout llViewPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llViewPerformance == null) {
        break missingId;
      }

      id = R.id.rvEndQuiz;
      // A match whose class is not RecyclerView throws ClassCastException at this assignment
      // rather than breaking out, since only null triggers the break.
      RecyclerView rvEndQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvEndQuiz == null) {
        break missingId;
      }

      id = R.id.tv_nextChapter;
      MontserratBoldText tvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNextChapter == null) {
        break missingId;
      }

      id = R.id.tv_textbelowperformance;
      MontserratRegularText tvTextbelowperformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTextbelowperformance == null) {
        break missingId;
      }

      id = R.id.tv_viewPerformance;
      MontserratMediumText tvViewPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPerformance == null) {
        break missingId;
      }

      id = R.id.tv_yourPerformace;
      MontserratSemiBoldText tvYourPerformace = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPerformace == null) {
        break missingId;
      }

      id = R.id.viewPager_performance;
      LinearLayout viewPagerPerformance = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPerformance == null) {
        break missingId;
      }

      return new EndScreenBottomStructureBinding((LinearLayout) rootView, llShowNextQuiz,
          llViewPerformance, rvEndQuiz, tvNextChapter, tvTextbelowperformance, tvViewPerformance,
          tvYourPerformace, viewPagerPerformance);
    }
    // Example: with the first seven children present but viewPager_performance absent, id is
    // R.id.viewPager_performance here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
