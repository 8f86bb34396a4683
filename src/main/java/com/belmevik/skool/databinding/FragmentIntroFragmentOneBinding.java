/*
 * Binds the fragment_intro_fragment_one layout, whose root is a RelativeLayout holding one
 * ImageView and four MontserratBoldText views. The inflate overloads build the tree and pass it to
 * bind. bind resolves every child by id in a fixed order and returns the binding only when all are
 * present. Otherwise it reports the first missing id through a NullPointerException.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class FragmentIntroFragmentOneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the view that callers attach to a parent or return
   * as a fragment's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnIvEasy;

  @NonNull
  public final MontserratBoldText tvComputer;

  @NonNull
  public final MontserratBoldText tvHindi;

  @NonNull
  public final MontserratBoldText tvMath;

  @NonNull
  public final MontserratBoldText tvScience;

  /**
   * This is reached only from bind, after every lookup has succeeded, so all five references are
   * non-null. The four MontserratBoldText parameters share a type, so their order must line up
   * with the call in bind.
   */
  private FragmentIntroFragmentOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnIvEasy, @NonNull MontserratBoldText tvComputer,
      @NonNull MontserratBoldText tvHindi, @NonNull MontserratBoldText tvMath,
      @NonNull MontserratBoldText tvScience) {
    this.rootView = rootView;
    this.btnIvEasy = btnIvEasy;
    this.tvComputer = tvComputer;
    this.tvHindi = tvHindi;
    this.tvMath = tvMath;
    this.tvScience = tvScience;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding is built the same way whether or not a parent is
    // given. With attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_intro_fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFragmentOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run btn_iv_easy, tv_computer, tv_hindi, tv_math, then tv_science. If both
    // tv_hindi and tv_math were missing, only tv_hindi would be named in the error.
    missingId: {
      id = R.id.btn_iv_easy;
      ImageView btnIvEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnIvEasy == null) {
        break missingId;
      }

      id = R.id.tv_computer;
      MontserratBoldText tvComputer = ViewBindings.findChildViewById(rootView, id);
      if (tvComputer == null) {
        break missingId;
      }

      id = R.id.tv_hindi;
      MontserratBoldText tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      id = R.id.tv_math;
      MontserratBoldText tvMath = ViewBindings.findChildViewById(rootView, id);
      if (tvMath == null) {
        break missingId;
      }

      id = R.id.tv_science;
      MontserratBoldText tvScience = ViewBindings.findChildViewById(rootView, id);
      if (tvScience == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a tree whose root is another class
      // throws ClassCastException.
      return new FragmentIntroFragmentOneBinding((RelativeLayout) rootView, btnIvEasy, tvComputer,
          tvHindi, tvMath, tvScience);
    }
    // id still holds the value of the lookup that failed, and getResourceName expands it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
