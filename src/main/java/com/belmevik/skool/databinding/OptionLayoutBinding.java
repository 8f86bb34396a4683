/*
 * Holds the root LinearLayout and six required children of option_layout, including a KatexView
 * for the option text. inflate creates the tree and defers to bind. bind finds every child by id
 * in a fixed order and throws on the first one missing, so either all fields are set or no binding
 * exists. Each option row gets its own binding.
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

import com.judemanutd.katexview.KatexView;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

/**
 * Binds option_layout, one row of an ordering question: the option text, the drag arrow and, once
 * answered, the right/wrong mark and correct position.
 */
public final class OptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCorrectInCorrect;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llRIghtWrong;

  @NonNull
  public final KatexView radioBtnOptionOne;

  @NonNull
  public final MontserratMediumText tvCorrectOrder;

  @NonNull
  public final MontserratMediumText tvUpOption;

  /**
   * The constructor is private, so instances come only from bind, once all six views are found.
   */
  private OptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCorrectInCorrect, @NonNull LinearLayout llArrow,
      @NonNull LinearLayout llRIghtWrong, @NonNull KatexView radioBtnOptionOne,
      @NonNull MontserratMediumText tvCorrectOrder, @NonNull MontserratMediumText tvUpOption) {
    this.rootView = rootView;
    this.ivCorrectInCorrect = ivCorrectInCorrect;
    this.llArrow = llArrow;
    this.llRIghtWrong = llRIghtWrong;
    this.radioBtnOptionOne = radioBtnOptionOne;
    this.tvCorrectOrder = tvCorrectOrder;
    this.tvUpOption = tvUpOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes stay unresolved until the row is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id keeps that view's id so the exception can name it.
    missingId: {
      id = R.id.ivCorrectInCorrect;
      // Each lookup covers only the descendants of rootView, not rootView itself.
      ImageView ivCorrectInCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectInCorrect == null) {
        break missingId;
      }

      id = R.id.llArrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.llRIghtWrong;
      LinearLayout llRIghtWrong = ViewBindings.findChildViewById(rootView, id);
      if (llRIghtWrong == null) {
        break missingId;
      }

      // The field radioBtnOptionOne comes from the XML id radioBtn_optionOne, because view binding
      // turns the underscore into camel case. Renaming either side breaks this lookup or the field
      // name.
      id = R.id.radioBtn_optionOne;
      KatexView radioBtnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionOne == null) {
        break missingId;
      }

      id = R.id.tvCorrectOrder;
      MontserratMediumText tvCorrectOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectOrder == null) {
        break missingId;
      }

      id = R.id.tvUpOption;
      MontserratMediumText tvUpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvUpOption == null) {
        break missingId;
      }

      // The cast requires option_layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new OptionLayoutBinding((LinearLayout) rootView, ivCorrectInCorrect, llArrow,
          llRIghtWrong, radioBtnOptionOne, tvCorrectOrder, tvUpOption);
    }
    // The full resource name in the message identifies which of the six required views the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
