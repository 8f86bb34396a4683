/*
 * Wraps the dialog_reselect_subject layout: a LinearLayout root holding the RecyclerView
 * rvSubjects and the MontserratBoldText tvBtnSave. inflate creates the tree and passes its root to
 * bind, which finds both children by id and only then constructs the object; a missing child
 * raises a NullPointerException that names its resource id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class DialogReselectSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final MontserratBoldText tvBtnSave;

  private DialogReselectSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubjects, @NonNull MontserratBoldText tvBtnSave) {
    this.rootView = rootView;
    this.rvSubjects = rvSubjects;
    this.tvBtnSave = tvBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReselectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReselectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params, because attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_reselect_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReselectSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids keep the layout's underscore names while fields are camelCase: rv_subjects is stored
      // as rvSubjects.
      id = R.id.rv_subjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.tv_btnSave;
      MontserratBoldText tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, for
      // example the RecyclerView itself.
      return new DialogReselectSubjectBinding((LinearLayout) rootView, rvSubjects, tvBtnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
