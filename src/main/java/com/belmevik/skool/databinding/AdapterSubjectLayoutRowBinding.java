/*
 * Binds adapter_subject_layout_row, a layout whose root element is itself the single text view, so
 * no child lookup is needed. bind checks the view for null, casts it, and stores the same object
 * as both the root and tvSubjectName.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class AdapterSubjectLayoutRowBinding implements ViewBinding {
  @NonNull
  private final MontserratMediumText rootView;

  @NonNull
  public final MontserratMediumText tvSubjectName;

  private AdapterSubjectLayoutRowBinding(@NonNull MontserratMediumText rootView,
      @NonNull MontserratMediumText tvSubjectName) {
    this.rootView = rootView;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public MontserratMediumText getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubjectLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubjectLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subject_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubjectLayoutRowBinding bind(@NonNull View rootView) {
    // There is no missing-ID path in this binding; a null view fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than MontserratMediumText throws ClassCastException here.
    MontserratMediumText tvSubjectName = (MontserratMediumText) rootView;

    // Both constructor arguments are one object, so getRoot() and tvSubjectName return the same
    // view.
    return new AdapterSubjectLayoutRowBinding((MontserratMediumText) rootView, tvSubjectName);
  }
}
