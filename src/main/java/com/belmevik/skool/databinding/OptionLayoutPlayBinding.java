/*
 * Wraps an inflated option_layout_play view tree, exposing its LinearLayout root and nine
 * descendant views as typed fields. Both inflate overloads end in bind, and callers holding an
 * already inflated tree can call bind directly. bind resolves every child by ID before calling the
 * private constructor. Because only bind reaches that constructor, every public field of a
 * returned binding refers to a view found in the tree.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.judemanutd.katexview.KatexView;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class OptionLayoutPlayBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout and stores it here. It is never one of the
   * nine children, because those are searched for below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final ImageView ivCorrectInCorrect;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final LinearLayout llRIghtWrong;

  @NonNull
  public final KatexView radioBtnOptionOne;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final MontserratMediumText spOrder;

  @NonNull
  public final MontserratMediumText tvCorrectOrder;

  private OptionLayoutPlayBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewMain,
      @NonNull ImageView ivCorrectInCorrect, @NonNull ImageView ivSpinner,
      @NonNull LinearLayout llRIghtWrong, @NonNull KatexView radioBtnOptionOne,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout rlSpinner,
      @NonNull MontserratMediumText spOrder, @NonNull MontserratMediumText tvCorrectOrder) {
    this.rootView = rootView;
    this.cardViewMain = cardViewMain;
    this.ivCorrectInCorrect = ivCorrectInCorrect;
    this.ivSpinner = ivSpinner;
    this.llRIghtWrong = llRIghtWrong;
    this.radioBtnOptionOne = radioBtnOptionOne;
    this.relative1 = relative1;
    this.rlSpinner = rlSpinner;
    this.spOrder = spOrder;
    this.tvCorrectOrder = tvCorrectOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionLayoutPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionLayoutPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent only lets the root's layout params
    // be built for it. Attaching is done by hand below, so attachToParent set to true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.option_layout_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after any attach, so a missing child throws after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OptionLayoutPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the ID not
    // found. For example, if the first two views are found but ivSpinner is not, id equals
    // R.id.ivSpinner.
    missingId: {
      id = R.id.cardViewMain;
      // findChildViewById searches the subtree under rootView, not rootView itself, and returns
      // null when nothing there has the ID.
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.ivCorrectInCorrect;
      ImageView ivCorrectInCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectInCorrect == null) {
        break missingId;
      }

      id = R.id.ivSpinner;
      ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.llRIghtWrong;
      LinearLayout llRIghtWrong = ViewBindings.findChildViewById(rootView, id);
      if (llRIghtWrong == null) {
        break missingId;
      }

      id = R.id.radioBtn_optionOne;
      KatexView radioBtnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionOne == null) {
        break missingId;
      }

      id = R.id.relative_1;
      RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      RelativeLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.spOrder;
      MontserratMediumText spOrder = ViewBindings.findChildViewById(rootView, id);
      if (spOrder == null) {
        break missingId;
      }

      id = R.id.tvCorrectOrder;
      MontserratMediumText tvCorrectOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another type, even when all nine children
      // were found.
      return new OptionLayoutPlayBinding((LinearLayout) rootView, cardViewMain, ivCorrectInCorrect,
          ivSpinner, llRIghtWrong, radioBtnOptionOne, relative1, rlSpinner, spOrder,
          tvCorrectOrder);
    }
    // getResourceName yields the package:type/entry form of the failed ID, which becomes the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
