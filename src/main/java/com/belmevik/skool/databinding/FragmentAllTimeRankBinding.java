/*
 * Holds typed references to the views of the fragment_all_time_rank layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind can also wrap a tree that was inflated elsewhere. It checks the one required child
 * and wraps that child in its own binding object. The root ConstraintLayout is kept twice:
 * privately for getRoot, and publicly as fragmentAllTime.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;

public final class FragmentAllTimeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentAllTime;

  @NonNull
  public final LayoutLeaderboardStudentRankBinding layoutLeaderboardStudentRank;

  private FragmentAllTimeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentAllTime,
      @NonNull LayoutLeaderboardStudentRankBinding layoutLeaderboardStudentRank) {
    this.rootView = rootView;
    this.fragmentAllTime = fragmentAllTime;
    this.layoutLeaderboardStudentRank = layoutLeaderboardStudentRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTimeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, and false keeps the new view
    // detached. Attaching happens separately just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_all_time_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTimeRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout fragmentAllTime = (ConstraintLayout) rootView;

      id = R.id.layoutLeaderboardStudentRank;
      View layoutLeaderboardStudentRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardStudentRank == null) {
        break missingId;
      }
      // The nested binding is built only after the lookup succeeds, so a missing child never
      // reaches its bind.
      LayoutLeaderboardStudentRankBinding binding_layoutLeaderboardStudentRank = LayoutLeaderboardStudentRankBinding.bind(layoutLeaderboardStudentRank);

      return new FragmentAllTimeRankBinding((ConstraintLayout) rootView, fragmentAllTime,
          binding_layoutLeaderboardStudentRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
