/*
 * Binds the views of the dialog_app_update layout into one object, with a ConstraintLayout as
 * root. inflate builds the layout and passes its root to bind, or a caller binds an existing root
 * directly. bind requires five descendants, found in a fixed order, and throws a
 * NullPointerException naming the first one it cannot find; otherwise the views become public
 * final fields.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * @noinspection ClassCanBeRecord
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MontserratRegularText tvDescription;

  @NonNull
  public final MontserratSemiBoldText tvMaybeLater;

  @NonNull
  public final MontserratBoldText tvTittle;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has found.
   */
  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull MaterialButton btnUpdate, @NonNull MontserratRegularText tvDescription,
      @NonNull MontserratSemiBoldText tvMaybeLater, @NonNull MontserratBoldText tvTittle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnUpdate = btnUpdate;
    this.tvDescription = tvDescription;
    this.tvMaybeLater = tvMaybeLater;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that inflate returns the layout root for bind;
    // attaching, when requested, is done by the next step.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every search, so a break leaves it on the first missing view. For
    // example, if adView and btn_update exist but tv_description does not, that ID is reported and
    // the last two are skipped.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MontserratRegularText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      MontserratSemiBoldText tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      MontserratBoldText tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, adView, btnUpdate,
          tvDescription, tvMaybeLater, tvTittle);
    }
    // The exception message carries the resource name of id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
