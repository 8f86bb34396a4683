/*
 * Binds adapter_reason_layout, a LinearLayout root with two text views, tv_already and
 * tv_brandName, to typed fields. inflate creates the tree and passes it to bind. bind finds both
 * children in order and returns a binding, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class AdapterReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratRegularText tvAlready;

  @NonNull
  public final MontserratMediumText tvBrandName;

  private AdapterReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratRegularText tvAlready, @NonNull MontserratMediumText tvBrandName) {
    this.rootView = rootView;
    this.tvAlready = tvAlready;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes are not turned into
    // layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReasonLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_already;
      MontserratRegularText tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_brandName;
      MontserratMediumText tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; getRoot returns that type, so callers need no cast of
      // their own.
      return new AdapterReasonLayoutBinding((LinearLayout) rootView, tvAlready, tvBrandName);
    }
    // Reached only by a break, at which point id holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
