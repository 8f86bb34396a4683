/*
 * Binds the views of the activity_end_mix_match_screen layout into one object of typed fields, so
 * callers can reach each child directly instead of looking it up by id. Callers either start with
 * an inflate overload, which inflates the layout and passes its root to bind, or call bind on a
 * root they already hold. bind looks up every required child in a fixed order, wraps two of them
 * in their own binding classes, and either returns a fully filled instance or throws, naming the
 * first id it could not find. The instance keeps no state beyond these references, and the root
 * must be a NestedScrollView.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

public final class ActivityEndMixMatchScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as rootContentt, because
   * bind passes the one root view to both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Holds a binding object, not a view: bind finds the view with this id and hands it to
   * LayoutGuestUserRegistrationBinding.bind, so its children are reached through this field's own
   * fields.
   */
  @NonNull
  public final LayoutGuestUserRegistrationBinding layoutGuestUserRegistration;

  /**
   * Like layoutGuestUserRegistration, this wraps the view found by id in
   * EndScreenTopStructureMixnmatchBinding rather than storing the view itself.
   */
  @NonNull
  public final EndScreenTopStructureMixnmatchBinding layoutTopStructure;

  @NonNull
  public final LinearLayout llQuestionOptionMixnmatch;

  @NonNull
  public final LinearLayout llQuizProgress;

  @NonNull
  public final LinearLayout llShowNextQuiz;

  @NonNull
  public final LinearLayout llViewPerformance;

  @NonNull
  public final AnimateHorizontalProgressBar preProgress;

  @NonNull
  public final RelativeLayout rlProgressPercent;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always refers to
   * the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootContentt;

  @NonNull
  public final RecyclerView rvEndQuiz;

  @NonNull
  public final MontserratBoldText tvCorrectPre;

  @NonNull
  public final MontserratBoldText tvNextChapter;

  @NonNull
  public final MontserratMediumText tvQuizDescText;

  @NonNull
  public final MontserratBoldText tvQuizText;

  @NonNull
  public final MontserratBoldText tvScore;

  @NonNull
  public final TextView tvSharePerformance;

  @NonNull
  public final MontserratMediumText tvViewPerformance;

  @NonNull
  public final MontserratBoldText tvWrongPre;

  @NonNull
  public final MontserratSemiBoldText tvYourPerformaceMix;

  private ActivityEndMixMatchScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull ImageView ivSettings,
      @NonNull LayoutGuestUserRegistrationBinding layoutGuestUserRegistration,
      @NonNull EndScreenTopStructureMixnmatchBinding layoutTopStructure,
      @NonNull LinearLayout llQuestionOptionMixnmatch, @NonNull LinearLayout llQuizProgress,
      @NonNull LinearLayout llShowNextQuiz, @NonNull LinearLayout llViewPerformance,
      @NonNull AnimateHorizontalProgressBar preProgress,
      @NonNull RelativeLayout rlProgressPercent, @NonNull NestedScrollView rootContentt,
      @NonNull RecyclerView rvEndQuiz, @NonNull MontserratBoldText tvCorrectPre,
      @NonNull MontserratBoldText tvNextChapter, @NonNull MontserratMediumText tvQuizDescText,
      @NonNull MontserratBoldText tvQuizText, @NonNull MontserratBoldText tvScore,
      @NonNull TextView tvSharePerformance, @NonNull MontserratMediumText tvViewPerformance,
      @NonNull MontserratBoldText tvWrongPre, @NonNull MontserratSemiBoldText tvYourPerformaceMix) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivSettings = ivSettings;
    this.layoutGuestUserRegistration = layoutGuestUserRegistration;
    this.layoutTopStructure = layoutTopStructure;
    this.llQuestionOptionMixnmatch = llQuestionOptionMixnmatch;
    this.llQuizProgress = llQuizProgress;
    this.llShowNextQuiz = llShowNextQuiz;
    this.llViewPerformance = llViewPerformance;
    this.preProgress = preProgress;
    this.rlProgressPercent = rlProgressPercent;
    this.rootContentt = rootContentt;
    this.rvEndQuiz = rvEndQuiz;
    this.tvCorrectPre = tvCorrectPre;
    this.tvNextChapter = tvNextChapter;
    this.tvQuizDescText = tvQuizDescText;
    this.tvQuizText = tvQuizText;
    this.tvScore = tvScore;
    this.tvSharePerformance = tvSharePerformance;
    this.tvViewPerformance = tvViewPerformance;
    this.tvWrongPre = tvWrongPre;
    this.tvYourPerformaceMix = tvYourPerformaceMix;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root NestedScrollView, which is the view to pass to setContentView or add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityEndMixMatchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated stand-alone and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndMixMatchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing the parent
    // still lets the inflater build layout params suited to it, and the explicit addView below
    // does the attaching, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_end_mix_match_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so the layout is inflated but no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityEndMixMatchScreenBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that failed.
    // If adView and iv_settings are found but layoutGuestUserRegistration is not, the break leaves
    // id at R.id.layoutGuestUserRegistration, and that name appears in the exception.
    int id;
    // Labeled block: each break jumps past the return to the exception code below it. The block
    // can end only by that return or by a break, so the throw runs only on a missing view.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches; the checks run in this fixed order and stop at the first miss.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layoutGuestUserRegistration;
      View layoutGuestUserRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestUserRegistration == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later lookups, so
      // a failure inside LayoutGuestUserRegistrationBinding.bind happens at this point in the
      // order.
      LayoutGuestUserRegistrationBinding binding_layoutGuestUserRegistration = LayoutGuestUserRegistrationBinding.bind(layoutGuestUserRegistration);

      id = R.id.layout_topStructure;
      View layoutTopStructure = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopStructure == null) {
        break missingId;
      }
      EndScreenTopStructureMixnmatchBinding binding_layoutTopStructure = EndScreenTopStructureMixnmatchBinding.bind(layoutTopStructure);

      id = R.id.ll_questionOption_mixnmatch;
      LinearLayout llQuestionOptionMixnmatch = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionOptionMixnmatch == null) {
        break missingId;
      }

      id = R.id.ll_quizProgress;
      LinearLayout llQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (llQuizProgress == null) {
        break missingId;
      }

      id = R.id.llShowNextQuiz;
      LinearLayout llShowNextQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llShowNextQuiz == null) {
        break missingId;
      }

      id = R.id.ll_viewPerformance;
      LinearLayout llViewPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llViewPerformance == null) {
        break missingId;
      }

      id = R.id.pre_progress;
      AnimateHorizontalProgressBar preProgress = ViewBindings.findChildViewById(rootView, id);
      if (preProgress == null) {
        break missingId;
      }

      id = R.id.rl_progressPercent;
      RelativeLayout rlProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressPercent == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root itself is the scroll view; a root of any
      // other type fails here with a ClassCastException instead of the missing-view exception.
      NestedScrollView rootContentt = (NestedScrollView) rootView;

      id = R.id.rvEndQuiz;
      RecyclerView rvEndQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvEndQuiz == null) {
        break missingId;
      }

      id = R.id.tvCorrectPre;
      MontserratBoldText tvCorrectPre = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPre == null) {
        break missingId;
      }

      id = R.id.tv_nextChapter;
      MontserratBoldText tvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNextChapter == null) {
        break missingId;
      }

      id = R.id.tv_quiz_desc_text;
      MontserratMediumText tvQuizDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDescText == null) {
        break missingId;
      }

      id = R.id.tv_quiz_text;
      MontserratBoldText tvQuizText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MontserratBoldText tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sharePerformance;
      TextView tvSharePerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePerformance == null) {
        break missingId;
      }

      id = R.id.tv_viewPerformance;
      MontserratMediumText tvViewPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPerformance == null) {
        break missingId;
      }

      id = R.id.tvWrongPre;
      MontserratBoldText tvWrongPre = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPre == null) {
        break missingId;
      }

      id = R.id.tv_yourPerformace_mix;
      MontserratSemiBoldText tvYourPerformaceMix = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPerformaceMix == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The root is cast again for the private
      // rootView, so rootView and rootContentt hold the same object.
      return new ActivityEndMixMatchScreenBinding((NestedScrollView) rootView, adView, ivSettings,
          binding_layoutGuestUserRegistration, binding_layoutTopStructure,
          llQuestionOptionMixnmatch, llQuizProgress, llShowNextQuiz, llViewPerformance, preProgress,
          rlProgressPercent, rootContentt, rvEndQuiz, tvCorrectPre, tvNextChapter, tvQuizDescText,
          tvQuizText, tvScore, tvSharePerformance, tvViewPerformance, tvWrongPre,
          tvYourPerformaceMix);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_score gives a
    // message ending in the app package followed by ":id/tv_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
