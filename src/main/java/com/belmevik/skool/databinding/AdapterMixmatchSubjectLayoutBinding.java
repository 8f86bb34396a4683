/*
 * Binds the adapter_mixmatch_subject_layout layout, whose RelativeLayout root holds an ImageView
 * and a bold text view, to typed fields. inflate builds the tree and passes it to bind. bind finds
 * btn_iv_math, then tv_mixMatchSubject, and either returns a binding holding both or throws a
 * NullPointerException naming the first ID not found.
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

public final class AdapterMixmatchSubjectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnIvMath;

  @NonNull
  public final MontserratBoldText tvMixMatchSubject;

  private AdapterMixmatchSubjectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnIvMath, @NonNull MontserratBoldText tvMixMatchSubject) {
    this.rootView = rootView;
    this.btnIvMath = btnIvMath;
    this.tvMixMatchSubject = tvMixMatchSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMixmatchSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMixmatchSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the inflated layout root itself. Had the inflater attached it, the inflater would have
    // returned the parent instead.
    View root = inflater.inflate(R.layout.adapter_mixmatch_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMixmatchSubjectLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_iv_math;
      // Assigning the generic lookup result to ImageView means a view with this ID but another
      // type fails here with ClassCastException, not with the missing-view error.
      ImageView btnIvMath = ViewBindings.findChildViewById(rootView, id);
      if (btnIvMath == null) {
        break missingId;
      }

      id = R.id.tv_mixMatchSubject;
      MontserratBoldText tvMixMatchSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvMixMatchSubject == null) {
        break missingId;
      }

      return new AdapterMixmatchSubjectLayoutBinding((RelativeLayout) rootView, btnIvMath,
          tvMixMatchSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
