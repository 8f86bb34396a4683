/*
 * Binds the registration chapter quiz info layout, whose root is a ConstraintLayout, resolving its
 * child views plus one nested binding for an included registration layout. inflate creates the
 * tree and passes it to bind, and bind can also be called on a tree that already exists. Lookups
 * run in a fixed order, and the first missing id ends the search with a NullPointerException that
 * names it. The root view also fills the rlGuest field, so that field and getRoot() return the
 * same object.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class LayoutRegistrationChapterQuizInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a nested binding rather than a view; the included layout's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutGuestUserRegistrationBinding layoutRegistration;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rlGuest;

  @NonNull
  public final MontserratMediumText tvMode;

  @NonNull
  public final MontserratBoldText tvModeType;

  @NonNull
  public final MontserratMediumText tvPlayedBy;

  @NonNull
  public final MontserratBoldText tvQuestionNumber;

  @NonNull
  public final MontserratMediumText tvQuestions;

  @NonNull
  public final MontserratBoldText tvQuiz;

  @NonNull
  public final MontserratBoldText tvQuizPlayedBy;

  @NonNull
  public final MontserratBoldText tvRightAnswer;

  /**
   * Kept as plain View, together with view2; bind does not narrow their type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private LayoutRegistrationChapterQuizInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LayoutGuestUserRegistrationBinding layoutRegistration,
      @NonNull ConstraintLayout rlGuest, @NonNull MontserratMediumText tvMode,
      @NonNull MontserratBoldText tvModeType, @NonNull MontserratMediumText tvPlayedBy,
      @NonNull MontserratBoldText tvQuestionNumber, @NonNull MontserratMediumText tvQuestions,
      @NonNull MontserratBoldText tvQuiz, @NonNull MontserratBoldText tvQuizPlayedBy,
      @NonNull MontserratBoldText tvRightAnswer, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutRegistration = layoutRegistration;
    this.rlGuest = rlGuest;
    this.tvMode = tvMode;
    this.tvModeType = tvModeType;
    this.tvPlayedBy = tvPlayedBy;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestions = tvQuestions;
    this.tvQuiz = tvQuiz;
    this.tvQuizPlayedBy = tvQuizPlayedBy;
    this.tvRightAnswer = tvRightAnswer;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationChapterQuizInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationChapterQuizInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_registration_chapter_quiz_info, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since it is used here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationChapterQuizInfoBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutRegistration;
      // Looked up as a plain View because it is needed only as the root of the nested binding
      // built next.
      View layoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistration == null) {
        break missingId;
      }
      // The nested bind receives the included root, so its ids are resolved within that subtree.
      LayoutGuestUserRegistrationBinding binding_layoutRegistration = LayoutGuestUserRegistrationBinding.bind(layoutRegistration);

      // findChildViewById searches only descendants and would never return the root, so the root
      // is cast directly. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining ids are checked.
      ConstraintLayout rlGuest = (ConstraintLayout) rootView;

      id = R.id.tvMode;
      MontserratMediumText tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvModeType;
      MontserratBoldText tvModeType = ViewBindings.findChildViewById(rootView, id);
      if (tvModeType == null) {
        break missingId;
      }

      id = R.id.tvPlayedBy;
      MontserratMediumText tvPlayedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedBy == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      MontserratBoldText tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      MontserratMediumText tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      MontserratBoldText tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tvQuizPlayedBy;
      MontserratBoldText tvQuizPlayedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizPlayedBy == null) {
        break missingId;
      }

      id = R.id.tvRightAnswer;
      MontserratBoldText tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded.
      return new LayoutRegistrationChapterQuizInfoBinding((ConstraintLayout) rootView,
          constraintLayout, binding_layoutRegistration, rlGuest, tvMode, tvModeType, tvPlayedBy,
          tvQuestionNumber, tvQuestions, tvQuiz, tvQuizPlayedBy, tvRightAnswer, view, view2);
    }
    // For example, if tvQuiz is missing, id still holds R.id.tvQuiz here, so the message carries
    // that id's full resource name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
