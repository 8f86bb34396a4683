/*
 * Holds the root LinearLayout and six required children of layout_sign_in_signup. inflate builds
 * the view tree and passes it to bind. bind looks up each child by id and creates the binding only
 * when all are found, so a binding that exists has no null fields. Use inflate for a fresh view,
 * or bind for a view that is already inflated, such as an included layout.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.google.android.material.button.MaterialButton;

/**
 * Binds layout_sign_in_signup, the sign-in buttons and terms checkbox included in the tutorial
 * screen.
 */
public final class LayoutSignInSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnTrueCaller;

  @NonNull
  public final CheckBox cbTermsPolicy;

  @NonNull
  public final MontserratRegularText tvTermsPolicy;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private LayoutSignInSignupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull MaterialButton btnTrueCaller,
      @NonNull CheckBox cbTermsPolicy, @NonNull MontserratRegularText tvTermsPolicy) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnTrueCaller = btnTrueCaller;
    this.cbTermsPolicy = cbTermsPolicy;
    this.tvTermsPolicy = tvTermsPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no container to resolve against
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sign_in_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInSignupBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id keeps that view's id so the exception can name it.
    missingId: {
      id = R.id.btnEmail;
      // findChildViewById searches the descendants of rootView, never rootView itself.
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnTrueCaller;
      MaterialButton btnTrueCaller = ViewBindings.findChildViewById(rootView, id);
      if (btnTrueCaller == null) {
        break missingId;
      }

      id = R.id.cbTermsPolicy;
      CheckBox cbTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsPolicy;
      MontserratRegularText tvTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPolicy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new LayoutSignInSignupBinding((LinearLayout) rootView, btnEmail, btnFacebook,
          btnGoogle, btnTrueCaller, cbTermsPolicy, tvTermsPolicy);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
