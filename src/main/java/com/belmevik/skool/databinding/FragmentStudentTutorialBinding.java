/*
 * Wraps the fragment_student_tutorial layout, a ConstraintLayout holding one image view and two
 * text views, in an object with a field for each. inflate builds the tree and passes it to bind.
 * bind finds the three children in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * Only bind creates instances, after all three lookups succeed, so every field is non-null.
 */
public final class FragmentStudentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final MontserratSemiBoldText tvDescription;

  @NonNull
  public final MontserratMediumText tvDescriptionBottom;

  /**
   * tvDescription and tvDescriptionBottom have different text view types, so swapping them in bind
   * would not compile.
   */
  private FragmentStudentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTutorial, @NonNull MontserratSemiBoldText tvDescription,
      @NonNull MontserratMediumText tvDescriptionBottom) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.tvDescription = tvDescription;
    this.tvDescriptionBottom = tvDescriptionBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params fit the parent while bind
    // still gets the inflated root. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_student_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction fails with ClassCastException
   * after the lookups.
   */
  @NonNull
  public static FragmentStudentTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it still names the view that was not found.
      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MontserratSemiBoldText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBottom;
      MontserratMediumText tvDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBottom == null) {
        break missingId;
      }

      return new FragmentStudentTutorialBinding((ConstraintLayout) rootView, ivTutorial,
          tvDescription, tvDescriptionBottom);
    }
    // The numeric id becomes a readable resource name for the message. For example, if
    // tvDescription is absent, ivTutorial was already found, and tvDescriptionBottom is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
