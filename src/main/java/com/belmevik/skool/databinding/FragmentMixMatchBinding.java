/*
 * Binds the fragment_mix_match layout. Its RelativeLayout root holds nine required views: two
 * LinearLayouts, two ImageViews, two RecyclerViews and three custom text views. The inflate
 * overloads create the tree without attaching it, optionally add it to a parent, and pass it to
 * bind. bind looks up the nine children in field order. It returns a binding only when every one
 * is found, and otherwise throws a NullPointerException naming the first missing id. Callers reach
 * the views through the final public fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class FragmentMixMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout, so code using this field only sees LinearLayout methods, whatever is
   * placed inside it.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratBoldText btGenrateQuiz;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This is also a LinearLayout. Lookup is by id, so its position relative to adView in the layout
   * does not matter.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final RecyclerView rvMixmatchRecylerview;

  @NonNull
  public final RecyclerView rvMixmatchsubjects;

  @NonNull
  public final MontserratMediumText singleSubjectName;

  @NonNull
  public final MontserratBoldText tvClass;

  /**
   * The constructor is private, with parameters in the same order as the arguments bind passes.
   * The two RecyclerView parameters share a type, so exchanging them would compile and cross the
   * fields.
   */
  private FragmentMixMatchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull MontserratBoldText btGenrateQuiz, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSetting, @NonNull LinearLayout rlMain,
      @NonNull RecyclerView rvMixmatchRecylerview, @NonNull RecyclerView rvMixmatchsubjects,
      @NonNull MontserratMediumText singleSubjectName, @NonNull MontserratBoldText tvClass) {
    this.rootView = rootView;
    this.adView = adView;
    this.btGenrateQuiz = btGenrateQuiz;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.rlMain = rlMain;
    this.rvMixmatchRecylerview = rvMixmatchRecylerview;
    this.rvMixmatchsubjects = rvMixmatchsubjects;
    this.singleSubjectName = singleSubjectName;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce matching layout params. The explicit addView below
    // does the attaching, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mix_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first check. If adView is missing, none of the other eight views is looked up.
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bt_genrateQuiz;
      MontserratBoldText btGenrateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btGenrateQuiz == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rl_main;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // Two RecyclerViews are looked up separately under distinct ids, and each must be present.
      // An id bound to another view class fails the implicit cast at this assignment.
      id = R.id.rv_mixmatch_recylerview;
      RecyclerView rvMixmatchRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (rvMixmatchRecylerview == null) {
        break missingId;
      }

      id = R.id.rv_mixmatchsubjects;
      RecyclerView rvMixmatchsubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvMixmatchsubjects == null) {
        break missingId;
      }

      id = R.id.singleSubjectName;
      MontserratMediumText singleSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (singleSubjectName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all nine references are non-null.
      id = R.id.tv_class;
      MontserratBoldText tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root class throws ClassCastException
      // here instead of the missing-id error.
      return new FragmentMixMatchBinding((RelativeLayout) rootView, adView, btGenrateQuiz, ivEdit,
          ivSetting, rlMain, rvMixmatchRecylerview, rvMixmatchsubjects, singleSubjectName, tvClass);
    }
    // Only a break reaches this line. The message uses the id of the failed lookup, for example
    // naming rv_mixmatchsubjects when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
