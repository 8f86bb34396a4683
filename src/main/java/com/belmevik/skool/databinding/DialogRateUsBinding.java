/*
 * Wraps the dialog_rate_us layout: its LinearLayout root and three required children become final
 * fields. Both inflate overloads build the tree and hand its root to bind, which finds each child
 * by id and calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the missing id, so an instance never holds a null view.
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
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final MontserratBoldText tvActionNo;

  @NonNull
  public final MontserratBoldText tvActionYes;

  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRateUs,
      @NonNull MontserratBoldText tvActionNo, @NonNull MontserratBoldText tvActionYes) {
    this.rootView = rootView;
    this.ivRateUs = ivRateUs;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just searched for,
    // so the error names it; checks run in order, so if ivRateUs and tvActionYes are both absent
    // the message names ivRateUs.
    missingId: {
      id = R.id.ivRateUs;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.tvActionNo;
      MontserratBoldText tvActionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNo == null) {
        break missingId;
      }

      id = R.id.tvActionYes;
      MontserratBoldText tvActionYes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionYes == null) {
        break missingId;
      }

      return new DialogRateUsBinding((LinearLayout) rootView, ivRateUs, tvActionNo, tvActionYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
