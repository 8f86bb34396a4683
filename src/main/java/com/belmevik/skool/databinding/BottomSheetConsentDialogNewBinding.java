/*
 * Binds the views of the bottom_sheet_consent_dialog_new layout into one object. inflate builds
 * the layout and passes its root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up nine required descendants by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it stores each view in a
 * public final field, and callers show getRoot() in their dialog and then work through the fields.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

/**
 * @noinspection ClassCanBeRecord
 */
public final class BottomSheetConsentDialogNewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to RelativeLayout, so a root
   * of any other type fails with ClassCastException even when all nine IDs are present.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final Button deny;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llmaindialoglayout;

  @NonNull
  public final RelativeLayout rllearnDeatils;

  @NonNull
  public final RelativeLayout rlmore;

  @NonNull
  public final MontserratMediumText tvTitleHeading;

  @NonNull
  public final MontserratMediumText tvlearnmore;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument was found.
   */
  private BottomSheetConsentDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button allow, @NonNull Button deny, @NonNull ImageView iv,
      @NonNull LinearLayout llmaindialoglayout, @NonNull RelativeLayout rllearnDeatils,
      @NonNull RelativeLayout rlmore, @NonNull MontserratMediumText tvTitleHeading,
      @NonNull MontserratMediumText tvlearnmore, @NonNull WebView webView) {
    this.rootView = rootView;
    this.allow = allow;
    this.deny = deny;
    this.iv = iv;
    this.llmaindialoglayout = llmaindialoglayout;
    this.rllearnDeatils = rllearnDeatils;
    this.rlmore = rlmore;
    this.tvTitleHeading = tvTitleHeading;
    this.tvlearnmore = tvlearnmore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConsentDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: without a parent the root's own layout parameters are not
    // resolved against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConsentDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attachment is
    // always false here and done separately below, so bind receives the layout's root rather than
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_consent_dialog_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConsentDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing ID. For example, if allow and deny exist but iv does not, the message names iv and
    // the later IDs are never checked.
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.deny;
      Button deny = ViewBindings.findChildViewById(rootView, id);
      if (deny == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llmaindialoglayout;
      LinearLayout llmaindialoglayout = ViewBindings.findChildViewById(rootView, id);
      if (llmaindialoglayout == null) {
        break missingId;
      }

      id = R.id.rllearn_deatils;
      RelativeLayout rllearnDeatils = ViewBindings.findChildViewById(rootView, id);
      if (rllearnDeatils == null) {
        break missingId;
      }

      id = R.id.rlmore;
      RelativeLayout rlmore = ViewBindings.findChildViewById(rootView, id);
      if (rlmore == null) {
        break missingId;
      }

      id = R.id.tvTitleHeading;
      MontserratMediumText tvTitleHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeading == null) {
        break missingId;
      }

      id = R.id.tvlearnmore;
      MontserratMediumText tvlearnmore = ViewBindings.findChildViewById(rootView, id);
      if (tvlearnmore == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups have succeeded.
      return new BottomSheetConsentDialogNewBinding((RelativeLayout) rootView, allow, deny, iv,
          llmaindialoglayout, rllearnDeatils, rlmore, tvTitleHeading, tvlearnmore, webView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message shows a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
