/*
 * Binds the fragment_my_stats layout to ten required views, of which one is a nested binding for
 * an included section and one is a ViewStub. inflate creates the tree from the layout resource and
 * hands it to bind. bind looks up each id in a fixed order and throws with the name of the first
 * view it cannot find. For the included section, bind only checks that the view exists and then
 * passes it to UserStatOverallBinding.bind, which checks that section's own children. No state is
 * kept beyond the final references.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.CircleImageView;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class FragmentMyStatsBinding implements ViewBinding {
  /**
   * The root of the tree passed to bind; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontserratSemiBoldText btnRegisterNow;

  @NonNull
  public final CardView cardStats;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivStatAvtar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MontserratMediumText tvShareWithFriends;

  @NonNull
  public final MontserratSemiBoldText tvTitle;

  /**
   * This field holds a binding rather than a view, so the included section's children are reached
   * through userStat and not directly from this class.
   */
  @NonNull
  public final UserStatOverallBinding userStat;

  /**
   * Holds the stub found at bind time; with standard ViewStub behavior, inflating it removes the
   * stub from its parent, so this reference does not point at the inflated content.
   */
  @NonNull
  public final ViewStub viewStubRegister;

  /**
   * Called only by bind, after each view has been found and the nested userStat binding has been
   * built.
   */
  private FragmentMyStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratSemiBoldText btnRegisterNow, @NonNull CardView cardStats,
      @NonNull ConstraintLayout constraintLayoutBottom, @NonNull ImageView ivEdit,
      @NonNull CircleImageView ivStatAvtar, @NonNull ScrollView scrollView,
      @NonNull MontserratMediumText tvShareWithFriends, @NonNull MontserratSemiBoldText tvTitle,
      @NonNull UserStatOverallBinding userStat, @NonNull ViewStub viewStubRegister) {
    this.rootView = rootView;
    this.btnRegisterNow = btnRegisterNow;
    this.cardStats = cardStats;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.ivEdit = ivEdit;
    this.ivStatAvtar = ivStatAvtar;
    this.scrollView = scrollView;
    this.tvShareWithFriends = tvShareWithFriends;
    this.tvTitle = tvTitle;
    this.userStat = userStat;
    this.viewStubRegister = viewStubRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout_ attributes on the root element
    // produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, when given, only determines the kind of layout
    // params built for the root.
    View root = inflater.inflate(R.layout.fragment_my_stats, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first absent id ends the block with id still set to it, so that view is the one named in
    // the error; if both cardStats and scrollView are missing, cardStats is reported.
    missingId: {
      id = R.id.btnRegisterNow;
      MontserratSemiBoldText btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = R.id.cardStats;
      CardView cardStats = ViewBindings.findChildViewById(rootView, id);
      if (cardStats == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      // The resource ids iv_edit and user_stat use underscores, while their fields ivEdit and
      // userStat are camel case; renaming an id in the layout means changing it here as well.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivStatAvtar;
      CircleImageView ivStatAvtar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatAvtar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvShareWithFriends;
      MontserratMediumText tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithFriends == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MontserratSemiBoldText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_stat;
      View userStat = ViewBindings.findChildViewById(rootView, id);
      if (userStat == null) {
        break missingId;
      }
      // The nested bind does its own checks and throws on its own missing children, so a failure
      // inside the included section is reported from there rather than by the message below.
      UserStatOverallBinding binding_userStat = UserStatOverallBinding.bind(userStat);

      id = R.id.viewStubRegister;
      ViewStub viewStubRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRegister == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails with a cast error
      // only after every child and the nested binding were resolved.
      return new FragmentMyStatsBinding((ConstraintLayout) rootView, btnRegisterNow, cardStats,
          constraintLayoutBottom, ivEdit, ivStatAvtar, scrollView, tvShareWithFriends, tvTitle,
          binding_userStat, viewStubRegister);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
