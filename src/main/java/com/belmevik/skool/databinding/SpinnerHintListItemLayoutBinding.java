/*
 * Wraps the root of spinner_hint_list_item_layout, a LinearLayout, with no child views bound, so
 * the binding only gives typed access to that root through getRoot.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevik.skool.R;

public final class SpinnerHintListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpinnerHintListItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHintListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHintListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind only checks for null and casts; a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public static SpinnerHintListItemLayoutBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView when given null, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerHintListItemLayoutBinding((LinearLayout) rootView);
  }
}
