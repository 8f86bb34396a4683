/*
 * Binds the views of the dialog_avatar layout, rooted in a FrameLayout, into one object. inflate
 * creates the layout and hands its root to bind, or a caller binds an already inflated root
 * directly. bind looks up ten required descendants by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. When all are found, each is stored in a
 * public final field, and getRoot returns the FrameLayout for display.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * @noinspection ClassCanBeRecord
 */
public final class DialogAvatarBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the given view to FrameLayout, so other root
   * types fail with ClassCastException once all lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView ivWatchVideo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout rlWatchVideo;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final MontserratRegularText tvAd;

  @NonNull
  public final MontserratBoldText tvBtnSave;

  @NonNull
  public final MontserratSemiBoldText tvHeadingTitle;

  @NonNull
  public final MontserratMediumText tvUpdateAvatar;

  @NonNull
  public final MontserratSemiBoldText tvWatchVideo;

  /**
   * Private, so instances are built only by bind after every view argument has been found.
   */
  private DialogAvatarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView ivWatchVideo, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rlWatchVideo, @NonNull RecyclerView rvAvatar,
      @NonNull MontserratRegularText tvAd, @NonNull MontserratBoldText tvBtnSave,
      @NonNull MontserratSemiBoldText tvHeadingTitle, @NonNull MontserratMediumText tvUpdateAvatar,
      @NonNull MontserratSemiBoldText tvWatchVideo) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivWatchVideo = ivWatchVideo;
    this.progress = progress;
    this.rlWatchVideo = rlWatchVideo;
    this.rvAvatar = rvAvatar;
    this.tvAd = tvAd;
    this.tvBtnSave = tvBtnSave;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvUpdateAvatar = tvUpdateAvatar;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent for layout parameters and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build suitable layout parameters. Attachment stays false here
    // so inflate returns the layout root that bind expects, and attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_avatar, parent, false);
    // Callers that pass attachToParent as true must also pass a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID currently being searched, so a break leaves it on the first missing
    // view. For example, if everything through rl_watchVideo exists but rv_avatar does not,
    // rv_avatar is reported and the five later IDs are never checked.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivWatchVideo;
      ImageView ivWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_watchVideo;
      ConstraintLayout rlWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchVideo == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tvAd;
      MontserratRegularText tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_btnSave;
      MontserratBoldText tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tvHeadingTitle;
      MontserratSemiBoldText tvHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateAvatar;
      MontserratMediumText tvUpdateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAvatar == null) {
        break missingId;
      }

      id = R.id.tv_watchVideo;
      MontserratSemiBoldText tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all ten views are found.
      return new DialogAvatarBinding((FrameLayout) rootView, adView, ivWatchVideo, progress,
          rlWatchVideo, rvAvatar, tvAd, tvBtnSave, tvHeadingTitle, tvUpdateAvatar, tvWatchVideo);
    }
    // getResourceName converts id to its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
