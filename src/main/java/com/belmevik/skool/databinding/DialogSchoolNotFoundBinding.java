/*
 * Wraps the dialog_school_not_found layout: a LinearLayout root with four required children, the
 * LinearLayout adView, the EditText etSchool, the Spinner spinnerCity and the MontserratBoldText
 * tvBtnSave. inflate builds the tree and passes its root to bind, which searches for the children
 * in that order and only then calls the private constructor. The fields are final and set once, so
 * they keep pointing at the same views for the life of the object.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class DialogSchoolNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final MontserratBoldText tvBtnSave;

  private DialogSchoolNotFoundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull EditText etSchool, @NonNull Spinner spinnerCity,
      @NonNull MontserratBoldText tvBtnSave) {
    this.rootView = rootView;
    this.adView = adView;
    this.etSchool = etSchool;
    this.spinnerCity = spinnerCity;
    this.tvBtnSave = tvBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_school_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      // Uses the id spinner_City, with its capital C, as declared in R.
      id = R.id.spinner_City;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.tv_btnSave;
      MontserratBoldText tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the cast requires the bound
      // root to be a LinearLayout.
      return new DialogSchoolNotFoundBinding((LinearLayout) rootView, adView, etSchool, spinnerCity,
          tvBtnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
