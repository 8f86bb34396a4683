/*
 * Binds the layout R.layout.dialog_oopscontinue to a CardView root, a plain TextView and a
 * semi-bold text view. inflate builds the tree and passes its root to bind. bind requires both
 * child ids and throws NullPointerException naming the first one absent.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class DialogOopscontinueBinding implements ViewBinding {
  /**
   * The root is a CardView, so bind casts to that class and fails with ClassCastException for any
   * other top view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the framework TextView rather than one of the custom text classes, so any TextView
   * subclass under this id is accepted.
   */
  @NonNull
  public final TextView btnDialogcontinue;

  @NonNull
  public final MontserratSemiBoldText txtYourscore;

  private DialogOopscontinueBinding(@NonNull CardView rootView,
      @NonNull TextView btnDialogcontinue, @NonNull MontserratSemiBoldText txtYourscore) {
    this.rootView = rootView;
    this.btnDialogcontinue = btnDialogcontinue;
    this.txtYourscore = txtYourscore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOopscontinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOopscontinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, when requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_oopscontinue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOopscontinueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // btn_dialogcontinue is checked before txt_yourscore, so it is the one reported if both are
    // missing.
    missingId: {
      id = R.id.btn_dialogcontinue;
      TextView btnDialogcontinue = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogcontinue == null) {
        break missingId;
      }

      id = R.id.txt_yourscore;
      MontserratSemiBoldText txtYourscore = ViewBindings.findChildViewById(rootView, id);
      if (txtYourscore == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new DialogOopscontinueBinding((CardView) rootView, btnDialogcontinue, txtYourscore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
