/*
 * Binds bottom_sheet_consent_dialog, a ConstraintLayout root with a Material button and two medium
 * text views, to typed fields. The inflate overloads create the view tree and call bind. bind
 * looks up btnOkay, tvTitleHeading and tvTitleLink in that order and constructs the binding only
 * when all three are present. At the first absent one, it throws a NullPointerException carrying
 * that ID's resource name.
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

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class BottomSheetConsentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout element under btnOkay must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MontserratMediumText tvTitleHeading;

  @NonNull
  public final MontserratMediumText tvTitleLink;

  private BottomSheetConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkay, @NonNull MontserratMediumText tvTitleHeading,
      @NonNull MontserratMediumText tvTitleLink) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.tvTitleHeading = tvTitleHeading;
    this.tvTitleLink = tvTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from its layout attributes; attaching is
    // still done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConsentDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's ID for the error message.
    int id;
    // The label lets any failed lookup jump straight past the return to the shared error code
    // below.
    missingId: {
      id = R.id.btnOkay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.tvTitleHeading;
      MontserratMediumText tvTitleHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeading == null) {
        break missingId;
      }

      id = R.id.tvTitleLink;
      MontserratMediumText tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      // All three children are known non-null here, so the constructor receives no nulls.
      return new BottomSheetConsentDialogBinding((ConstraintLayout) rootView, btnOkay,
          tvTitleHeading, tvTitleLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
