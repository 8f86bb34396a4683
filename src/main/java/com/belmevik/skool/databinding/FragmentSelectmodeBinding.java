/*
 * Wraps the view tree of the fragment_selectmode layout in an object whose public final fields
 * point straight at its child views, so callers avoid repeated lookups. Control runs inflate, then
 * bind, then the private constructor. inflate builds the tree from the layout resource. bind finds
 * each required child by id and fails with a NullPointerException naming the first one absent. The
 * constructor only stores the references. One child, stats, is wrapped in its own binding class,
 * and getRoot hands back the top RelativeLayout for the caller to attach or return.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * Instances are made only through bind, so every field refers to a view that was actually found.
 * The fields are final and never reassigned, and the object keeps no other state.
 */
public final class FragmentSelectmodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. It is the same object that was passed to bind and cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView btnIvEasy;

  @NonNull
  public final ImageView btnIvHard;

  @NonNull
  public final ImageView btnIvMedium;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopPerformerPic;

  @NonNull
  public final LinearLayout llTopperformer;

  @NonNull
  public final LinearLayout quizzesInstruction;

  @NonNull
  public final LinearLayout rlBgImage;

  @NonNull
  public final RecyclerView rvQuizList;

  /**
   * Unlike the other fields this is a binding rather than a view. bind wraps the child with id
   * stats in LayoutOverallStatForChapterBinding, so the views inside that included layout are
   * reached through this object.
   */
  @NonNull
  public final LayoutOverallStatForChapterBinding stats;

  @NonNull
  public final ScrollView svScrollView;

  @NonNull
  public final MontserratBoldText tvBoard;

  @NonNull
  public final MontserratBoldText tvChapterName;

  @NonNull
  public final MontserratMediumText tvChapterNumber;

  @NonNull
  public final MontserratBoldText tvClass;

  @NonNull
  public final MontserratBoldText tvEasy;

  @NonNull
  public final MontserratBoldText tvHard;

  @NonNull
  public final MontserratBoldText tvMedium;

  @NonNull
  public final MontserratSemiBoldText tvQuizInstruction;

  @NonNull
  public final MontserratBoldText tvSubjectName;

  @NonNull
  public final MontserratSemiBoldText tvTopPerformerName;

  @NonNull
  public final MontserratMediumText tvTopPerformerScore;

  @NonNull
  public final MontserratMediumText tvUserTakenQuiz;

  @NonNull
  public final ImageView widgetTitleIcon;

  private FragmentSelectmodeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView btnIvEasy, @NonNull ImageView btnIvHard, @NonNull ImageView btnIvMedium,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTopPerformerPic,
      @NonNull LinearLayout llTopperformer, @NonNull LinearLayout quizzesInstruction,
      @NonNull LinearLayout rlBgImage, @NonNull RecyclerView rvQuizList,
      @NonNull LayoutOverallStatForChapterBinding stats, @NonNull ScrollView svScrollView,
      @NonNull MontserratBoldText tvBoard, @NonNull MontserratBoldText tvChapterName,
      @NonNull MontserratMediumText tvChapterNumber, @NonNull MontserratBoldText tvClass,
      @NonNull MontserratBoldText tvEasy, @NonNull MontserratBoldText tvHard,
      @NonNull MontserratBoldText tvMedium, @NonNull MontserratSemiBoldText tvQuizInstruction,
      @NonNull MontserratBoldText tvSubjectName,
      @NonNull MontserratSemiBoldText tvTopPerformerName,
      @NonNull MontserratMediumText tvTopPerformerScore,
      @NonNull MontserratMediumText tvUserTakenQuiz, @NonNull ImageView widgetTitleIcon) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnIvEasy = btnIvEasy;
    this.btnIvHard = btnIvHard;
    this.btnIvMedium = btnIvMedium;
    this.ivSetting = ivSetting;
    this.ivTopPerformerPic = ivTopPerformerPic;
    this.llTopperformer = llTopperformer;
    this.quizzesInstruction = quizzesInstruction;
    this.rlBgImage = rlBgImage;
    this.rvQuizList = rvQuizList;
    this.stats = stats;
    this.svScrollView = svScrollView;
    this.tvBoard = tvBoard;
    this.tvChapterName = tvChapterName;
    this.tvChapterNumber = tvChapterNumber;
    this.tvClass = tvClass;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMedium = tvMedium;
    this.tvQuizInstruction = tvQuizInstruction;
    this.tvSubjectName = tvSubjectName;
    this.tvTopPerformerName = tvTopPerformerName;
    this.tvTopPerformerScore = tvTopPerformerScore;
    this.tvUserTakenQuiz = tvUserTakenQuiz;
    this.widgetTitleIcon = widgetTitleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root's layout attributes from the XML are not turned into layout
   * params because there is no parent to build them, and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentSelectmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching. Had the inflater attached, it would return the parent instead of the
    // inflated root, and bind would then search the wrong view. Attaching is therefore done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_selectmode, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, as long as its root is a RelativeLayout holding every
   * required id. A root of another type fails the cast with ClassCastException, but only after all
   * the lookups have succeeded.
   */
  @NonNull
  public static FragmentSelectmodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one failure path. Any missing child breaks out while id still holds
    // the id just searched, and the code after the block reports it.
    missingId: {
      // id is set before each lookup, not after, so on a break it names the view that was not
      // found.
      id = R.id.adView;
      // Searches beneath the root. The result takes the type of the variable it is assigned to, so
      // a view with this id but of a different class fails with ClassCastException rather than
      // being reported as missing.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_iv_easy;
      ImageView btnIvEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnIvEasy == null) {
        break missingId;
      }

      id = R.id.btn_iv_hard;
      ImageView btnIvHard = ViewBindings.findChildViewById(rootView, id);
      if (btnIvHard == null) {
        break missingId;
      }

      id = R.id.btn_iv_medium;
      ImageView btnIvMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnIvMedium == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_topPerformerPic;
      ImageView ivTopPerformerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPerformerPic == null) {
        break missingId;
      }

      id = R.id.ll_topperformer;
      LinearLayout llTopperformer = ViewBindings.findChildViewById(rootView, id);
      if (llTopperformer == null) {
        break missingId;
      }

      id = R.id.quizzes_instruction;
      LinearLayout quizzesInstruction = ViewBindings.findChildViewById(rootView, id);
      if (quizzesInstruction == null) {
        break missingId;
      }

      id = R.id.rl_bgImage;
      LinearLayout rlBgImage = ViewBindings.findChildViewById(rootView, id);
      if (rlBgImage == null) {
        break missingId;
      }

      id = R.id.rv_quizList;
      RecyclerView rvQuizList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizList == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped by its own binding right below.
      id = R.id.stats;
      View stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }
      // The wrapping happens as soon as the view is found. The nested binding is therefore built
      // even if a later lookup here fails and this method throws.
      LayoutOverallStatForChapterBinding statsBinding = LayoutOverallStatForChapterBinding.bind(stats);

      id = R.id.sv_scrollView;
      ScrollView svScrollView = ViewBindings.findChildViewById(rootView, id);
      if (svScrollView == null) {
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

      id = R.id.tv_easy;
      MontserratBoldText tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      MontserratBoldText tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      MontserratBoldText tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvQuizInstruction;
      MontserratSemiBoldText tvQuizInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizInstruction == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      MontserratBoldText tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_topPerformerName;
      MontserratSemiBoldText tvTopPerformerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPerformerName == null) {
        break missingId;
      }

      id = R.id.tv_topPerformerScore;
      MontserratMediumText tvTopPerformerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPerformerScore == null) {
        break missingId;
      }

      id = R.id.tv_userTakenQuiz;
      MontserratMediumText tvUserTakenQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTakenQuiz == null) {
        break missingId;
      }

      id = R.id.widget_title_icon;
      ImageView widgetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view.
      return new FragmentSelectmodeBinding((RelativeLayout) rootView, adView, btnIvEasy, btnIvHard,
          btnIvMedium, ivSetting, ivTopPerformerPic, llTopperformer, quizzesInstruction, rlBgImage,
          rvQuizList, statsBinding, svScrollView, tvBoard, tvChapterName, tvChapterNumber, tvClass,
          tvEasy, tvHard, tvMedium, tvQuizInstruction, tvSubjectName, tvTopPerformerName,
          tvTopPerformerScore, tvUserTakenQuiz, widgetTitleIcon);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message says which view is absent. Example: if both tv_hard and tv_medium are missing,
    // tv_hard is checked first, so the message names it and tv_medium is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
