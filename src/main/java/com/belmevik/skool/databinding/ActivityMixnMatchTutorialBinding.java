/*
 * Binds the activity_mixn_match_tutorial layout, whose RelativeLayout root holds two custom text
 * views and a ViewPager. inflate creates the view tree and passes it to bind, which finds tvNext,
 * tvSkipn and vpIntroSlider in that order. bind throws naming the first view it cannot find, and
 * otherwise returns a binding whose fields point at those views.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class ActivityMixnMatchTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratMediumText tvNext;

  @NonNull
  public final MontserratMediumText tvSkipn;

  @NonNull
  public final ViewPager vpIntroSlider;

  /**
   * The constructor is reachable only through bind, after all three views were found.
   */
  private ActivityMixnMatchTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratMediumText tvNext, @NonNull MontserratMediumText tvSkipn,
      @NonNull ViewPager vpIntroSlider) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvSkipn = tvSkipn;
    this.vpIntroSlider = vpIntroSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixnMatchTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixnMatchTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mixn_match_tutorial, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixnMatchTutorialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id is recorded before each lookup so the error path reports exactly the view that was
      // missing.
      id = R.id.tvNext;
      MontserratMediumText tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkipn;
      MontserratMediumText tvSkipn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipn == null) {
        break missingId;
      }

      id = R.id.vpIntroSlider;
      ViewPager vpIntroSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroSlider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityMixnMatchTutorialBinding((RelativeLayout) rootView, tvNext, tvSkipn,
          vpIntroSlider);
    }
    // If vpIntroSlider alone is missing, id still holds R.id.vpIntroSlider and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
