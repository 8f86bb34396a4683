/*
 * Binds the row_intro_test_option layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which finds the option text view by id and stores it next to the
 * root card. The root field and getRoot give back the same card object, because bind passes the
 * one root view for both.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratRegularText;

public final class RowIntroTestOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MontserratRegularText option;

  @NonNull
  public final MaterialCardView root;

  private RowIntroTestOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MontserratRegularText option, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.option = option;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIntroTestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIntroTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new card instead of the
    // parent, while parent can still supply layout params. Attaching by hand afterwards means bind
    // always gets the card. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_intro_test_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIntroTestOptionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.option;
      // findChildViewById searches the descendants of rootView. If it returns null, control skips
      // the return and reaches the throw below.
      MontserratRegularText option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView root = (MaterialCardView) rootView;

      return new RowIntroTestOptionBinding((MaterialCardView) rootView, option, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
