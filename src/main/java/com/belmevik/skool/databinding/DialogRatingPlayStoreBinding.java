/*
 * Wraps the dialog_rating_play_store layout, whose LinearLayout root holds four required children:
 * the LinearLayout adView, two MontserratBoldText actions and a MontserratSemiBoldText
 * description. inflate builds the tree and passes its root to bind, and bind may also be called on
 * a tree inflated elsewhere. bind checks the children in a fixed order and builds the instance
 * only once all four are found.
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
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class DialogRatingPlayStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratBoldText tvActionNo;

  @NonNull
  public final MontserratBoldText tvActionYes;

  @NonNull
  public final MontserratSemiBoldText tvDescription;

  private DialogRatingPlayStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratBoldText tvActionNo,
      @NonNull MontserratBoldText tvActionYes, @NonNull MontserratSemiBoldText tvDescription) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvActionNo = tvActionNo;
    this.tvActionYes = tvActionYes;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingPlayStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingPlayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_play_store, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating the root alone; a true flag with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingPlayStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tvDescription;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this id fails with ClassCastException rather than giving null.
      MontserratSemiBoldText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogRatingPlayStoreBinding((LinearLayout) rootView, adView, tvActionNo,
          tvActionYes, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, in the form package:id/entry, for the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
