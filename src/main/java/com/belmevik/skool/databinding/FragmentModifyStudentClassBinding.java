/*
 * Binds the fragment_modify_student_class layout to seven typed, non-null child-view fields,
 * including a RecyclerView, a MaterialButton and several Montserrat text views. inflate creates
 * the tree from the layout resource and always finishes by calling bind. bind can also be used
 * alone on an already inflated tree. bind resolves each required id in declaration order and
 * throws at the first one it cannot find, so a returned binding never has a null view. After
 * construction nothing is mutable; all fields are final references into the tree.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class FragmentModifyStudentClassBinding implements ViewBinding {
  /**
   * The top of the bound tree; it is private so callers use getRoot, and it is the same object
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratSemiBoldText btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final RecyclerView rvSelectBoard;

  @NonNull
  public final MontserratSemiBoldText tvConfirmBoard;

  @NonNull
  public final MontserratBoldText tvHeaderTitle;

  /**
   * Private, so bind is the only way to build an instance; bind passes views it has already
   * checked for null.
   */
  private FragmentModifyStudentClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull MontserratSemiBoldText btnCancel,
      @NonNull MaterialButton btnNext, @NonNull ImageView ivShadow,
      @NonNull RecyclerView rvSelectBoard, @NonNull MontserratSemiBoldText tvConfirmBoard,
      @NonNull MontserratBoldText tvHeaderTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivShadow = ivShadow;
    this.rvSelectBoard = rvSelectBoard;
    this.tvConfirmBoard = tvConfirmBoard;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyStudentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent, meaning the root element's layout_ attributes
    // produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyStudentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false; the parent is passed only so the inflater can
    // create the parent's kind of layout params for the root.
    View root = inflater.inflate(R.layout.fragment_modify_student_class, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView is called on null
      // and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyStudentClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed lookup breaks out while id still names that view, so the error always points at
    // the earliest missing one; for example, a layout without ivShadow and tvHeaderTitle reports
    // ivShadow.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MontserratSemiBoldText btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.rvSelectBoard;
      RecyclerView rvSelectBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBoard == null) {
        break missingId;
      }

      id = R.id.tvConfirmBoard;
      MontserratSemiBoldText tvConfirmBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBoard == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      MontserratBoldText tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a wrong root type surfaces as a
      // ClassCastException only once every child lookup has succeeded.
      return new FragmentModifyStudentClassBinding((ConstraintLayout) rootView, adView, btnCancel,
          btnNext, ivShadow, rvSelectBoard, tvConfirmBoard, tvHeaderTitle);
    }
    // Only a break reaches this point; the id is resolved to its full resource name so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
