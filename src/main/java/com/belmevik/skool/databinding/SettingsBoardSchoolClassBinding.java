/*
 * Binds the settings_board_school_class layout: a ConstraintLayout root holding three image views
 * and three text views for board, class and school. inflate builds the views and passes the root
 * to bind. bind checks the six children in a fixed order and throws at the first one missing. On
 * success, the constraintBoardSchool field and getRoot hold the same root object, so both reach
 * the same layout.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class SettingsBoardSchoolClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBoardSchool;

  @NonNull
  public final AppCompatImageView ivAddSchool;

  @NonNull
  public final AppCompatImageView ivEditBoard;

  @NonNull
  public final AppCompatImageView ivEditClass;

  @NonNull
  public final MontserratMediumText tvBoard;

  @NonNull
  public final MontserratMediumText tvClass;

  @NonNull
  public final MontserratMediumText tvSchool;

  private SettingsBoardSchoolClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBoardSchool, @NonNull AppCompatImageView ivAddSchool,
      @NonNull AppCompatImageView ivEditBoard, @NonNull AppCompatImageView ivEditClass,
      @NonNull MontserratMediumText tvBoard, @NonNull MontserratMediumText tvClass,
      @NonNull MontserratMediumText tvSchool) {
    this.rootView = rootView;
    this.constraintBoardSchool = constraintBoardSchool;
    this.ivAddSchool = ivAddSchool;
    this.ivEditBoard = ivEditBoard;
    this.ivEditClass = ivEditClass;
    this.tvBoard = tvBoard;
    this.tvClass = tvClass;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBoardSchoolClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBoardSchoolClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater applies parent's layout params but returns the
    // inflated root, which bind needs. When attachToParent is true, parent is used without a null
    // check, so the caller must pass one.
    View root = inflater.inflate(R.layout.settings_board_school_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBoardSchoolClassBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as constraintBoardSchool. It is cast before any lookup, so a root of
      // another type throws ClassCastException even if all six children are present.
      ConstraintLayout constraintBoardSchool = (ConstraintLayout) rootView;

      // The search order is ivAddSchool, ivEditBoard, ivEditClass, tvBoard, tvClass, tvSchool.
      // Because id is updated before each search, a break leaves it set to the first missing view,
      // and the views after it are never searched.
      id = R.id.ivAddSchool;
      AppCompatImageView ivAddSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSchool == null) {
        break missingId;
      }

      id = R.id.ivEditBoard;
      AppCompatImageView ivEditBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBoard == null) {
        break missingId;
      }

      id = R.id.ivEditClass;
      AppCompatImageView ivEditClass = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClass == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      MontserratMediumText tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvClass;
      MontserratMediumText tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      MontserratMediumText tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // rootView appears twice here, once as the binding root and once as constraintBoardSchool.
      // The two fields therefore never point at different views.
      return new SettingsBoardSchoolClassBinding((ConstraintLayout) rootView,
          constraintBoardSchool, ivAddSchool, ivEditBoard, ivEditClass, tvBoard, tvClass,
          tvSchool);
    }
    // For example, if all three image views and tvBoard are found but tvClass is missing, id holds
    // R.id.tvClass. The exception then reports that id's resource name, and tvSchool is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
