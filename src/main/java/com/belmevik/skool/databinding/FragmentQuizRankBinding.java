/*
 * Wraps the fragment_quiz_rank layout, whose FrameLayout root holds one required RecyclerView.
 * inflate builds the tree and passes it to bind. bind either returns the binding or throws an
 * exception naming the missing ID.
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

/** Quiz Rank screen */
public final class FragmentQuizRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvQuizRank;

  private FragmentQuizRankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvQuizRank) {
    this.rootView = rootView;
    this.rvQuizRank = rvQuizRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. Attaching happens below
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_quiz_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_quizRank;
      RecyclerView rvQuizRank = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizRank == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root containing rv_quizRank fails
      // here with ClassCastException.
      return new FragmentQuizRankBinding((FrameLayout) rootView, rvQuizRank);
    }
    // Reached only when rv_quizRank was not found among the root's descendants. getResourceName
    // turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
