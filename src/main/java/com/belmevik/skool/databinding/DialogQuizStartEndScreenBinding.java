/*
 * Binds the layout R.layout.dialog_quiz_start_end_screen to a ConstraintLayout root and three
 * typed text views. inflate builds the tree and hands its root to bind. bind checks the three ids
 * in order and builds the binding only when all are present, otherwise throwing
 * NullPointerException with the first missing id's name.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class DialogQuizStartEndScreenBinding implements ViewBinding {
  /**
   * bind casts the top view to ConstraintLayout, so a layout with another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratSemiBoldText btnContinue;

  @NonNull
  public final MontserratSemiBoldText tvTapOnContinue;

  @NonNull
  public final MontserratBoldText tvUseYourLive;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private DialogQuizStartEndScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratSemiBoldText btnContinue,
      @NonNull MontserratSemiBoldText tvTapOnContinue, @NonNull MontserratBoldText tvUseYourLive) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvTapOnContinue = tvTapOnContinue;
    this.tvUseYourLive = tvUseYourLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizStartEndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizStartEndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root and not the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_quiz_start_end_screen, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizStartEndScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is btnContinue, tvTapOnContinue, tvUseYourLive; if only tvUseYourLive is absent,
    // the first two lookups succeed and id holds R.id.tvUseYourLive at the break.
    missingId: {
      id = R.id.btnContinue;
      MontserratSemiBoldText btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvTapOnContinue;
      MontserratSemiBoldText tvTapOnContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvTapOnContinue == null) {
        break missingId;
      }

      id = R.id.tvUseYourLive;
      MontserratBoldText tvUseYourLive = ViewBindings.findChildViewById(rootView, id);
      if (tvUseYourLive == null) {
        break missingId;
      }

      // Reached only after all three views were found, so no field is null.
      return new DialogQuizStartEndScreenBinding((ConstraintLayout) rootView, btnContinue,
          tvTapOnContinue, tvUseYourLive);
    }
    // The message carries the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
