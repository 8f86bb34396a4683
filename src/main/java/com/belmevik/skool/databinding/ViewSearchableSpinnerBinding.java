/*
 * Holds typed references to the nine child views of the view_searchable_spinner layout, found once
 * by id so callers read fields instead of repeating lookups. inflate adds the layout's views
 * straight into the given parent and then binds against that parent, so the parent is the root
 * that getRoot returns. bind looks up each required id in a fixed order and builds the binding
 * only when all nine are found; the first absent one stops the search and raises an error that
 * names that id.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconTextView;
import com.belmevik.skool.R;

public final class ViewSearchableSpinnerBinding implements ViewBinding {
  /**
   * The view that bind searched; when created through inflate this is the parent the layout was
   * added to, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout CrdVwContainer;

  @NonNull
  public final RelativeLayout CrdVwRevealContainer;

  @NonNull
  public final AppCompatEditText EdtTxtSearchEditText;

  @NonNull
  public final FrameLayout FrmLtEditContainer;

  @NonNull
  public final LinearLayout FrmLtSelectedItem;

  @NonNull
  public final IconTextView ImgVwDoneSearch;

  @NonNull
  public final IconTextView ImgVwStartSearch;

  @NonNull
  public final LinearLayout LnrLtContainer;

  @NonNull
  public final LinearLayout LnrLtRevealContainer;

  /**
   * Private so that instances come only from bind, after every field has been found and is
   * non-null.
   */
  private ViewSearchableSpinnerBinding(@NonNull View rootView,
      @NonNull RelativeLayout CrdVwContainer, @NonNull RelativeLayout CrdVwRevealContainer,
      @NonNull AppCompatEditText EdtTxtSearchEditText, @NonNull FrameLayout FrmLtEditContainer,
      @NonNull LinearLayout FrmLtSelectedItem, @NonNull IconTextView ImgVwDoneSearch,
      @NonNull IconTextView ImgVwStartSearch, @NonNull LinearLayout LnrLtContainer,
      @NonNull LinearLayout LnrLtRevealContainer) {
    this.rootView = rootView;
    this.CrdVwContainer = CrdVwContainer;
    this.CrdVwRevealContainer = CrdVwRevealContainer;
    this.EdtTxtSearchEditText = EdtTxtSearchEditText;
    this.FrmLtEditContainer = FrmLtEditContainer;
    this.FrmLtSelectedItem = FrmLtSelectedItem;
    this.ImgVwDoneSearch = ImgVwDoneSearch;
    this.ImgVwStartSearch = ImgVwStartSearch;
    this.LnrLtContainer = LnrLtContainer;
    this.LnrLtRevealContainer = LnrLtRevealContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are attached to parent, and parent is then the root that bind searches,
    // so a null fails here with the parameter's name instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the new views to parent; its return value is
    // not needed because parent is passed to bind directly.
    inflater.inflate(R.layout.view_searchable_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchableSpinnerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose view
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this block and skips the rest, so when several
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.CrdVw_Container;
      RelativeLayout CrdVwContainer = ViewBindings.findChildViewById(rootView, id);
      if (CrdVwContainer == null) {
        break missingId;
      }

      id = R.id.CrdVw_RevealContainer;
      RelativeLayout CrdVwRevealContainer = ViewBindings.findChildViewById(rootView, id);
      if (CrdVwRevealContainer == null) {
        break missingId;
      }

      id = R.id.EdtTxt_SearchEditText;
      AppCompatEditText EdtTxtSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (EdtTxtSearchEditText == null) {
        break missingId;
      }

      id = R.id.FrmLt_EditContainer;
      FrameLayout FrmLtEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (FrmLtEditContainer == null) {
        break missingId;
      }

      id = R.id.FrmLt_SelectedItem;
      LinearLayout FrmLtSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (FrmLtSelectedItem == null) {
        break missingId;
      }

      id = R.id.ImgVw_DoneSearch;
      IconTextView ImgVwDoneSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgVwDoneSearch == null) {
        break missingId;
      }

      id = R.id.ImgVw_StartSearch;
      IconTextView ImgVwStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgVwStartSearch == null) {
        break missingId;
      }

      id = R.id.LnrLt_Container;
      LinearLayout LnrLtContainer = ViewBindings.findChildViewById(rootView, id);
      if (LnrLtContainer == null) {
        break missingId;
      }

      id = R.id.LnrLt_RevealContainer;
      LinearLayout LnrLtRevealContainer = ViewBindings.findChildViewById(rootView, id);
      if (LnrLtRevealContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ViewSearchableSpinnerBinding(rootView, CrdVwContainer, CrdVwRevealContainer,
          EdtTxtSearchEditText, FrmLtEditContainer, FrmLtSelectedItem, ImgVwDoneSearch,
          ImgVwStartSearch, LnrLtContainer, LnrLtRevealContainer);
    }
    // Turns the numeric id into its resource name, so the message shows a name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
