/*
 * Binds the single_subject_chapter_item_layout view tree, whose root is a FrameLayout, to twelve
 * typed fields covering a card, images, an ad area and chapter, score and user text. Inflating
 * builds the tree and passes its root to bind, which looks up each child id in turn and calls the
 * private constructor once all are found. Any missing id stops the lookup and raises a
 * NullPointerException carrying that id's resource name, so a binding never holds a null field.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.CircleImageView;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class SingleSubjectChapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ad image and adView are required like every other field, and the lookup ignores
   * visibility, so hidden views still count as found.
   */
  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final CardView cvCardView;

  /**
   * The filter field is typed as the app's CircleImageView, so a view of another type under this
   * id fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CircleImageView filter;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView rlBackgroundImage;

  @NonNull
  public final MontserratMediumText tvChapterNumber;

  @NonNull
  public final MontserratBoldText tvChaptername;

  @NonNull
  public final MontserratMediumText tvScore;

  @NonNull
  public final MontserratMediumText tvUserName;

  @NonNull
  public final ImageView widgetTitleIcon;

  /**
   * Private; only bind calls it, and only after every lookup has returned a view.
   */
  private SingleSubjectChapterItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adImageView, @NonNull LinearLayout adView, @NonNull CardView cvCardView,
      @NonNull CircleImageView filter, @NonNull ImageView icUser,
      @NonNull LinearLayout imageLayout, @NonNull ImageView rlBackgroundImage,
      @NonNull MontserratMediumText tvChapterNumber, @NonNull MontserratBoldText tvChaptername,
      @NonNull MontserratMediumText tvScore, @NonNull MontserratMediumText tvUserName,
      @NonNull ImageView widgetTitleIcon) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adView = adView;
    this.cvCardView = cvCardView;
    this.filter = filter;
    this.icUser = icUser;
    this.imageLayout = imageLayout;
    this.rlBackgroundImage = rlBackgroundImage;
    this.tvChapterNumber = tvChapterNumber;
    this.tvChaptername = tvChaptername;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
    this.widgetTitleIcon = widgetTitleIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static SingleSubjectChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSubjectChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's FrameLayout root even when
    // a parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.single_subject_chapter_item_layout, parent, false);
    // A parent must be passed when attachToParent is true, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Some ids in this layout use underscores, such as cv_cardView and tv_userName, while the fields
   * use camel case; each lookup below pairs a field with its exact id.
   */
  @NonNull
  public static SingleSubjectChapterItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both adView and tvScore were missing, only
      // adView's name would reach the exception, since the first break ends the search.
      id = R.id.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cv_cardView;
      CardView cvCardView = ViewBindings.findChildViewById(rootView, id);
      if (cvCardView == null) {
        break missingId;
      }

      id = R.id.filter;
      CircleImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.icUser;
      ImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rlBackgroundImage;
      ImageView rlBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundImage == null) {
        break missingId;
      }

      id = R.id.tv_chapterNumber;
      MontserratMediumText tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tv_chaptername;
      MontserratBoldText tvChaptername = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptername == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MontserratMediumText tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      MontserratMediumText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.widget_title_icon;
      ImageView widgetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if bind is handed a view
      // of another type.
      return new SingleSubjectChapterItemLayoutBinding((FrameLayout) rootView, adImageView, adView,
          cvCardView, filter, icUser, imageLayout, rlBackgroundImage, tvChapterNumber, tvChaptername,
          tvScore, tvUserName, widgetTitleIcon);
    }
    // Resolves the id left by the last lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
