/*
 * Binds the layout R.layout.dialog_insufficient_lives to a ConstraintLayout root and four typed
 * text views. inflate creates the tree and passes its root to bind. bind looks up each required id
 * in order and either builds an instance whose fields are all non-null or throws
 * NullPointerException naming the first id it could not find.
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
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class DialogInsufficientLivesBinding implements ViewBinding {
  /**
   * Unlike most of the dialog bindings alongside it, the root here is a ConstraintLayout, so bind
   * only accepts a tree whose top view is that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratSemiBoldText btnContinue;

  @NonNull
  public final MontserratMediumText btnExitQuiz;

  @NonNull
  public final MontserratBoldText tvInsufficientLive;

  @NonNull
  public final MontserratSemiBoldText tvYouHaveExhausted;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private DialogInsufficientLivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratSemiBoldText btnContinue, @NonNull MontserratMediumText btnExitQuiz,
      @NonNull MontserratBoldText tvInsufficientLive,
      @NonNull MontserratSemiBoldText tvYouHaveExhausted) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnExitQuiz = btnExitQuiz;
    this.tvInsufficientLive = tvInsufficientLive;
    this.tvYouHaveExhausted = tvYouHaveExhausted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, when requested, is done on the
    // next lines.
    View root = inflater.inflate(R.layout.dialog_insufficient_lives, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientLivesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks btnContinue, btnExitQuiz, tvInsufficientLive and tvYouHaveExhausted in that order. A
    // view that has one of these ids but a different class causes ClassCastException at its
    // assignment instead of a break.
    missingId: {
      id = R.id.btnContinue;
      MontserratSemiBoldText btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExitQuiz;
      MontserratMediumText btnExitQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnExitQuiz == null) {
        break missingId;
      }

      id = R.id.tvInsufficientLive;
      MontserratBoldText tvInsufficientLive = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientLive == null) {
        break missingId;
      }

      id = R.id.tvYouHaveExhausted;
      MontserratSemiBoldText tvYouHaveExhausted = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHaveExhausted == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogInsufficientLivesBinding((ConstraintLayout) rootView, btnContinue,
          btnExitQuiz, tvInsufficientLive, tvYouHaveExhausted);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
