/*
 * Binds the layout R.layout.dialog_delete_account_quiz_screen to a LinearLayout root and four
 * typed child views. inflate builds the tree and hands its root to bind. bind checks the four ids
 * in a fixed order and either builds the binding or throws with the name of the first one absent,
 * so a returned binding never holds a null field.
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

public final class DialogDeleteAccountQuizScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout here, while DialogLogoutBinding types an adView field as ImageView, so
   * each binding depends on the view class its own layout uses for that id.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratRegularText tvContinueToDelete;

  @NonNull
  public final MontserratMediumText tvPlayquiznow;

  @NonNull
  public final MontserratRegularText tvThanksMsg;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private DialogDeleteAccountQuizScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratRegularText tvContinueToDelete,
      @NonNull MontserratMediumText tvPlayquiznow, @NonNull MontserratRegularText tvThanksMsg) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvContinueToDelete = tvContinueToDelete;
    this.tvPlayquiznow = tvPlayquiznow;
    this.tvThanksMsg = tvThanksMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountQuizScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountQuizScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens on the next lines so that bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_delete_account_quiz_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountQuizScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order checked is adView, tv_continueToDelete, tv_playquiznow, tv_thanksMsg; if the last
    // two are both absent, only tv_playquiznow is reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tv_continueToDelete;
      MontserratRegularText tvContinueToDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueToDelete == null) {
        break missingId;
      }

      id = R.id.tv_playquiznow;
      MontserratMediumText tvPlayquiznow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayquiznow == null) {
        break missingId;
      }

      id = R.id.tv_thanksMsg;
      MontserratRegularText tvThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksMsg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogDeleteAccountQuizScreenBinding((LinearLayout) rootView, adView,
          tvContinueToDelete, tvPlayquiznow, tvThanksMsg);
    }
    // The reported name comes from whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
