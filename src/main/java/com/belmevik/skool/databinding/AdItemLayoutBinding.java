/*
 * Binds the ad_item_layout layout: a ConstraintLayout root with a LinearLayout, an ImageView and
 * two ShimmerFrameLayout containers from the Facebook Shimmer library. Either inflate overload
 * builds the tree and passes it to bind. bind looks up the four views in a fixed order and builds
 * the object only when all exist; otherwise it throws a NullPointerException naming the first
 * missing id. Every field is final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevik.skool.R;

public final class AdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView imageViewMWeb;

  /**
   * Both shimmer containers are required; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerLarge;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  private AdItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView imageViewMWeb, @NonNull ShimmerFrameLayout shimmerContainerLarge,
      @NonNull ShimmerFrameLayout shimmerContainerSmall) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageViewMWeb = imageViewMWeb;
    this.shimmerContainerLarge = shimmerContainerLarge;
    this.shimmerContainerSmall = shimmerContainerSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so the root gets matching layout params; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which id is reported: with both shimmer containers missing, the
    // search stops at R.id.shimmerContainerLarge and never tries the small one.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageViewMWeb;
      ImageView imageViewMWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMWeb == null) {
        break missingId;
      }

      id = R.id.shimmerContainerLarge;
      ShimmerFrameLayout shimmerContainerLarge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerLarge == null) {
        break missingId;
      }

      id = R.id.shimmerContainerSmall;
      ShimmerFrameLayout shimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new AdItemLayoutBinding((ConstraintLayout) rootView, adView, imageViewMWeb,
          shimmerContainerLarge, shimmerContainerSmall);
    }
    // id still holds the value from the failed lookup, so the resource name reported is the one
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
