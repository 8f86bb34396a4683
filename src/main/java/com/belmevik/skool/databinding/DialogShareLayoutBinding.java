/*
 * Wraps the dialog_share_layout layout: a RelativeLayout root containing three ImageViews, ivMore,
 * ivSnapChat and ivWhatsApp, and the RelativeLayout llGroup. inflate builds the tree and passes
 * its root to bind, which finds the four children by id in that order and builds the object only
 * when all are found.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSnapChat;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final RelativeLayout llGroup;

  private DialogShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivSnapChat, @NonNull ImageView ivWhatsApp,
      @NonNull RelativeLayout llGroup) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSnapChat = ivSnapChat;
    this.ivWhatsApp = ivWhatsApp;
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, as bind expects.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_snapChat;
      ImageView ivSnapChat = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapChat == null) {
        break missingId;
      }

      id = R.id.iv_whatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ll_group;
      // llGroup is typed RelativeLayout, so the view under ll_group must be one or the implicit
      // cast throws ClassCastException.
      RelativeLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // Reached only if all four lookups found views; the root cast requires a RelativeLayout.
      return new DialogShareLayoutBinding((RelativeLayout) rootView, ivMore, ivSnapChat, ivWhatsApp,
          llGroup);
    }
    // id holds the id of the one lookup that failed, for example iv_snapChat if ivMore was found
    // but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
