/*
 * Binds the activity_settings layout, exposing ten direct views plus two nested bindings for
 * layouts included inside it. inflate builds the tree and calls bind, and bind resolves each id in
 * turn. When an id belongs to an included layout, bind hands the found view to that layout's own
 * binding class and stores the returned binding instead of the raw View. All references end up in
 * final fields set by the private constructor. A missing view anywhere in the list stops the
 * process with an exception, so no partly filled binding is ever returned.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.CircleImageView;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutStudentProfile;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CircleImageView ivUserImage;

  /**
   * Holds a binding object for an included layout rather than a View, so a caller reaches that
   * layout's children through this object's own fields.
   */
  @NonNull
  public final SettingsBoardSchoolClassBinding layoutEducationDetails;

  @NonNull
  public final SettingsOtherHelpListBinding layoutOtherHelp;

  @NonNull
  public final ConstraintLayout llNamePhoto;

  @NonNull
  public final MontserratBoldText tvHeading;

  @NonNull
  public final MontserratMediumText tvStats;

  @NonNull
  public final MontserratBoldText tvSubjectHeading;

  @NonNull
  public final MontserratBoldText tvUsername;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSetting,
      @NonNull ConstraintLayout constraintLayoutStudentProfile, @NonNull RecyclerView gridView,
      @NonNull AppCompatImageView ivClose, @NonNull CircleImageView ivUserImage,
      @NonNull SettingsBoardSchoolClassBinding layoutEducationDetails,
      @NonNull SettingsOtherHelpListBinding layoutOtherHelp,
      @NonNull ConstraintLayout llNamePhoto, @NonNull MontserratBoldText tvHeading,
      @NonNull MontserratMediumText tvStats, @NonNull MontserratBoldText tvSubjectHeading,
      @NonNull MontserratBoldText tvUsername) {
    this.rootView = rootView;
    this.cardViewSetting = cardViewSetting;
    this.constraintLayoutStudentProfile = constraintLayoutStudentProfile;
    this.gridView = gridView;
    this.ivClose = ivClose;
    this.ivUserImage = ivUserImage;
    this.layoutEducationDetails = layoutEducationDetails;
    this.layoutOtherHelp = layoutOtherHelp;
    this.llNamePhoto = llNamePhoto;
    this.tvHeading = tvHeading;
    this.tvStats = tvStats;
    this.tvSubjectHeading = tvSubjectHeading;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, if present, only supplies layout params;
    // addView then attaches it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is updated before each of the twelve lookups, so after a break it names the view that was
    // absent. Lookups follow the written order and stop at the first failure, so a tree missing
    // both gridView and tvUsername reports only gridView.
    missingId: {
      id = R.id.cardViewSetting;
      CardView cardViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutStudentProfile;
      ConstraintLayout constraintLayoutStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStudentProfile == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.layoutEducationDetails;
      // The included layout is found as a plain View because only its id is needed at this level;
      // its type is handled by the nested bind call that follows.
      View layoutEducationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutEducationDetails == null) {
        break missingId;
      }
      // Runs only after the included root was found, and wraps it in
      // SettingsBoardSchoolClassBinding so that layout's children become typed fields. This
      // happens before the later lookups, so those are not reached if this call throws.
      SettingsBoardSchoolClassBinding binding_layoutEducationDetails = SettingsBoardSchoolClassBinding.bind(layoutEducationDetails);

      id = R.id.layoutOtherHelp;
      View layoutOtherHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherHelp == null) {
        break missingId;
      }
      // Same two-step pattern as the education details: the View is looked up first, then bound
      // through SettingsOtherHelpListBinding.
      SettingsOtherHelpListBinding binding_layoutOtherHelp = SettingsOtherHelpListBinding.bind(layoutOtherHelp);

      id = R.id.llNamePhoto;
      ConstraintLayout llNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MontserratBoldText tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvStats;
      MontserratMediumText tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tvSubjectHeading;
      MontserratBoldText tvSubjectHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectHeading == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      MontserratBoldText tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Passes the two nested bindings, not their Views, in the positions of
      // layoutEducationDetails and layoutOtherHelp. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, cardViewSetting,
          constraintLayoutStudentProfile, gridView, ivClose, ivUserImage,
          binding_layoutEducationDetails, binding_layoutOtherHelp, llNamePhoto, tvHeading, tvStats,
          tvSubjectHeading, tvUsername);
    }
    // Turns the failing id into its resource name, so the NullPointerException message names the
    // absent view, for example one ending in ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
