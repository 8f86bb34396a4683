/*
 * Wraps the activity_student_tutorial layout, whose root is a NestedScrollView, exposing a plain
 * View, a CircleIndicator, a ViewPager and an included section with its own
 * LayoutSignInSignupBinding. inflate builds the tree and passes it to bind. bind finds each child
 * by id in order and builds the object only when all four are present. The first missing id
 * becomes a NullPointerException naming it.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.CircleIndicator;

public final class ActivityStudentTutorialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Holds a nested binding rather than a view, so the included section's children are reached
   * through this object instead of as fields here.
   */
  @NonNull
  public final LayoutSignInSignupBinding layoutSigInSignUp;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStudentTutorialBinding(@NonNull NestedScrollView rootView,
      @NonNull View centerView, @NonNull CircleIndicator indicator,
      @NonNull LayoutSignInSignupBinding layoutSigInSignUp, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.indicator = indicator;
    this.layoutSigInSignUp = layoutSigInSignUp;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params fit it; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_student_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentTutorialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left on the missing view.
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutSigInSignUp;
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // below.
      View layoutSigInSignUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSigInSignUp == null) {
        break missingId;
      }
      // The id variable is not updated for this step. The nested bind runs before viewPager is
      // looked up, so an exception it raises surfaces ahead of a missing viewPager.
      LayoutSignInSignupBinding binding_layoutSigInSignUp = LayoutSignInSignupBinding.bind(layoutSigInSignUp);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise it throws a
      // ClassCastException.
      return new ActivityStudentTutorialBinding((NestedScrollView) rootView, centerView, indicator,
          binding_layoutSigInSignUp, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
