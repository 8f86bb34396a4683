/*
 * Binds the activity_quiz_instruction layout: inflate creates the view tree, bind finds its two
 * child views by id, and the private constructor stores them with the root in final fields.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityQuizInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout rlHeader;

  private ActivityQuizInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancle, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when present, only shapes the root's layout params,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_quiz_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ivCancle lookup runs first, so if both views are absent the exception names iv_cancle,
    // not rl_header.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // rl_header is found among descendants, so rlHeader is a RelativeLayout distinct from the
      // RelativeLayout root cast here.
      return new ActivityQuizInstructionBinding((RelativeLayout) rootView, ivCancle, rlHeader);
    }
    // The id left over from the failed step is turned into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
