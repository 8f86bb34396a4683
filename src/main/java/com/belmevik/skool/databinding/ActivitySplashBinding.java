/*
 * Binds the activity_splash layout, giving typed access to an image view, a text view and the root
 * layout. inflate builds the tree and passes it to bind, which looks up the two child views and
 * throws if either is missing. The root fills both the private rootView field and the public hh
 * field.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the same RelativeLayout that getRoot returns; bind assigns it from the root instead
   * of searching for a child.
   */
  @NonNull
  public final RelativeLayout hh;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView timer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hh,
      @NonNull ImageView splashImage, @NonNull TextView timer) {
    this.rootView = rootView;
    this.hh = hh;
    this.splashImage = splashImage;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the tree to the parent afterwards, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Casting the root cannot break out of the block, but it throws ClassCastException if the
      // root is not a RelativeLayout. Only splashImage and timer are actually searched for.
      RelativeLayout hh = (RelativeLayout) rootView;

      id = R.id.splashImage;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as hh, so both fields refer to one view.
      return new ActivitySplashBinding((RelativeLayout) rootView, hh, splashImage, timer);
    }
    // Resolves the failing id, splashImage or timer, to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
