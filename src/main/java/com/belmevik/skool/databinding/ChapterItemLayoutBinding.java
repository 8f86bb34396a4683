/*
 * Binds the views of the chapter_item_layout layout, whose root is a CardView, into one object for
 * a list item or similar host. inflate builds the layout and hands its root to bind, or a caller
 * binds an already inflated root directly. bind checks eleven descendants by ID in a fixed order
 * and throws a NullPointerException naming the first one missing. The root card itself is exposed
 * twice: privately through getRoot and publicly as cvCardView, both the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.CircleImageView;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ChapterItemLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same CardView instance that cvCardView holds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * Not looked up by ID: bind fills it by casting the root, so changes made through this field act
   * on the whole item card.
   */
  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final CircleImageView filter;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final LinearLayout llTopperformer;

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
   * Private, so instances come only from bind after every looked-up view has been found.
   */
  private ChapterItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView adImage,
      @NonNull CardView cvCardView, @NonNull CircleImageView filter, @NonNull ImageView icUser,
      @NonNull RelativeLayout layoutRelative, @NonNull LinearLayout llTopperformer,
      @NonNull ImageView rlBackgroundImage, @NonNull MontserratMediumText tvChapterNumber,
      @NonNull MontserratBoldText tvChaptername, @NonNull MontserratMediumText tvScore,
      @NonNull MontserratMediumText tvUserName, @NonNull ImageView widgetTitleIcon) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.cvCardView = cvCardView;
    this.filter = filter;
    this.icUser = icUser;
    this.layoutRelative = layoutRelative;
    this.llTopperformer = llTopperformer;
    this.rlBackgroundImage = rlBackgroundImage;
    this.tvChapterNumber = tvChapterNumber;
    this.tvChaptername = tvChaptername;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
    this.widgetTitleIcon = widgetTitleIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters for the
    // root, and it makes inflate return the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.chapter_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search the ID is stored in id, so a break leaves id on the first missing view.
    // For example, a layout lacking tv_chaptername reports that ID, and tvScore, tv_userName and
    // widget_title_icon are not examined.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // This cast runs after adImage is found and before the other lookups, so a root that is not
      // a CardView fails here with ClassCastException rather than with the missing-view message,
      // even if a later ID is absent.
      CardView cvCardView = (CardView) rootView;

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

      id = R.id.layoutRelative;
      RelativeLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelative == null) {
        break missingId;
      }

      id = R.id.ll_topperformer;
      LinearLayout llTopperformer = ViewBindings.findChildViewById(rootView, id);
      if (llTopperformer == null) {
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

      // rootView is cast again for the private root field, so the first and third arguments are
      // the same CardView.
      return new ChapterItemLayoutBinding((CardView) rootView, adImage, cvCardView, filter, icUser,
          layoutRelative, llTopperformer, rlBackgroundImage, tvChapterNumber, tvChaptername,
          tvScore, tvUserName, widgetTitleIcon);
    }
    // The numeric ID is converted to its resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
