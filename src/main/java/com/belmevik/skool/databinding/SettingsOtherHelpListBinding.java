/*
 * Wraps the settings_other_help_list layout so callers reach its twenty text views through typed
 * final fields instead of repeated id lookups. Either inflate method builds the view tree from the
 * layout resource and hands its root to bind. Bind finds each required view below the root in a
 * fixed order and passes them all to the private constructor. A binding is produced only when
 * every view is present; the first id that cannot be found ends the lookup with a
 * NullPointerException naming it. The fields never change after construction, so one binding can
 * be kept for as long as its view tree lives.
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
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot.
 */
public final class SettingsOtherHelpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Headings use the bold text view type and the lines under them the medium one; each field holds
   * the view found in bind under the id of the same name.
   */
  @NonNull
  public final MontserratBoldText tvAppVersionHeading;

  @NonNull
  public final MontserratMediumText tvAppVersionText;

  /**
   * Delete-account and follow-us are the only entries bound as a heading with no matching text
   * field, which is why there are eleven headings but nine text views.
   */
  @NonNull
  public final MontserratBoldText tvDeleteAccountHeading;

  @NonNull
  public final MontserratBoldText tvFaqHeading;

  @NonNull
  public final MontserratMediumText tvFaqText;

  @NonNull
  public final MontserratBoldText tvFollowUsHeading;

  @NonNull
  public final MontserratBoldText tvInviteFriendsHeading;

  @NonNull
  public final MontserratMediumText tvInviteFriendsText;

  @NonNull
  public final MontserratBoldText tvLogoutHeading;

  @NonNull
  public final MontserratMediumText tvLogoutText;

  @NonNull
  public final MontserratBoldText tvManageYourDataHeading;

  @NonNull
  public final MontserratMediumText tvManageYourDataText;

  @NonNull
  public final MontserratBoldText tvPrivacyPolicyHeading;

  @NonNull
  public final MontserratMediumText tvPrivacyPolicyText;

  @NonNull
  public final MontserratBoldText tvRateUsHeading;

  @NonNull
  public final MontserratMediumText tvRateUsText;

  @NonNull
  public final MontserratBoldText tvSupportHeading;

  @NonNull
  public final MontserratMediumText tvSupportText;

  @NonNull
  public final MontserratBoldText tvTermsOfUseHeading;

  @NonNull
  public final MontserratMediumText tvTermsOfUseText;

  /**
   * Private so that bind is the only way to build a binding; it receives views already checked to
   * be non-null and only stores them.
   */
  private SettingsOtherHelpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratBoldText tvAppVersionHeading,
      @NonNull MontserratMediumText tvAppVersionText,
      @NonNull MontserratBoldText tvDeleteAccountHeading,
      @NonNull MontserratBoldText tvFaqHeading, @NonNull MontserratMediumText tvFaqText,
      @NonNull MontserratBoldText tvFollowUsHeading,
      @NonNull MontserratBoldText tvInviteFriendsHeading,
      @NonNull MontserratMediumText tvInviteFriendsText,
      @NonNull MontserratBoldText tvLogoutHeading, @NonNull MontserratMediumText tvLogoutText,
      @NonNull MontserratBoldText tvManageYourDataHeading,
      @NonNull MontserratMediumText tvManageYourDataText,
      @NonNull MontserratBoldText tvPrivacyPolicyHeading,
      @NonNull MontserratMediumText tvPrivacyPolicyText,
      @NonNull MontserratBoldText tvRateUsHeading, @NonNull MontserratMediumText tvRateUsText,
      @NonNull MontserratBoldText tvSupportHeading, @NonNull MontserratMediumText tvSupportText,
      @NonNull MontserratBoldText tvTermsOfUseHeading,
      @NonNull MontserratMediumText tvTermsOfUseText) {
    this.rootView = rootView;
    this.tvAppVersionHeading = tvAppVersionHeading;
    this.tvAppVersionText = tvAppVersionText;
    this.tvDeleteAccountHeading = tvDeleteAccountHeading;
    this.tvFaqHeading = tvFaqHeading;
    this.tvFaqText = tvFaqText;
    this.tvFollowUsHeading = tvFollowUsHeading;
    this.tvInviteFriendsHeading = tvInviteFriendsHeading;
    this.tvInviteFriendsText = tvInviteFriendsText;
    this.tvLogoutHeading = tvLogoutHeading;
    this.tvLogoutText = tvLogoutText;
    this.tvManageYourDataHeading = tvManageYourDataHeading;
    this.tvManageYourDataText = tvManageYourDataText;
    this.tvPrivacyPolicyHeading = tvPrivacyPolicyHeading;
    this.tvPrivacyPolicyText = tvPrivacyPolicyText;
    this.tvRateUsHeading = tvRateUsHeading;
    this.tvRateUsText = tvRateUsText;
    this.tvSupportHeading = tvSupportHeading;
    this.tvSupportText = tvSupportText;
    this.tvTermsOfUseHeading = tvTermsOfUseHeading;
    this.tvTermsOfUseText = tvTermsOfUseText;
  }

  /**
   * Returns the root that was passed to bind, already cast to ConstraintLayout, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place the returned root itself.
   */
  @NonNull
  public static SettingsOtherHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsOtherHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build the root's layout params;
    // attaching is done by hand below, and the returned view stays the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.settings_other_help_list, parent, false);
    // An attachToParent of true requires a non-null parent, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty views in declaration order and returns a binding only when each one is
   * found; the root must also be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static SettingsOtherHelpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if the layout lacks tvFaqHeading, the first three lookups succeed, id is left
      // holding R.id.tvFaqHeading, and the break skips straight to the throw below.
      id = R.id.tvAppVersionHeading;
      MontserratBoldText tvAppVersionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionHeading == null) {
        break missingId;
      }

      id = R.id.tvAppVersionText;
      MontserratMediumText tvAppVersionText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionText == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountHeading;
      MontserratBoldText tvDeleteAccountHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountHeading == null) {
        break missingId;
      }

      id = R.id.tvFaqHeading;
      MontserratBoldText tvFaqHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqHeading == null) {
        break missingId;
      }

      id = R.id.tvFaqText;
      MontserratMediumText tvFaqText = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqText == null) {
        break missingId;
      }

      id = R.id.tvFollowUsHeading;
      MontserratBoldText tvFollowUsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUsHeading == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendsHeading;
      MontserratBoldText tvInviteFriendsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendsHeading == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendsText;
      MontserratMediumText tvInviteFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendsText == null) {
        break missingId;
      }

      id = R.id.tvLogoutHeading;
      MontserratBoldText tvLogoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutHeading == null) {
        break missingId;
      }

      id = R.id.tvLogoutText;
      MontserratMediumText tvLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutText == null) {
        break missingId;
      }

      id = R.id.tvManageYourDataHeading;
      MontserratBoldText tvManageYourDataHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvManageYourDataHeading == null) {
        break missingId;
      }

      id = R.id.tvManageYourDataText;
      MontserratMediumText tvManageYourDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvManageYourDataText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyHeading;
      MontserratBoldText tvPrivacyPolicyHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyHeading == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyText;
      MontserratMediumText tvPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tvRateUsHeading;
      MontserratBoldText tvRateUsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsHeading == null) {
        break missingId;
      }

      id = R.id.tvRateUsText;
      MontserratMediumText tvRateUsText = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsText == null) {
        break missingId;
      }

      id = R.id.tvSupportHeading;
      MontserratBoldText tvSupportHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHeading == null) {
        break missingId;
      }

      id = R.id.tvSupportText;
      MontserratMediumText tvSupportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportText == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUseHeading;
      MontserratBoldText tvTermsOfUseHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUseHeading == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUseText;
      MontserratMediumText tvTermsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUseText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new SettingsOtherHelpListBinding((ConstraintLayout) rootView, tvAppVersionHeading,
          tvAppVersionText, tvDeleteAccountHeading, tvFaqHeading, tvFaqText, tvFollowUsHeading,
          tvInviteFriendsHeading, tvInviteFriendsText, tvLogoutHeading, tvLogoutText,
          tvManageYourDataHeading, tvManageYourDataText, tvPrivacyPolicyHeading,
          tvPrivacyPolicyText, tvRateUsHeading, tvRateUsText, tvSupportHeading, tvSupportText,
          tvTermsOfUseHeading, tvTermsOfUseText);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message says
    // which view is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that drops a required view fail at bind time rather than later,
    // at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
