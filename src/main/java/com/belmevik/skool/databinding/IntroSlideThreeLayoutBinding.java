/*
 * Wraps the intro_slide_three_layout, a RelativeLayout with one MontserratBoldText child, in an
 * object exposing that child as a field. inflate builds the tree and bind finds the child by id,
 * throwing a NullPointerException with its resource name if the child is absent.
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

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class IntroSlideThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratBoldText btGenrateQuiz;

  private IntroSlideThreeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratBoldText btGenrateQuiz) {
    this.rootView = rootView;
    this.btGenrateQuiz = btGenrateQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlideThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlideThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params apply while bind receives the inflated
    // root. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.intro_slide_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlideThreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block still gives the same failure path as the larger
    // bindings: a break leaves id set for the message.
    missingId: {
      id = R.id.bt_genrateQuiz;
      MontserratBoldText btGenrateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btGenrateQuiz == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new IntroSlideThreeLayoutBinding((RelativeLayout) rootView, btGenrateQuiz);
    }
    // getResourceName turns the numeric id into its full name for the message, so the failure
    // names bt_genrateQuiz rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
