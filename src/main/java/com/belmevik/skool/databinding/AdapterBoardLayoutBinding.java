/*
 * Binds the adapter_board_layout layout, a LinearLayout root with an ImageView and two text views,
 * and exposes them as typed fields. inflate builds the tree and calls bind. bind resolves
 * iv_arrow, tv_already and tv_brandName in that order, and throws a NullPointerException naming
 * the first one not found.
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
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class AdapterBoardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-cased forms of the layout ids: iv_arrow becomes ivArrow, and
   * tv_brandName becomes tvBrandName.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MontserratRegularText tvAlready;

  @NonNull
  public final MontserratMediumText tvBrandName;

  private AdapterBoardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull MontserratRegularText tvAlready, @NonNull MontserratMediumText tvBrandName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAlready = tvAlready;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; when attachToParent is true it must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_board_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoardLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If tv_already is absent, the search stops there, tv_brandName is never tried, and the
    // message names tv_already.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new AdapterBoardLayoutBinding((LinearLayout) rootView, ivArrow, tvAlready, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
