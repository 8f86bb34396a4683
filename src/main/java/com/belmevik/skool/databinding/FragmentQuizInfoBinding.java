/*
 * Binds the fragment_quiz_info layout to typed final fields. It expects twenty-one required
 * children under a RelativeLayout root: MontserratBoldText and MontserratMediumText views,
 * LinearLayout containers, one ImageView, and an included section wrapped in
 * LayoutRegistrationChapterQuizInfoBinding. inflate creates the tree and hands it to bind. bind
 * checks every ID in a fixed order and constructs the binding only if all are present. The first
 * absent view stops the search and raises an exception that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;

/** Quiz info screen */
public final class FragmentQuizInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same view object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MontserratBoldText btNext;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Unlike the other fields, this holds a binding rather than a view, so callers reach the
   * included section's children through it.
   */
  @NonNull
  public final LayoutRegistrationChapterQuizInfoBinding layoutRegistrationChapterQuizInfo;

  @NonNull
  public final LinearLayout quizInfo;

  @NonNull
  public final LinearLayout quizInfoRegistration;

  @NonNull
  public final LinearLayout rlPlayedBy;

  @NonNull
  public final LinearLayout rlQuizInstruction;

  @NonNull
  public final LinearLayout rlRightAnsPercentage;

  @NonNull
  public final LinearLayout rlSubject;

  @NonNull
  public final MontserratBoldText tvBoard;

  @NonNull
  public final MontserratBoldText tvChapterName;

  @NonNull
  public final MontserratMediumText tvChapterNumber;

  @NonNull
  public final MontserratBoldText tvClass;

  @NonNull
  public final MontserratBoldText tvLevel;

  @NonNull
  public final MontserratBoldText tvMode;

  @NonNull
  public final MontserratBoldText tvPlayedBy;

  @NonNull
  public final MontserratMediumText tvQuizInstruction;

  @NonNull
  public final MontserratBoldText tvRightAnsPercentage;

  @NonNull
  public final MontserratBoldText tvSubjectName;

  @NonNull
  public final MontserratBoldText tvTotalQuestion;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * stores the references without checking them.
   */
  private FragmentQuizInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull MontserratBoldText btNext, @NonNull ImageView ivSetting,
      @NonNull LayoutRegistrationChapterQuizInfoBinding layoutRegistrationChapterQuizInfo,
      @NonNull LinearLayout quizInfo, @NonNull LinearLayout quizInfoRegistration,
      @NonNull LinearLayout rlPlayedBy, @NonNull LinearLayout rlQuizInstruction,
      @NonNull LinearLayout rlRightAnsPercentage, @NonNull LinearLayout rlSubject,
      @NonNull MontserratBoldText tvBoard, @NonNull MontserratBoldText tvChapterName,
      @NonNull MontserratMediumText tvChapterNumber, @NonNull MontserratBoldText tvClass,
      @NonNull MontserratBoldText tvLevel, @NonNull MontserratBoldText tvMode,
      @NonNull MontserratBoldText tvPlayedBy, @NonNull MontserratMediumText tvQuizInstruction,
      @NonNull MontserratBoldText tvRightAnsPercentage, @NonNull MontserratBoldText tvSubjectName,
      @NonNull MontserratBoldText tvTotalQuestion) {
    this.rootView = rootView;
    this.adView = adView;
    this.btNext = btNext;
    this.ivSetting = ivSetting;
    this.layoutRegistrationChapterQuizInfo = layoutRegistrationChapterQuizInfo;
    this.quizInfo = quizInfo;
    this.quizInfoRegistration = quizInfoRegistration;
    this.rlPlayedBy = rlPlayedBy;
    this.rlQuizInstruction = rlQuizInstruction;
    this.rlRightAnsPercentage = rlRightAnsPercentage;
    this.rlSubject = rlSubject;
    this.tvBoard = tvBoard;
    this.tvChapterName = tvChapterName;
    this.tvChapterNumber = tvChapterNumber;
    this.tvClass = tvClass;
    this.tvLevel = tvLevel;
    this.tvMode = tvMode;
    this.tvPlayedBy = tvPlayedBy;
    this.tvQuizInstruction = tvQuizInstruction;
    this.tvRightAnsPercentage = tvRightAnsPercentage;
    this.tvSubjectName = tvSubjectName;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. The addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id holding the ID of
    // the first missing view. For example, if only tv_board is absent, the ten earlier lookups
    // succeed, id is R.id.tv_board, and the ten later ones are never tried.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no descendant carries the ID.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bt_next;
      MontserratBoldText btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layoutRegistrationChapterQuizInfo;
      // The included layout is fetched as a plain View because it is handed to
      // LayoutRegistrationChapterQuizInfoBinding.bind rather than stored directly. The null check
      // here reports a missing include under this ID before the nested bind runs.
      View layoutRegistrationChapterQuizInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationChapterQuizInfo == null) {
        break missingId;
      }
      // Any exception the nested bind throws propagates from here, before quizInfo and the later
      // views are checked.
      LayoutRegistrationChapterQuizInfoBinding binding_layoutRegistrationChapterQuizInfo = LayoutRegistrationChapterQuizInfoBinding.bind(layoutRegistrationChapterQuizInfo);

      id = R.id.quizInfo;
      LinearLayout quizInfo = ViewBindings.findChildViewById(rootView, id);
      if (quizInfo == null) {
        break missingId;
      }

      id = R.id.quizInfoRegistration;
      LinearLayout quizInfoRegistration = ViewBindings.findChildViewById(rootView, id);
      if (quizInfoRegistration == null) {
        break missingId;
      }

      id = R.id.rlPlayedBy;
      LinearLayout rlPlayedBy = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayedBy == null) {
        break missingId;
      }

      id = R.id.rl_quizInstruction;
      LinearLayout rlQuizInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlQuizInstruction == null) {
        break missingId;
      }

      id = R.id.rlRightAnsPercentage;
      LinearLayout rlRightAnsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rlRightAnsPercentage == null) {
        break missingId;
      }

      id = R.id.rl_subject;
      LinearLayout rlSubject = ViewBindings.findChildViewById(rootView, id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.tv_board;
      MontserratBoldText tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      MontserratBoldText tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapterNumber;
      MontserratMediumText tvChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tv_class;
      MontserratBoldText tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_level;
      MontserratBoldText tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      MontserratBoldText tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_playedBy;
      MontserratBoldText tvPlayedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedBy == null) {
        break missingId;
      }

      id = R.id.tv_quizInstruction;
      MontserratMediumText tvQuizInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizInstruction == null) {
        break missingId;
      }

      id = R.id.tv_rightAnsPercentage;
      MontserratBoldText tvRightAnsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnsPercentage == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      MontserratBoldText tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_totalQuestion;
      MontserratBoldText tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the given root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentQuizInfoBinding((RelativeLayout) rootView, adView, btNext, ivSetting,
          binding_layoutRegistrationChapterQuizInfo, quizInfo, quizInfoRegistration, rlPlayedBy,
          rlQuizInstruction, rlRightAnsPercentage, rlSubject, tvBoard, tvChapterName,
          tvChapterNumber, tvClass, tvLevel, tvMode, tvPlayedBy, tvQuizInstruction,
          tvRightAnsPercentage, tvSubjectName, tvTotalQuestion);
    }
    // getResourceName turns the integer ID left by the failed lookup into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
