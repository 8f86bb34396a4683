/*
 * Binds the views of the leaderboard student rank layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which then pass the new view to bind, or passes an already inflated view
 * straight to bind. bind looks up every required child by its resource id in a fixed order. Only
 * when all of them are found does it call the private constructor, which stores them. The first id
 * not found ends the lookup with a NullPointerException naming it, and getRoot returns the root
 * ConstraintLayout.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belmevik.skool.R;
import com.belmevik.skool.view.CircleImageView;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.MontserratMediumText;
import com.belmevik.skool.view.customview.MontserratRegularText;
import com.belmevik.skool.view.customview.MontserratSemiBoldText;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; inflating again gives a new binding.
 */
public final class LayoutLeaderboardStudentRankBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so the element with this id in the layout must be a LinearLayout or
   * a subclass. Any other view type fails with a ClassCastException inside bind, not with the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final MaterialButton btnShareWithFriends;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomLeaderBoardInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataFound;

  @NonNull
  public final ConstraintLayout constraintLayoutViewPager;

  /**
   * The Position and Rank card fields come in First, Second and Third sets, parallel to the First,
   * Second and Third image, name and points fields further down; each set member has its own id.
   */
  @NonNull
  public final MaterialCardView cvStudentPositionFirst;

  @NonNull
  public final MaterialCardView cvStudentPositionSecond;

  @NonNull
  public final MaterialCardView cvStudentPositionThird;

  @NonNull
  public final MaterialCardView cvStudentRankFirst;

  @NonNull
  public final MaterialCardView cvStudentRankSecond;

  @NonNull
  public final MaterialCardView cvStudentRankThird;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final CircleImageView ivStudentRankFirstImage;

  @NonNull
  public final CircleImageView ivStudentRankSecondImage;

  @NonNull
  public final CircleImageView ivStudentRankThirdImage;

  /**
   * Holds the same object as rootView. bind casts the root itself instead of searching for a
   * child, so mainLayout and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Only the reference is stored here; this class attaches no adapter or layout manager, so the
   * caller has to set them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final MontserratMediumText tvLeaderBoardTextInfoBottom;

  @NonNull
  public final MontserratMediumText tvLetsStart;

  /**
   * Name and points fields are typed as the Montserrat text view classes, so the layout must use
   * those classes or subclasses under these ids; a plain TextView there would fail the cast in
   * bind.
   */
  @NonNull
  public final MontserratSemiBoldText tvStudentFirstPointsNumber;

  @NonNull
  public final MontserratSemiBoldText tvStudentFirstRankName;

  @NonNull
  public final MontserratBoldText tvStudentPositionFirst;

  @NonNull
  public final MontserratBoldText tvStudentPositionSecond;

  @NonNull
  public final MontserratBoldText tvStudentPositionThird;

  @NonNull
  public final MontserratSemiBoldText tvStudentSecondPointsNumber;

  @NonNull
  public final MontserratSemiBoldText tvStudentSecondRankName;

  @NonNull
  public final MontserratSemiBoldText tvStudentThirdPointsNumber;

  @NonNull
  public final MontserratSemiBoldText tvStudentThirdRankName;

  @NonNull
  public final MontserratRegularText tvTapToBegin;

  @NonNull
  public final MontserratMediumText tvYouCouldBeOnTheTop;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null and stores them unchanged, with the root passed both as rootView and as
   * mainLayout.
   */
  private LayoutLeaderboardStudentRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull MaterialButton btnShareWithFriends,
      @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull ConstraintLayout constraintLayoutBottomLeaderBoardInfo,
      @NonNull ConstraintLayout constraintLayoutNoDataFound,
      @NonNull ConstraintLayout constraintLayoutViewPager,
      @NonNull MaterialCardView cvStudentPositionFirst,
      @NonNull MaterialCardView cvStudentPositionSecond,
      @NonNull MaterialCardView cvStudentPositionThird,
      @NonNull MaterialCardView cvStudentRankFirst, @NonNull MaterialCardView cvStudentRankSecond,
      @NonNull MaterialCardView cvStudentRankThird, @NonNull CircleImageView ivStudentImage,
      @NonNull CircleImageView ivStudentRankFirstImage,
      @NonNull CircleImageView ivStudentRankSecondImage,
      @NonNull CircleImageView ivStudentRankThirdImage, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvStudentList, @NonNull MontserratMediumText tvLeaderBoardTextInfoBottom,
      @NonNull MontserratMediumText tvLetsStart,
      @NonNull MontserratSemiBoldText tvStudentFirstPointsNumber,
      @NonNull MontserratSemiBoldText tvStudentFirstRankName,
      @NonNull MontserratBoldText tvStudentPositionFirst,
      @NonNull MontserratBoldText tvStudentPositionSecond,
      @NonNull MontserratBoldText tvStudentPositionThird,
      @NonNull MontserratSemiBoldText tvStudentSecondPointsNumber,
      @NonNull MontserratSemiBoldText tvStudentSecondRankName,
      @NonNull MontserratSemiBoldText tvStudentThirdPointsNumber,
      @NonNull MontserratSemiBoldText tvStudentThirdRankName,
      @NonNull MontserratRegularText tvTapToBegin,
      @NonNull MontserratMediumText tvYouCouldBeOnTheTop, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnShareWithFriends = btnShareWithFriends;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutBottomLeaderBoardInfo = constraintLayoutBottomLeaderBoardInfo;
    this.constraintLayoutNoDataFound = constraintLayoutNoDataFound;
    this.constraintLayoutViewPager = constraintLayoutViewPager;
    this.cvStudentPositionFirst = cvStudentPositionFirst;
    this.cvStudentPositionSecond = cvStudentPositionSecond;
    this.cvStudentPositionThird = cvStudentPositionThird;
    this.cvStudentRankFirst = cvStudentRankFirst;
    this.cvStudentRankSecond = cvStudentRankSecond;
    this.cvStudentRankThird = cvStudentRankThird;
    this.ivStudentImage = ivStudentImage;
    this.ivStudentRankFirstImage = ivStudentRankFirstImage;
    this.ivStudentRankSecondImage = ivStudentRankSecondImage;
    this.ivStudentRankThirdImage = ivStudentRankThirdImage;
    this.mainLayout = mainLayout;
    this.rvStudentList = rvStudentList;
    this.tvLeaderBoardTextInfoBottom = tvLeaderBoardTextInfoBottom;
    this.tvLetsStart = tvLetsStart;
    this.tvStudentFirstPointsNumber = tvStudentFirstPointsNumber;
    this.tvStudentFirstRankName = tvStudentFirstRankName;
    this.tvStudentPositionFirst = tvStudentPositionFirst;
    this.tvStudentPositionSecond = tvStudentPositionSecond;
    this.tvStudentPositionThird = tvStudentPositionThird;
    this.tvStudentSecondPointsNumber = tvStudentSecondPointsNumber;
    this.tvStudentSecondRankName = tvStudentSecondRankName;
    this.tvStudentThirdPointsNumber = tvStudentThirdPointsNumber;
    this.tvStudentThirdRankName = tvStudentThirdRankName;
    this.tvTapToBegin = tvTapToBegin;
    this.tvYouCouldBeOnTheTop = tvYouCouldBeOnTheTop;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Meets the ViewBinding contract by returning the top-level view of the layout, the same object
   * as mainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after the constructor that assigns it, which Java allows; it stays private because
   * getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Delegates with no parent and no attaching. With a null parent the inflater has no container to
   * generate LayoutParams from, so the layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static LayoutLeaderboardStudentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies LayoutParams; the view is
   * then added by hand. This keeps the returned root equal to the inflated view rather than the
   * parent. A true attachToParent therefore needs a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutLeaderboardStudentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_leaderboard_student_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the new
    // view already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be the root of this layout and a ConstraintLayout,
   * or the cast further down throws a ClassCastException once the earlier lookups have succeeded.
   */
  @NonNull
  public static LayoutLeaderboardStudentRankBinding bind(@NonNull View rootView) {
    // Set before each search so that, when a break leaves the block, it still holds the id of the
    // view that was not found, which the code after the block reports.
    int id;
    // The labeled block gives one failure exit. Each null result breaks out to the throw after the
    // block, while the success path returns from inside it, so the throw runs only when a view is
    // missing. Lookups run in the listed order, so if several views are absent only the first is
    // named; for example, adView is reported before btnShareWithFriends.
    missingId: {
      id = R.id.adView;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so an id placed on the root element would not be found by these lookups.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnShareWithFriends;
      MaterialButton btnShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithFriends == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottomLeaderBoardInfo;
      ConstraintLayout constraintLayoutBottomLeaderBoardInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottomLeaderBoardInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoDataFound;
      ConstraintLayout constraintLayoutNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoDataFound == null) {
        break missingId;
      }

      id = R.id.constraintLayoutViewPager;
      ConstraintLayout constraintLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutViewPager == null) {
        break missingId;
      }

      id = R.id.cvStudentPositionFirst;
      MaterialCardView cvStudentPositionFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentPositionFirst == null) {
        break missingId;
      }

      id = R.id.cvStudentPositionSecond;
      MaterialCardView cvStudentPositionSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentPositionSecond == null) {
        break missingId;
      }

      id = R.id.cvStudentPositionThird;
      MaterialCardView cvStudentPositionThird = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentPositionThird == null) {
        break missingId;
      }

      id = R.id.cvStudentRankFirst;
      MaterialCardView cvStudentRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentRankFirst == null) {
        break missingId;
      }

      id = R.id.cvStudentRankSecond;
      MaterialCardView cvStudentRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentRankSecond == null) {
        break missingId;
      }

      id = R.id.cvStudentRankThird;
      MaterialCardView cvStudentRankThird = ViewBindings.findChildViewById(rootView, id);
      if (cvStudentRankThird == null) {
        break missingId;
      }

      id = R.id.ivStudentImage;
      CircleImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentImage == null) {
        break missingId;
      }

      id = R.id.ivStudentRankFirstImage;
      CircleImageView ivStudentRankFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentRankFirstImage == null) {
        break missingId;
      }

      id = R.id.ivStudentRankSecondImage;
      CircleImageView ivStudentRankSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentRankSecondImage == null) {
        break missingId;
      }

      id = R.id.ivStudentRankThirdImage;
      CircleImageView ivStudentRankThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentRankThirdImage == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself, cast to
      // ConstraintLayout. A root of another type fails here, after the sixteen lookups before it
      // have passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvStudentList;
      RecyclerView rvStudentList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentList == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoardTextInfoBottom;
      MontserratMediumText tvLeaderBoardTextInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardTextInfoBottom == null) {
        break missingId;
      }

      id = R.id.tvLetsStart;
      MontserratMediumText tvLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsStart == null) {
        break missingId;
      }

      id = R.id.tvStudentFirstPointsNumber;
      MontserratSemiBoldText tvStudentFirstPointsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentFirstPointsNumber == null) {
        break missingId;
      }

      id = R.id.tvStudentFirstRankName;
      MontserratSemiBoldText tvStudentFirstRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentFirstRankName == null) {
        break missingId;
      }

      id = R.id.tvStudentPositionFirst;
      MontserratBoldText tvStudentPositionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentPositionFirst == null) {
        break missingId;
      }

      id = R.id.tvStudentPositionSecond;
      MontserratBoldText tvStudentPositionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentPositionSecond == null) {
        break missingId;
      }

      id = R.id.tvStudentPositionThird;
      MontserratBoldText tvStudentPositionThird = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentPositionThird == null) {
        break missingId;
      }

      id = R.id.tvStudentSecondPointsNumber;
      MontserratSemiBoldText tvStudentSecondPointsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSecondPointsNumber == null) {
        break missingId;
      }

      id = R.id.tvStudentSecondRankName;
      MontserratSemiBoldText tvStudentSecondRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentSecondRankName == null) {
        break missingId;
      }

      id = R.id.tvStudentThirdPointsNumber;
      MontserratSemiBoldText tvStudentThirdPointsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentThirdPointsNumber == null) {
        break missingId;
      }

      id = R.id.tvStudentThirdRankName;
      MontserratSemiBoldText tvStudentThirdRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentThirdRankName == null) {
        break missingId;
      }

      id = R.id.tvTapToBegin;
      MontserratRegularText tvTapToBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToBegin == null) {
        break missingId;
      }

      id = R.id.tvYouCouldBeOnTheTop;
      MontserratMediumText tvYouCouldBeOnTheTop = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCouldBeOnTheTop == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Every local is non-null at this point, which matches the @NonNull fields. The root is cast
      // again for the constructor's first parameter, and mainLayout passes that same object a
      // second time.
      return new LayoutLeaderboardStudentRankBinding((ConstraintLayout) rootView, adView,
          btnShareWithFriends, constraintLayoutBottom, constraintLayoutBottomLeaderBoardInfo,
          constraintLayoutNoDataFound, constraintLayoutViewPager, cvStudentPositionFirst,
          cvStudentPositionSecond, cvStudentPositionThird, cvStudentRankFirst,
          cvStudentRankSecond, cvStudentRankThird, ivStudentImage, ivStudentRankFirstImage,
          ivStudentRankSecondImage, ivStudentRankThirdImage, mainLayout, rvStudentList,
          tvLeaderBoardTextInfoBottom, tvLetsStart, tvStudentFirstPointsNumber,
          tvStudentFirstRankName, tvStudentPositionFirst, tvStudentPositionSecond,
          tvStudentPositionThird, tvStudentSecondPointsNumber, tvStudentSecondRankName,
          tvStudentThirdPointsNumber, tvStudentThirdRankName, tvTapToBegin, tvYouCouldBeOnTheTop,
          viewSeparator);
    }
    // Turns the numeric id into its full resource name, for example "com.belmevik.skool:id/adView".
    // The message then names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only failure signal: bind never returns null or a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
