/*
 * Binds the view_list layout, whose LinearLayout root holds a ListView and a TextView. bind looks
 * up those two by id and throws a NullPointerException naming the first one not found.
 * LnrLtSearchListContainer is not looked up at all: it is the root view itself, so it and getRoot
 * return the same object.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ViewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LnrLtSearchListContainer;

  @NonNull
  public final ListView LstVwSpinnerListView;

  @NonNull
  public final TextView TxtVwEmptyText;

  private ViewListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LnrLtSearchListContainer, @NonNull ListView LstVwSpinnerListView,
      @NonNull TextView TxtVwEmptyText) {
    this.rootView = rootView;
    this.LnrLtSearchListContainer = LnrLtSearchListContainer;
    this.LstVwSpinnerListView = LstVwSpinnerListView;
    this.TxtVwEmptyText = TxtVwEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while attaching is
    // done only by the addView call when requested.
    View root = inflater.inflate(R.layout.view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup and no null check: the root is cast directly, so this field always refers to the
      // same view as rootView. A root that is not a LinearLayout throws ClassCastException here,
      // before any id is checked.
      LinearLayout LnrLtSearchListContainer = (LinearLayout) rootView;

      id = R.id.LstVw_SpinnerListView;
      ListView LstVwSpinnerListView = ViewBindings.findChildViewById(rootView, id);
      if (LstVwSpinnerListView == null) {
        break missingId;
      }

      id = R.id.TxtVw_EmptyText;
      TextView TxtVwEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (TxtVwEmptyText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as LnrLtSearchListContainer.
      return new ViewListBinding((LinearLayout) rootView, LnrLtSearchListContainer,
          LstVwSpinnerListView, TxtVwEmptyText);
    }
    // id still holds the lookup that failed, which getResourceName turns into a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
