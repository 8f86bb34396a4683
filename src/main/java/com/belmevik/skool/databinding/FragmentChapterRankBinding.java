/*
 * Gives typed access to the single RecyclerView in the fragment_chapter_rank layout, whose root is
 * a FrameLayout. Both inflate overloads build the tree and hand it to bind. bind either returns a
 * binding holding both references or throws.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class FragmentChapterRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvChapterRank;

  private FragmentChapterRankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvChapterRank) {
    this.rootView = rootView;
    this.rvChapterRank = rvChapterRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chapter_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If no view with this id sits under the root, the break skips the constructor. The code
      // after the block then throws a NullPointerException whose message names rv_chapterRank.
      id = R.id.rv_chapterRank;
      RecyclerView rvChapterRank = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterRank == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentChapterRankBinding((FrameLayout) rootView, rvChapterRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
