/*
 * Binds the activity_faq layout, whose root is a LinearLayout, to three typed child fields found
 * by id. inflate inflates the layout and passes the root to bind, which returns an instance only
 * if all three children exist and otherwise throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Private, used only by bind once all three lookups succeed, so none of the fields is null.
   */
  private ActivityFaqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqRecyclerView, @NonNull ImageView ivCancle,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
    this.ivCancle = ivCancle;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked to, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw below, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.faq_recyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // here even when all three children were found.
      return new ActivityFaqBinding((LinearLayout) rootView, faqRecyclerView, ivCancle, rlHeader);
    }
    // For example, if faq_recyclerView and iv_cancle exist but rl_header does not, id is
    // R.id.rl_header and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
