/*
 * Binds adapter_faq_content: a RelativeLayout root with a CardView, an ImageView, a LinearLayout,
 * a RecyclerView and a text view, each exposed as a final field. inflate creates the tree and
 * passes it to bind. bind finds the five children in order and calls the constructor only when
 * every one is present; the first null lookup becomes a NullPointerException naming that id.
 * Nothing here sets an adapter or layout manager on the RecyclerView.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class AdapterFaqContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Comes from the id ll_mainLayout; the underscore is dropped and the next letter capitalized.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final RecyclerView rvHeadlines;

  @NonNull
  public final MontserratMediumText tvQuestion;

  private AdapterFaqContentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMainLayout,
      @NonNull RecyclerView rvHeadlines, @NonNull MontserratMediumText tvQuestion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.llMainLayout = llMainLayout;
    this.rvHeadlines = rvHeadlines;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params unless attachToParent is true, in which case
    // it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_faq_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The five lookups run in sequence. If rvHeadlines is missing, cardView, ivArrow and
    // llMainLayout are found first, the search stops with id equal to R.id.rvHeadlines, and
    // tvQuestion is never tried.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_mainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.rvHeadlines;
      // findChildViewById searches all views below rootView, so the RecyclerView is found even
      // when nested inside another child.
      RecyclerView rvHeadlines = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadlines == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MontserratMediumText tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws a ClassCastException.
      return new AdapterFaqContentBinding((RelativeLayout) rootView, cardView, ivArrow,
          llMainLayout, rvHeadlines, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
