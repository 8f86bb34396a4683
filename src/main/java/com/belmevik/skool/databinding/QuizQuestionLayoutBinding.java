/*
 * Holds typed references to the views of the quiz question layout, so callers can use them without
 * looking each one up by id. An instance comes from either inflate overload, which inflates
 * R.layout.quiz_question_layout and passes its root to bind, or from calling bind directly on a
 * root that is already inflated. bind looks up every listed id and calls the private constructor
 * only when all of them were found. The constructor stores each view in a public final field, and
 * bind throws a NullPointerException naming the first id it could not find. The root is kept
 * privately and returned by getRoot as a RelativeLayout, and no reference changes after
 * construction.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.judemanutd.katexview.KatexView;
import com.belmevik.skool.R;
import com.belmevik.skool.utils.PausableChronometer;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * The class is final and its only constructor is private, so bind is the one path that creates an
 * instance; both inflate overloads end in a call to bind.
 */
public final class QuizQuestionLayoutBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts the root it receives to RelativeLayout only in
   * its final step, so a root of another type fails with ClassCastException, and only after every
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under an id derived from its name, such as
   * R.id.animate_progress_bar for animateProgressBar. Fields, constructor parameters and lookups
   * all follow one name order in which uppercase sorts before lowercase, so llWronghint comes
   * before llprogress. Renaming an id in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final ProgressBar animateProgressBar;

  @NonNull
  public final MontserratBoldText btnLike;

  @NonNull
  public final MontserratBoldText btnOrderingsubmit;

  @NonNull
  public final MontserratBoldText btnSkip;

  @NonNull
  public final MontserratBoldText btnSlash;

  @NonNull
  public final CardView cardViewFour;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final CardView cardViewThree;

  @NonNull
  public final CardView cardViewTwo;

  /**
   * The declared type must match the class of the layout element, because bind assigns the generic
   * lookup result to this type. Here the element with id chronoTimer must be a PausableChronometer
   * or a subclass of it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final PausableChronometer chronoTimer;

  @NonNull
  public final LinearLayout clickToShowHint;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final MontserratSemiBoldText displayNextQuestionTimerText;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final ImageView ivIdea;

  @NonNull
  public final ImageView ivQuestionImage;

  @NonNull
  public final LinearLayout leanerLayoutLifeLines;

  @NonNull
  public final LinearLayout llCorrectAns;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llHintProgressbar;

  @NonNull
  public final LinearLayout llNextQuesProgressbar;

  @NonNull
  public final LinearLayout llOrdering;

  @NonNull
  public final LinearLayout llQuestionType;

  /**
   * Despite the ll prefix this field is a RelativeLayout, found under R.id.ll_Showhint, so only
   * RelativeLayout and View methods are available through it.
   */
  @NonNull
  public final RelativeLayout llShowhint;

  @NonNull
  public final LinearLayout llTaptoUnlockhint;

  @NonNull
  public final LinearLayout llWronghint;

  @NonNull
  public final LinearLayout llprogress;

  @NonNull
  public final ProgressBar nextQuesProgressBar;

  @NonNull
  public final LinearLayout questionOptionMainLayout;

  /**
   * The four option fields are KatexView instances found under the radioBtn_option ids. They are
   * declared in name order (Four, One, Three, Two), not in option order.
   */
  @NonNull
  public final KatexView radioBtnOptionFour;

  @NonNull
  public final KatexView radioBtnOptionOne;

  @NonNull
  public final KatexView radioBtnOptionThree;

  @NonNull
  public final KatexView radioBtnOptionTwo;

  /**
   * The field is named radioGroup but typed as a plain LinearLayout, so callers reach only
   * LinearLayout methods through it.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  /**
   * Nothing in this class sets an adapter or a layout manager on this RecyclerView; whatever fills
   * it has to attach both.
   */
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final NestedScrollView scroolviewid;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final MontserratRegularText tvConsecutive;

  @NonNull
  public final MontserratRegularText tvCorrectPresent;

  @NonNull
  public final MontserratSemiBoldText tvCorrectSubTitle;

  @NonNull
  public final MontserratSemiBoldText tvCorrectTitle;

  /**
   * Unlike most tv fields, tvHint and tvQuestionText are KatexView instances rather than one of
   * the Montserrat text classes.
   */
  @NonNull
  public final KatexView tvHint;

  @NonNull
  public final MontserratBoldText tvLives;

  /**
   * This field has a tv prefix but is a RelativeLayout container, found under R.id.tv_ordering.
   */
  @NonNull
  public final RelativeLayout tvOrdering;

  @NonNull
  public final MontserratBoldText tvPointadd;

  @NonNull
  public final MontserratMediumText tvQMarks;

  @NonNull
  public final MontserratMediumText tvQuestionNo;

  @NonNull
  public final KatexView tvQuestionText;

  @NonNull
  public final MontserratSemiBoldText tvSkipWatchAd;

  @NonNull
  public final MontserratSemiBoldText tvSlashWatchAd;

  @NonNull
  public final MontserratSemiBoldText tvWrongSubTitle;

  @NonNull
  public final MontserratSemiBoldText tvWrongTitle;

  @NonNull
  public final MontserratRegularText tvanswerPresent;

  /**
   * zoom is last in name order, so it is also the last id bind looks up.
   */
  @NonNull
  public final ImageView zoom;

  /**
   * The constructor takes the root plus one argument per field, in field order, and checks nothing
   * itself because bind calls it only after every lookup returned non-null. Adding a view means
   * adding a field, a parameter here, an assignment below, a lookup in bind and the argument in
   * bind's constructor call, all in the same position.
   */
  private QuizQuestionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar animateProgressBar, @NonNull MontserratBoldText btnLike,
      @NonNull MontserratBoldText btnOrderingsubmit, @NonNull MontserratBoldText btnSkip,
      @NonNull MontserratBoldText btnSlash, @NonNull CardView cardViewFour,
      @NonNull CardView cardViewOne, @NonNull CardView cardViewThree, @NonNull CardView cardViewTwo,
      @NonNull PausableChronometer chronoTimer, @NonNull LinearLayout clickToShowHint,
      @NonNull CardView cvQuestion,
      @NonNull MontserratSemiBoldText displayNextQuestionTimerText,
      @NonNull ImageView ivHintClose, @NonNull ImageView ivIdea, @NonNull ImageView ivQuestionImage,
      @NonNull LinearLayout leanerLayoutLifeLines, @NonNull LinearLayout llCorrectAns,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llHintProgressbar,
      @NonNull LinearLayout llNextQuesProgressbar, @NonNull LinearLayout llOrdering,
      @NonNull LinearLayout llQuestionType, @NonNull RelativeLayout llShowhint,
      @NonNull LinearLayout llTaptoUnlockhint, @NonNull LinearLayout llWronghint,
      @NonNull LinearLayout llprogress, @NonNull ProgressBar nextQuesProgressBar,
      @NonNull LinearLayout questionOptionMainLayout, @NonNull KatexView radioBtnOptionFour,
      @NonNull KatexView radioBtnOptionOne, @NonNull KatexView radioBtnOptionThree,
      @NonNull KatexView radioBtnOptionTwo, @NonNull LinearLayout radioGroup,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull RelativeLayout relative3, @NonNull RelativeLayout relative4,
      @NonNull RecyclerView rvOption, @NonNull NestedScrollView scroolviewid,
      @NonNull ProgressBar simpleProgressBar, @NonNull MontserratRegularText tvConsecutive,
      @NonNull MontserratRegularText tvCorrectPresent,
      @NonNull MontserratSemiBoldText tvCorrectSubTitle,
      @NonNull MontserratSemiBoldText tvCorrectTitle, @NonNull KatexView tvHint,
      @NonNull MontserratBoldText tvLives, @NonNull RelativeLayout tvOrdering,
      @NonNull MontserratBoldText tvPointadd, @NonNull MontserratMediumText tvQMarks,
      @NonNull MontserratMediumText tvQuestionNo, @NonNull KatexView tvQuestionText,
      @NonNull MontserratSemiBoldText tvSkipWatchAd,
      @NonNull MontserratSemiBoldText tvSlashWatchAd,
      @NonNull MontserratSemiBoldText tvWrongSubTitle,
      @NonNull MontserratSemiBoldText tvWrongTitle,
      @NonNull MontserratRegularText tvanswerPresent, @NonNull ImageView zoom) {
    // Only references are stored, not copies, so anything set through a field acts directly on the
    // view in the inflated hierarchy.
    this.rootView = rootView;
    this.animateProgressBar = animateProgressBar;
    this.btnLike = btnLike;
    this.btnOrderingsubmit = btnOrderingsubmit;
    this.btnSkip = btnSkip;
    this.btnSlash = btnSlash;
    this.cardViewFour = cardViewFour;
    this.cardViewOne = cardViewOne;
    this.cardViewThree = cardViewThree;
    this.cardViewTwo = cardViewTwo;
    this.chronoTimer = chronoTimer;
    this.clickToShowHint = clickToShowHint;
    this.cvQuestion = cvQuestion;
    this.displayNextQuestionTimerText = displayNextQuestionTimerText;
    this.ivHintClose = ivHintClose;
    this.ivIdea = ivIdea;
    this.ivQuestionImage = ivQuestionImage;
    this.leanerLayoutLifeLines = leanerLayoutLifeLines;
    this.llCorrectAns = llCorrectAns;
    this.llHint = llHint;
    this.llHintProgressbar = llHintProgressbar;
    this.llNextQuesProgressbar = llNextQuesProgressbar;
    this.llOrdering = llOrdering;
    this.llQuestionType = llQuestionType;
    this.llShowhint = llShowhint;
    this.llTaptoUnlockhint = llTaptoUnlockhint;
    this.llWronghint = llWronghint;
    this.llprogress = llprogress;
    this.nextQuesProgressBar = nextQuesProgressBar;
    this.questionOptionMainLayout = questionOptionMainLayout;
    this.radioBtnOptionFour = radioBtnOptionFour;
    this.radioBtnOptionOne = radioBtnOptionOne;
    this.radioBtnOptionThree = radioBtnOptionThree;
    this.radioBtnOptionTwo = radioBtnOptionTwo;
    this.radioGroup = radioGroup;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.rvOption = rvOption;
    this.scroolviewid = scroolviewid;
    this.simpleProgressBar = simpleProgressBar;
    this.tvConsecutive = tvConsecutive;
    this.tvCorrectPresent = tvCorrectPresent;
    this.tvCorrectSubTitle = tvCorrectSubTitle;
    this.tvCorrectTitle = tvCorrectTitle;
    this.tvHint = tvHint;
    this.tvLives = tvLives;
    this.tvOrdering = tvOrdering;
    this.tvPointadd = tvPointadd;
    this.tvQMarks = tvQMarks;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionText = tvQuestionText;
    this.tvSkipWatchAd = tvSkipWatchAd;
    this.tvSlashWatchAd = tvSlashWatchAd;
    this.tvWrongSubTitle = tvWrongSubTitle;
    this.tvWrongTitle = tvWrongTitle;
    this.tvanswerPresent = tvanswerPresent;
    this.zoom = zoom;
  }

  /**
   * This narrows the ViewBinding return type to RelativeLayout, a covariant override, so callers
   * get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same object that was passed to bind, not a new view.
    return rootView;
  }

  /**
   * Inflating with no parent means the layout root gets no LayoutParams from a container. Its own
   * layout width and height attributes take effect only once it is added somewhere with params.
   */
  @NonNull
  public static QuizQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the attach branch in the three-argument overload never runs
    // here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. The attach step calls
   * parent.addView, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static QuizQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attaching is requested, so the result is
    // the layout's own root rather than parent. A non-null parent still lets the inflater build
    // LayoutParams of the parent's type from the root's layout attributes.
    View root = inflater.inflate(R.layout.quiz_question_layout, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; addView with a single argument appends root as the last
      // child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is absent the exception is thrown when root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * bind works on any copy of this layout that is already inflated. The root must be a
   * RelativeLayout and every listed id must be present beneath it, otherwise ClassCastException or
   * NullPointerException follows, and nothing partial is returned.
   */
  @NonNull
  public static QuizQuestionLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // missingId labels a plain block, not a loop. break missingId jumps past the return to the
    // code after the block, so reaching the throw means a lookup failed. The label and the later
    // String local of the same name live in separate Java namespaces.
    missingId: {
      // id is reassigned before every lookup, so at any break it still holds the id that was just
      // searched for.
      id = R.id.animate_progress_bar;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id. Its generic result is cast to ProgressBar at this assignment.
      ProgressBar animateProgressBar = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the whole binding. No instance ever exists with some fields left null,
      // which is what allows every field to be marked @NonNull.
      if (animateProgressBar == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MontserratBoldText btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnOrderingsubmit;
      MontserratBoldText btnOrderingsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderingsubmit == null) {
        break missingId;
      }

      // Example: if the layout lacked both btnSkip and chronoTimer, the lookups would succeed
      // through btnOrderingsubmit and break here with id equal to R.id.btnSkip. The message would
      // name btnSkip only, and chronoTimer would be reported only once btnSkip was present again.
      id = R.id.btnSkip;
      MontserratBoldText btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSlash;
      MontserratBoldText btnSlash = ViewBindings.findChildViewById(rootView, id);
      if (btnSlash == null) {
        break missingId;
      }

      id = R.id.card_view_four;
      CardView cardViewFour = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFour == null) {
        break missingId;
      }

      id = R.id.card_view_one;
      CardView cardViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOne == null) {
        break missingId;
      }

      id = R.id.card_view_three;
      CardView cardViewThree = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThree == null) {
        break missingId;
      }

      id = R.id.card_view_two;
      CardView cardViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTwo == null) {
        break missingId;
      }

      id = R.id.chronoTimer;
      PausableChronometer chronoTimer = ViewBindings.findChildViewById(rootView, id);
      if (chronoTimer == null) {
        break missingId;
      }

      id = R.id.click_to_show_hint;
      LinearLayout clickToShowHint = ViewBindings.findChildViewById(rootView, id);
      if (clickToShowHint == null) {
        break missingId;
      }

      id = R.id.cvQuestion;
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.displayNextQuestionTimerText;
      MontserratSemiBoldText displayNextQuestionTimerText = ViewBindings.findChildViewById(rootView, id);
      if (displayNextQuestionTimerText == null) {
        break missingId;
      }

      id = R.id.iv_hint_close;
      ImageView ivHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.iv_Idea;
      ImageView ivIdea = ViewBindings.findChildViewById(rootView, id);
      if (ivIdea == null) {
        break missingId;
      }

      id = R.id.iv_questionImage;
      ImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      id = R.id.leanerLayoutLifeLines;
      LinearLayout leanerLayoutLifeLines = ViewBindings.findChildViewById(rootView, id);
      if (leanerLayoutLifeLines == null) {
        break missingId;
      }

      id = R.id.llCorrectAns;
      LinearLayout llCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAns == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_hintProgressbar;
      LinearLayout llHintProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llHintProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_NextQuesProgressbar;
      LinearLayout llNextQuesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llNextQuesProgressbar == null) {
        break missingId;
      }

      id = R.id.llOrdering;
      LinearLayout llOrdering = ViewBindings.findChildViewById(rootView, id);
      if (llOrdering == null) {
        break missingId;
      }

      id = R.id.ll_questionType;
      LinearLayout llQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionType == null) {
        break missingId;
      }

      // If the element with this id were a LinearLayout, this assignment would throw
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.ll_Showhint;
      RelativeLayout llShowhint = ViewBindings.findChildViewById(rootView, id);
      if (llShowhint == null) {
        break missingId;
      }

      id = R.id.ll_TaptoUnlockhint;
      LinearLayout llTaptoUnlockhint = ViewBindings.findChildViewById(rootView, id);
      if (llTaptoUnlockhint == null) {
        break missingId;
      }

      id = R.id.llWronghint;
      LinearLayout llWronghint = ViewBindings.findChildViewById(rootView, id);
      if (llWronghint == null) {
        break missingId;
      }

      id = R.id.llprogress;
      LinearLayout llprogress = ViewBindings.findChildViewById(rootView, id);
      if (llprogress == null) {
        break missingId;
      }

      id = R.id.nextQues_progress_bar;
      ProgressBar nextQuesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nextQuesProgressBar == null) {
        break missingId;
      }

      id = R.id.questionOptionMainLayout;
      LinearLayout questionOptionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionOptionMainLayout == null) {
        break missingId;
      }

      // The option lookups run Four, One, Three, Two. If several option views are absent, the one
      // reported is the first in that order, so a layout missing all four names
      // radioBtn_optionFour.
      id = R.id.radioBtn_optionFour;
      KatexView radioBtnOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionFour == null) {
        break missingId;
      }

      id = R.id.radioBtn_optionOne;
      KatexView radioBtnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionOne == null) {
        break missingId;
      }

      id = R.id.radioBtn_optionThree;
      KatexView radioBtnOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionThree == null) {
        break missingId;
      }

      id = R.id.radioBtn_optionTwo;
      KatexView radioBtnOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOptionTwo == null) {
        break missingId;
      }

      // The element found here must be a LinearLayout or a subclass; a RadioGroup satisfies that,
      // because RadioGroup extends LinearLayout.
      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relative_1;
      RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative_2;
      RelativeLayout relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative_3;
      RelativeLayout relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative_4;
      RelativeLayout relative4 = ViewBindings.findChildViewById(rootView, id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.scroolviewid;
      NestedScrollView scroolviewid = ViewBindings.findChildViewById(rootView, id);
      if (scroolviewid == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = R.id.tvConsecutive;
      MontserratRegularText tvConsecutive = ViewBindings.findChildViewById(rootView, id);
      if (tvConsecutive == null) {
        break missingId;
      }

      id = R.id.tvCorrectPresent;
      MontserratRegularText tvCorrectPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPresent == null) {
        break missingId;
      }

      id = R.id.tvCorrectSubTitle;
      MontserratSemiBoldText tvCorrectSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCorrectTitle;
      MontserratSemiBoldText tvCorrectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTitle == null) {
        break missingId;
      }

      // tvHint must be a KatexView in the layout; a plain text view under this id would make the
      // assignment throw ClassCastException.
      id = R.id.tvHint;
      KatexView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLives;
      MontserratBoldText tvLives = ViewBindings.findChildViewById(rootView, id);
      if (tvLives == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout under R.id.tv_ordering, matching the field type
      // rather than the prefix of the field name.
      id = R.id.tv_ordering;
      RelativeLayout tvOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdering == null) {
        break missingId;
      }

      id = R.id.tvPointadd;
      MontserratBoldText tvPointadd = ViewBindings.findChildViewById(rootView, id);
      if (tvPointadd == null) {
        break missingId;
      }

      id = R.id.tv_Q_Marks;
      MontserratMediumText tvQMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvQMarks == null) {
        break missingId;
      }

      id = R.id.tv_questionNo;
      MontserratMediumText tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      id = R.id.tv_questionText;
      KatexView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.tvSkipWatchAd;
      MontserratSemiBoldText tvSkipWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipWatchAd == null) {
        break missingId;
      }

      id = R.id.tvSlashWatchAd;
      MontserratSemiBoldText tvSlashWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashWatchAd == null) {
        break missingId;
      }

      id = R.id.tvWrongSubTitle;
      MontserratSemiBoldText tvWrongSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongSubTitle == null) {
        break missingId;
      }

      id = R.id.tvWrongTitle;
      MontserratSemiBoldText tvWrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTitle == null) {
        break missingId;
      }

      id = R.id.tvanswerPresent;
      MontserratRegularText tvanswerPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvanswerPresent == null) {
        break missingId;
      }

      // This is the final lookup; only when it succeeds has every id been found and the return
      // below becomes reachable.
      id = R.id.zoom;
      ImageView zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // The arguments are positional and must line up with the constructor's parameters.
      // Neighbours of the same type, such as cardViewFour and cardViewOne or the four KatexView
      // options, would still compile if swapped but would bind the wrong views. The RelativeLayout
      // cast of rootView happens only here.
      return new QuizQuestionLayoutBinding((RelativeLayout) rootView, animateProgressBar, btnLike,
          btnOrderingsubmit, btnSkip, btnSlash, cardViewFour, cardViewOne, cardViewThree,
          cardViewTwo, chronoTimer, clickToShowHint, cvQuestion, displayNextQuestionTimerText,
          ivHintClose, ivIdea, ivQuestionImage, leanerLayoutLifeLines, llCorrectAns, llHint,
          llHintProgressbar, llNextQuesProgressbar, llOrdering, llQuestionType, llShowhint,
          llTaptoUnlockhint, llWronghint, llprogress, nextQuesProgressBar, questionOptionMainLayout,
          radioBtnOptionFour, radioBtnOptionOne, radioBtnOptionThree, radioBtnOptionTwo,
          radioGroup, relative1, relative2, relative3, relative4, rvOption, scroolviewid,
          simpleProgressBar, tvConsecutive, tvCorrectPresent, tvCorrectSubTitle, tvCorrectTitle,
          tvHint, tvLives, tvOrdering, tvPointadd, tvQMarks, tvQuestionNo, tvQuestionText,
          tvSkipWatchAd, tvSlashWatchAd, tvWrongSubTitle, tvWrongTitle, tvanswerPresent, zoom);
    }
    // This point is reached only through a break. getResourceName turns the integer id back into
    // its full package:type/entry name, so a break at btnSkip gives a message ending in
    // id/btnSkip.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. It also escapes from
    // both inflate overloads, after the attach in the three-argument one has already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
