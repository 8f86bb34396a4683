/*
 * Binds the taken_graph_item layout. inflate builds the view tree and hands its root to bind,
 * which finds colorText and then subjectName by id and wraps them together with the LinearLayout
 * root. If either lookup returns null, bind throws a NullPointerException naming that id instead
 * of returning a partial binding.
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

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class TakenGraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorText;

  @NonNull
  public final MontserratMediumText subjectName;

  private TakenGraphItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorText,
      @NonNull MontserratMediumText subjectName) {
    this.rootView = rootView;
    this.colorText = colorText;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakenGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakenGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false leaves
    // attaching to the addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.taken_graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakenGraphItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, control leaves this block with id set to the failed lookup, so the message below
    // names it. If colorText is absent, subjectName is never looked up.
    missingId: {
      id = R.id.colorText;
      ImageView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.subjectName;
      MontserratMediumText subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TakenGraphItemBinding((LinearLayout) rootView, colorText, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
