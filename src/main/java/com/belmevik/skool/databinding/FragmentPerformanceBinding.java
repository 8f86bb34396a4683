/*
 * Gives typed access to the views of the fragment_performance layout: a RelativeLayout root
 * holding a footer, two MontserratBoldText views and a LinearLayout. Both inflate methods build
 * the view tree and pass it to bind. bind looks up each of the four required children by ID and
 * builds the binding only when all are found. A missing child ends the search with an exception
 * that names its ID.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

/** Performance screen */
public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final MontserratBoldText tvNext;

  @NonNull
  public final MontserratBoldText tvPrevious;

  @NonNull
  public final LinearLayout viewPagerPerformance;

  private FragmentPerformanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFooter, @NonNull MontserratBoldText tvNext,
      @NonNull MontserratBoldText tvPrevious, @NonNull LinearLayout viewPagerPerformance) {
    this.rootView = rootView;
    this.rlFooter = rlFooter;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.viewPagerPerformance = viewPagerPerformance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the
    // root, but leaves attaching it to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. The order of the lookups decides which missing ID is reported.
    missingId: {
      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.tv_next;
      MontserratBoldText tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      MontserratBoldText tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.viewPager_performance;
      LinearLayout viewPagerPerformance = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPerformance == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentPerformanceBinding((RelativeLayout) rootView, rlFooter, tvNext,
          tvPrevious, viewPagerPerformance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
