/*
 * Binds the sdk_game_exit layout, a CardView whose six required descendants become public fields:
 * two LinearLayouts and four text views. Both inflate overloads create the view tree and then call
 * bind. bind looks the six views up in a fixed order and stops at the first one that is missing.
 * After construction each field holds its view for the life of the binding, and getRoot returns
 * the card.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class SdkGameExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LinearBottom;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratBoldText tvActionNo;

  @NonNull
  public final MontserratBoldText tvActionYes;

  @NonNull
  public final MontserratBoldText tvHeader;

  @NonNull
  public final MontserratMediumText tvSubHeader;

  private SdkGameExitBinding(@NonNull CardView rootView, @NonNull LinearLayout LinearBottom,
      @NonNull LinearLayout adView, @NonNull MontserratBoldText tvActionNo,
      @NonNull MontserratBoldText tvActionYes, @NonNull MontserratBoldText tvHeader,
      @NonNull MontserratMediumText tvSubHeader) {
    this.rootView = rootView;
    this.LinearBottom = LinearBottom;
    this.adView = adView;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkGameExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkGameExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated card, not parent. parent still
    // supplies layout params. Attaching afterwards by hand needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sdk_game_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkGameExitBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order LinearBottom, adView, tvActionNo, tvActionYes, tvHeader,
      // tvSubHeader. Before each lookup, id is set to that view's id, so a break carries the id of
      // the first view found missing, and the views after it are never searched.
      id = R.id.LinearBottom;
      LinearLayout LinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearBottom == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.tvHeader;
      MontserratBoldText tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      MontserratMediumText tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a CardView throws
      // ClassCastException here instead of the missing-view exception.
      return new SdkGameExitBinding((CardView) rootView, LinearBottom, adView, tvActionNo,
          tvActionYes, tvHeader, tvSubHeader);
    }
    // For example, if LinearBottom and adView are found but tvActionNo is not, id still holds
    // R.id.tvActionNo. The message then names that id, even if tvHeader is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
