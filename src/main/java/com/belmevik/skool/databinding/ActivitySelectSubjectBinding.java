/*
 * Wraps the activity_select_subject layout so callers get typed references to five of its child
 * views instead of looking each one up. A caller either calls inflate, which builds the view tree
 * and hands it to bind, or calls bind on a tree it already has. bind checks every required id and
 * then either returns a new instance holding all the references or throws. Every field is final
 * and set once in the private constructor, so a binding does not change after bind returns.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;

public final class ActivitySelectSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratBoldText btNext;

  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final LinearLayout rlNameLayout;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final MontserratBoldText tvName;

  private ActivitySelectSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratBoldText btNext, @NonNull LinearLayout llll,
      @NonNull LinearLayout rlNameLayout, @NonNull RecyclerView rvSubject,
      @NonNull MontserratBoldText tvName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.llll = llll;
    this.rlNameLayout = rlNameLayout;
    this.rvSubject = rvSubject;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree comes back detached and the caller decides where
    // to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that a given parent only supplies layout params, and
    // the addView below does the attaching. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSubjectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // The lookups run in the order written and stop at the first missing view, so only that one is
    // reported.
    missingId: {
      id = R.id.bt_next;
      MontserratBoldText btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.llll;
      LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
        break missingId;
      }

      id = R.id.rl_nameLayout;
      LinearLayout rlNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNameLayout == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MontserratBoldText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views. The cast requires the root to be a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new ActivitySelectSubjectBinding((RelativeLayout) rootView, btNext, llll, rlNameLayout,
          rvSubject, tvName);
    }
    // Converts the numeric id into its resource name, so a missing rv_subject list produces a
    // message that contains rv_subject rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
