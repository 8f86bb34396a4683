/*
 * Gives typed access to the views of the adapter_mixmatch_chapter_layout layout: a RelativeLayout
 * root holding an AnimatedCheckBox, a LinearLayout and three medium text views. Both inflate
 * overloads build the view tree and pass it to bind. bind is the only caller of the private
 * constructor, so every instance has all five child references set. bind looks the children up by
 * ID in a fixed order and, at the first one absent, throws a NullPointerException carrying that
 * ID's resource name.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.AnimatedCheckBox;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class AdapterMixmatchChapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedCheckBox checkbox;

  @NonNull
  public final LinearLayout llChapterSelected;

  @NonNull
  public final MontserratMediumText tvChapterId;

  @NonNull
  public final MontserratMediumText tvChapterName;

  @NonNull
  public final MontserratMediumText tvChapterNo;

  private AdapterMixmatchChapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedCheckBox checkbox, @NonNull LinearLayout llChapterSelected,
      @NonNull MontserratMediumText tvChapterId, @NonNull MontserratMediumText tvChapterName,
      @NonNull MontserratMediumText tvChapterNo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llChapterSelected = llChapterSelected;
    this.tvChapterId = tvChapterId;
    this.tvChapterName = tvChapterName;
    this.tvChapterNo = tvChapterNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMixmatchChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMixmatchChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params. Attaching happens
    // by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mixmatch_chapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMixmatchChapterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Order decides which ID gets reported: if checkbox and tv_chapterNo are both absent, the
      // message names checkbox.
      AnimatedCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_chapter_selected;
      LinearLayout llChapterSelected = ViewBindings.findChildViewById(rootView, id);
      if (llChapterSelected == null) {
        break missingId;
      }

      id = R.id.tv_chapterId;
      MontserratMediumText tvChapterId = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterId == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      MontserratMediumText tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapterNo;
      MontserratMediumText tvChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of any other type fails with
      // ClassCastException instead of the missing-view error.
      return new AdapterMixmatchChapterLayoutBinding((RelativeLayout) rootView, checkbox,
          llChapterSelected, tvChapterId, tvChapterName, tvChapterNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
