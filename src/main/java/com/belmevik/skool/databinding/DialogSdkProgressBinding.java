/*
 * Wraps the dialog_sdk_progress layout, whose root is a RelativeLayout, exposing the TextView
 * tvPleaseWait and the WhorlView whorlView. inflate creates the tree and hands the root to bind,
 * which finds both children by id before constructing the object.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.WhorlView;

public final class DialogSdkProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final WhorlView whorlView;

  private DialogSdkProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPleaseWait, @NonNull WhorlView whorlView) {
    this.rootView = rootView;
    this.tvPleaseWait = tvPleaseWait;
    this.whorlView = whorlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSdkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSdkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sdk_progress, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSdkProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPleaseWait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.whorlView;
      // Any view found under this id must be a WhorlView, or the implicit cast fails with
      // ClassCastException.
      WhorlView whorlView = ViewBindings.findChildViewById(rootView, id);
      if (whorlView == null) {
        break missingId;
      }

      return new DialogSdkProgressBinding((RelativeLayout) rootView, tvPleaseWait, whorlView);
    }
    // Reached only after a failed lookup; id then holds the id of tvPleaseWait or whorlView,
    // whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
