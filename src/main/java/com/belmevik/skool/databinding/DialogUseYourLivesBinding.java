/*
 * Binds the use-your-lives dialog: a ConstraintLayout root with a continue control and two text
 * views, all of them Montserrat text types. inflate builds the view tree and hands it to bind.
 * bind resolves the three children in a fixed order and either returns a binding holding all of
 * them or throws naming the first one it could not find.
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

public final class DialogUseYourLivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratSemiBoldText btnContinue;

  @NonNull
  public final MontserratSemiBoldText tvTapOnContinue;

  @NonNull
  public final MontserratBoldText tvUseYourLive;

  private DialogUseYourLivesBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogUseYourLivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseYourLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_use_your_lives, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. parent is nullable by annotation, so callers must
      // supply one in this case or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseYourLivesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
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

      return new DialogUseYourLivesBinding((ConstraintLayout) rootView, btnContinue,
          tvTapOnContinue, tvUseYourLive);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
