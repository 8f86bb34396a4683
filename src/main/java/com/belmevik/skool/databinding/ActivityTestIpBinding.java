/*
 * Binds the activity_test_ip layout, a LinearLayout root holding a Button and an EditText, so
 * callers reach both through typed fields. inflate creates the tree and calls bind. bind looks up
 * btnsubmit and then etipenter, and throws a NullPointerException naming the first one absent.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityTestIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final EditText etipenter;

  private ActivityTestIpBinding(@NonNull LinearLayout rootView, @NonNull Button btnsubmit,
      @NonNull EditText etipenter) {
    this.rootView = rootView;
    this.btnsubmit = btnsubmit;
    this.etipenter = etipenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; when attachToParent is true it must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_test_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestIpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, so if both views are missing the message names only
    // btnsubmit.
    missingId: {
      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.etipenter;
      EditText etipenter = ViewBindings.findChildViewById(rootView, id);
      if (etipenter == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, the cast throws a ClassCastException after both
      // children were found.
      return new ActivityTestIpBinding((LinearLayout) rootView, btnsubmit, etipenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
