/*
 * Shows the pre-start screen for a chapter quiz: quiz details stored in app preferences (subject,
 * chapter, mode, level, question count, played-by, right-answer percentage, board and class) are
 * read in onCreateView and written into the bound layout by initUI. initUI then picks between the
 * plain quiz card (quizInfo) and the registration card (quizInfoRegistration). The choice depends
 * on the stored country code, the guest status, and the shared companion flags isRelatedQuestion,
 * isPlayEndQuiz, isButtonPlayClick and isOtherNavigationBack, some of which this class also
 * clears. All clicks go through the single onClick, which starts the quiz, hands registration to
 * the host activity, or waits on an interstitial ad before opening the instructions. A native
 * banner ad is requested once the view has been created.
 */
package com.belmevik.skool.dashboard.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.chapterdetailsmodel.ChapterDetailsResponse
import com.belmevik.skool.dashboard.chapterdetailsmodel.EASY
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.QuizInstructionActivity
import com.belmevik.skool.databinding.FragmentQuizInfoBinding
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.token.Constant.BoardSchoolAndClass.Companion.isButtonPlayClick
import com.belmevik.skool.token.Constant.BoardSchoolAndClass.Companion.isOtherNavigationBack
import com.belmevik.skool.token.Constant.BoardSchoolAndClass.Companion.isPlayEndQuiz
import com.belmevik.skool.token.Constant.BoardSchoolAndClass.Companion.isRelatedQuestion
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.utils.Utils

import java.util.ArrayList

class QuizInfoFragment : Fragment(), View.OnClickListener {

    /**
     * The cast runs on first use, in onResume, initUI or a click. The fragment must therefore be
     * hosted by BottomNavigationActivity, or that first use throws ClassCastException.
     */
    private val bottomNavigationActivity: BottomNavigationActivity by lazy { requireActivity() as BottomNavigationActivity }
    /**
     * These are board and class ids. They are set first from the stored boardData and classData
     * objects, then replaced by the profile values when UPDATE_PROFILE_DATA is stored.
     */
    var boards: Int?=null
    var classes: Int?=null
    var chapterDetailsResponse: ChapterDetailsResponse?=null
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentQuizInfoBinding
    /**
     * The string fields below are read once per view creation in onCreateView and are only
     * consumed by initUI.
     */
    private var subjectName: String?=null
    private var checkQuizModeSelection: String?=null
    private var playedBy: String?=null
    private var rightAnsPerc: String?=null
    private var chapterName: String?=null
    private var chapterNumber: String?=null
    private var chapterId: String?=null
    private var level: String?=null
    private var questionCount: String?=null

    private var quizListEasy = ArrayList<EASY>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuizInfoBinding.inflate(inflater, container, false)

        subjectName =
            AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")
        // Unlike the other keys, this one is read without an explicit default value.
        checkQuizModeSelection = AppPreferenceManager.getInstanced(requireContext())
            .getString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE)
        playedBy = AppPreferenceManager.getInstanced(requireContext())
            .getString(AppConstant.PreferenceKey.PLAYED_BY, "")
        rightAnsPerc = AppPreferenceManager.getInstanced(requireContext())
            .getString(AppConstant.PreferenceKey.RIGHT_ANS_PERC, "")
        chapterName =
            AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.CHAPTER_NAME, "")
        chapterNumber =
            AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA, "")
        chapterId =
            AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.CHAPTER_ID, "")
        level =
            AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.LEVEL, "")

        // This uses the literal key "QUESTION_COUNT". initUI reads the separate key
        // QUESTION_COUNT_NEW instead when isPlayEndQuiz is set.
        questionCount =
            AppPreferenceManager.getInstanced(requireContext())
                .getString("QUESTION_COUNT", "")

        // This must run after the binding is inflated and every preference field above is loaded,
        // because initUI reads all of them.
        initUI()

        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-selects bottom navigation item index 0 on every resume, including the return from
        // QuestionActivity, QuizInstructionActivity or SettingsActivity.
        bottomNavigationActivity.bottomNavigationStateSelector(0)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad manager is handed the fragment itself, so a banner is requested each time a new
        // view is created.
        loadBannerAd()
    }

    private fun loadBannerAd() {

        // This comparison is case-sensitive, while initUI compares the same code ignoring case. A
        // stored "in" therefore gets the international ad unit but the Indian layout branch.
        if (AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.CHAPTER_QUIZ_INFO_BANNER
            )
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.CHAPTER_QUIZ_INFO_BANNER_INTL
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    @SuppressLint("SetTextI18n")
    fun initUI() {

        // This value is only logged, and both branches below do nothing else.
        val firstGamePlay =
            AppPreferenceManager.getInstanced(requireContext())
                .getBoolean(AppConstant.PreferenceKey.Event_First_Game_Play, false);

        Log.e("xxxxxx", "ndg_quiz_start_button----firstGamePlay-----$firstGamePlay")
        if (firstGamePlay == false) {
            Log.e("xxxxxx", "ndg_quiz_start_button----firstGamePlay---if--$firstGamePlay")

        } else {
            Log.e("xxxxxx", "ndg_quiz_start_button----firstGamePlay--else---$firstGamePlay")
        }

        // All clickable views share this fragment as listener, and onClick tells them apart by
        // view id.
        _binding.btNext.setOnClickListener(this)
        _binding.tvQuizInstruction.setOnClickListener(this)
        _binding.ivSetting.setOnClickListener(this)

        // For example, a stored level "2" gives "Quiz 2". An empty level still gives "Quiz "
        // followed by nothing.
        _binding.tvLevel.text = "Quiz $level"
        _binding.layoutRegistrationChapterQuizInfo.tvQuiz.text = _binding.tvLevel.text
        // set board data
        (AppPreferenceManager.getInstanced(requireContext()).getObject(
            "boardData",
            Boards::class.java
        ) as? Boards)?.let { boardData ->
            boards = boardData.id
            // The board title is shown as stored. It may be replaced below by a name looked up
            // from the profile's board id.
            _binding.tvBoard.text = boardData.title
        }

        // set Class data
        (AppPreferenceManager.getInstanced(requireContext()).getObject(
            "classData", Classes::class.java
        ) as? Classes)?.let { classData ->
            classes = classData.id
            // A null class title falls back to "1" before getting the suffix from AndroidUtils, so
            // a title "5" is shown as that suffix result followed by " Class".
            _binding.tvClass.text =
                AndroidUtils.getDayOfMonthSuffix(classData.title ?: "1") + " Class"
        }
        // set Board/Class data
        (AppPreferenceManager.getInstanced(requireContext()).getObject(
            "UPDATE_PROFILE_DATA",
            BaseResponse::class.java
        ) as? BaseResponse)?.let { response ->
            boards = response.response!!.users!!.userdetail!!.board
            classes = response.response!!.users!!.userdetail!!.userClass

            // The type is fully qualified because it shares its simple name with the imported
            // profile BaseResponse. The non-null cast throws if global_config_response is not
            // stored.
            val baseResponse = AppPreferenceManager.getInstanced(requireContext())
                .getObject("global_config_response", com.belmevik.skool.staticmasterdata.BaseResponse::class.java) as com.belmevik.skool.staticmasterdata.BaseResponse
             val  classList: ArrayList<Classes> = AppPreferenceManager.getInstanced(requireContext()).getConfigDataKeyWise("class", baseResponse) as ArrayList<Classes>
            // classes!! requires the profile to carry a userClass. The same holds for boards!! and
            // the board id below.
            val className =  AppPreferenceManager.getInstanced(requireContext()).getClassNameById(classes!!, classList)

            val boardsList: ArrayList<Boards> = AppPreferenceManager.getInstanced(requireContext()).getConfigDataKeyWise("board", baseResponse) as ArrayList<Boards>
           val boardName = AppPreferenceManager.getInstanced(requireContext()).getBoardNameById( boards!!    , boardsList)

            // equals on a null String returns false here, so the following null check still
            // rejects null. An empty or null name keeps the text already set from boardData.
            if (!boardName.equals("") && boardName != null) {
                _binding.tvBoard.text = boardName
            }

            if (!className.equals("") && className != null) {
                val sub = AndroidUtils.getDayOfMonthSuffix(className)
                _binding.tvClass.text = "$sub Class"
            }

        }
        // The same empty-or-null guard is used for each field below. A skipped field leaves
        // whatever text the layout already had.
        if (!subjectName.equals("") && subjectName != null) {
            _binding.tvSubjectName.text = subjectName
        }

        if (!checkQuizModeSelection.equals("") && checkQuizModeSelection != null) {
            _binding.tvMode.text = checkQuizModeSelection
            _binding.layoutRegistrationChapterQuizInfo.tvModeType.text = checkQuizModeSelection
        }

        if (!chapterName.equals("") && chapterName != null) {
            _binding.tvChapterName.text = chapterName
        }

        if (!chapterNumber.equals("") && chapterNumber != null) {
            // For example, chapterNumber "3" gives the chapter string resource, then "-3".
            _binding.tvChapterNumber.text = getString(R.string.chapter) + "-" + chapterNumber
        }
        if (!playedBy.equals("") && playedBy != null) {
            _binding.tvPlayedBy.text = playedBy
            _binding.layoutRegistrationChapterQuizInfo.tvQuizPlayedBy.text = playedBy
        }
        if (!rightAnsPerc.equals("") && rightAnsPerc != null) {
            val value = AndroidUtils.round(rightAnsPerc!!.toDouble(), 2)
            println("percentage=========$value")
            _binding.tvRightAnsPercentage.text = "$value%"
            _binding.layoutRegistrationChapterQuizInfo.tvRightAnswer.text =
                getString(R.string.right_answer_percentage_) + " " + value + "%"
        }

        // After an end-of-quiz flow, the total comes from QUESTION_COUNT_NEW, and only
        // tvTotalQuestion is set. The registration card's question number keeps its previous text.
        if (isPlayEndQuiz) {
            _binding.tvTotalQuestion.text =
                AppPreferenceManager.getInstanced(requireContext())
                    .getString(AppConstant.PreferenceKey.QUESTION_COUNT_NEW)
        } else if (questionCount != null) {
            _binding.tvTotalQuestion.text = questionCount
            _binding.layoutRegistrationChapterQuizInfo.tvQuestionNumber.text = questionCount
        }
        try {
            // The stored total score is reset to 0 every time this screen is built. A failure is
            // only printed.
            AppPreferenceManager.getInstanced(requireContext()).setInt(
                AppConstant.PreferenceKey.QUIZ_TOTAL_SCORE,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // The country test ignores case here. Only this branch decides which card is shown;
        // outside India, both cards keep their layout visibility.
        if (AppPreferenceManager.getInstanced(bottomNavigationActivity)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN", true)
        ) {
            // A guest sees the registration card in two cases: related question plus end quiz with
            // neither flag set, and neither related question nor end quiz. Every other case shows
            // the quiz card.
            if (BelmevikSkoolApplication.application.isGuestUser) {
                if (isRelatedQuestion) {
                    if (isPlayEndQuiz) {
                        if (isButtonPlayClick) {
                            // This compact variant shows the quiz card but hides the level,
                            // played-by and right-answer rows.
                            _binding.quizInfoRegistration.visibility = View.GONE
                            _binding.quizInfo.visibility = View.VISIBLE
                            _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility =
                                View.GONE
                            _binding.tvLevel.visibility = View.GONE
                            _binding.rlPlayedBy.visibility = View.GONE
                            _binding.rlRightAnsPercentage.visibility = View.GONE
                            // The flag is cleared so the next initUI run does not take this branch
                            // again without a new play click.
                            isButtonPlayClick = false
                        } else if (isOtherNavigationBack) {
                            _binding.quizInfoRegistration.visibility = View.GONE
                            _binding.quizInfo.visibility = View.VISIBLE
                            _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility =
                                View.GONE
                            _binding.tvLevel.visibility = View.GONE
                            _binding.rlPlayedBy.visibility = View.GONE
                            _binding.rlRightAnsPercentage.visibility = View.GONE

                        } else {
                            _binding.quizInfo.visibility = View.GONE
                            _binding.quizInfoRegistration.visibility = View.VISIBLE
                        }
                    } else {
                        _binding.quizInfoRegistration.visibility = View.GONE
                        _binding.quizInfo.visibility = View.VISIBLE
                        _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility = View.GONE
                        _binding.tvLevel.visibility = View.GONE
                        _binding.rlPlayedBy.visibility = View.GONE
                        _binding.rlRightAnsPercentage.visibility = View.GONE
                    }
                } else if (isPlayEndQuiz) {
                    _binding.quizInfoRegistration.visibility = View.GONE
                    _binding.quizInfo.visibility = View.VISIBLE
                    _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility =
                        View.GONE
                    _binding.tvLevel.visibility = View.VISIBLE
                    _binding.rlPlayedBy.visibility = View.VISIBLE
                    _binding.rlRightAnsPercentage.visibility = View.VISIBLE

                } else {
                    _binding.quizInfo.visibility = View.GONE
                    _binding.quizInfoRegistration.visibility = View.VISIBLE
                }
            } else {
                // A registered user always gets the quiz card. The branches below differ only in
                // whether the level, played-by and percentage rows are hidden, shown, or left at
                // layout defaults.
                if (isRelatedQuestion) {
                    if (isPlayEndQuiz) {
                        if (isButtonPlayClick) {
                            _binding.quizInfoRegistration.visibility = View.GONE
                            _binding.quizInfo.visibility = View.VISIBLE
                            _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility =
                                View.GONE
                            _binding.tvLevel.visibility = View.GONE
                            _binding.rlPlayedBy.visibility = View.GONE
                            _binding.rlRightAnsPercentage.visibility = View.GONE
                            // Cleared for the same reason as in the guest branch above.
                            isButtonPlayClick = false
                        } else if (isOtherNavigationBack) {
                            _binding.quizInfoRegistration.visibility = View.GONE
                            _binding.quizInfo.visibility = View.VISIBLE
                            _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility =
                                View.GONE
                            _binding.tvLevel.visibility = View.GONE
                            _binding.rlPlayedBy.visibility = View.GONE
                            _binding.rlRightAnsPercentage.visibility = View.GONE

                        } else {
                            _binding.quizInfoRegistration.visibility = View.GONE
                            _binding.quizInfo.visibility = View.VISIBLE
                            _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility = View.GONE
                            _binding.tvLevel.visibility = View.VISIBLE
                            _binding.rlPlayedBy.visibility = View.VISIBLE
                            _binding.rlRightAnsPercentage.visibility = View.VISIBLE
                        }
                    } else {
                        // These two non-end-quiz branches do not touch the level, played-by or
                        // percentage rows.
                        _binding.quizInfo.visibility = View.VISIBLE
                        _binding.quizInfoRegistration.visibility = View.GONE
                    }
                } else if (isPlayEndQuiz) {
                    _binding.quizInfoRegistration.visibility = View.GONE
                    _binding.quizInfo.visibility = View.VISIBLE
                    _binding.layoutRegistrationChapterQuizInfo.tvQuiz.visibility =
                        View.GONE
                    _binding.tvLevel.visibility = View.VISIBLE
                    _binding.rlPlayedBy.visibility = View.VISIBLE
                    _binding.rlRightAnsPercentage.visibility = View.VISIBLE


                } else {
                    _binding.quizInfo.visibility = View.VISIBLE
                    _binding.quizInfoRegistration.visibility = View.GONE

                }
            }
        } else {
            // Outside India, only the guest row inside the registration layout is hidden.
            _binding.layoutRegistrationChapterQuizInfo.rlGuest.visibility = View.GONE
        }

        // Both registration-card actions go to onClick, by the ids constraintLayout and
        // constraintContinueAsGuest.
        _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.constraintLayout.setOnClickListener(
            this
        )
        _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.constraintContinueAsGuest.setOnClickListener(
            this
        )

        // This runs last so its button labels override anything set earlier in initUI.
        checkCountryCode()


    }


    @SuppressLint("SetTextI18n")
    private fun checkCountryCode() {
        if (AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            _binding.btNext.text = getString(R.string.start)
            _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.tvContinueAsGuest.text =
                getString(R.string.continue_as_a_guest)
            _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.tvOr.visibility =
                View.VISIBLE
            _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.tvRegisterNow.visibility =
                View.VISIBLE
        } else {
            _binding.btNext.text = getString(R.string.start_now)
            _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.tvContinueAsGuest.text =
                getString(R.string.start_now)
            _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.tvOr.visibility =
                View.GONE
            _binding.layoutRegistrationChapterQuizInfo.layoutRegistration.tvRegisterNow.visibility =
                View.GONE
        }

    }

    override fun onClick(view: View?) {
        // A null view matches no branch and is ignored.
        when (view?.id) {
            R.id.bt_next -> {
                // The event name is chosen from isPlayEndQuiz before that flag is cleared below.
                if (isPlayEndQuiz) {
                    BelmevikSkoolApplication.application.logFirebaseEvent("RELATEDQUIZ_START")
                } else {
                    BelmevikSkoolApplication.application.logFirebaseEvent("CH_QUIZ_START")
                }

                // CLICK_FIRST is set to true on the first start and is not written again
                // afterwards.
                if (!AppPreferenceManager.getInstanced(requireContext())
                        .getBoolean(AppConstant.PreferenceKey.CLICK_FIRST, false)!!
                ) {
                    AppPreferenceManager.getInstanced(requireContext())
                        .setBoolean(AppConstant.PreferenceKey.CLICK_FIRST, true)
                }

                // The flag is cleared before launching, so a later initUI run treats the screen as
                // a normal chapter quiz.
                isPlayEndQuiz = false
                val intent = Intent(requireContext(), QuestionActivity::class.java)
                // The extra marks this fragment as the caller of QuestionActivity.
                intent.putExtra("from", "QuizInfoFragment")

                startActivity(intent)
                // startActivity returns immediately, so QUIZ_NOT_PLAY is stored while the question
                // screen is still opening.
                AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                    AppConstant.PreferenceKey.QUIZ_NOT_PLAY, true
                )
            }


            R.id.constraintLayout -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("REGISTER_FRM_CH_QUIZ_STRT_SCRN")
                // Registration is delegated to the host activity, with "quiz_home" as its
                // argument.
                bottomNavigationActivity.startRegistration("quiz_home")

            }
            R.id.constraintContinueAsGuest -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("CH_QUIZ_PLAY_AS_GUEST")
                // The guest action reuses the start button's whole path, so it logs a start event,
                // sets the same flags and opens QuestionActivity as well.
                _binding.btNext.performClick()
            }
            R.id.tv_quizInstruction -> {
                // The instruction link is disabled for 1500 ms to block repeated taps while the ad
                // loads. The timer re-enables it whatever the ad outcome.
                _binding.tvQuizInstruction.isClickable = false
                BelmevikSkoolApplication.application.logFirebaseEvent("CH_GO_TO_QUIZ_INSTRUCTION")
                // The progress bar is dismissed in both onShowAdComplete and onAdNotAvailable,
                // right before the instruction screen opens.
                Utils.showProgBar(requireContext())
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding.tvQuizInstruction.isClickable = true
                }, 1500)

                // This is a case-sensitive check like loadBannerAd, and it only selects the
                // interstitial ad unit.
                if (AppPreferenceManager.getInstanced(requireContext())
                        .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
                ) {
                    InterstitialAdManager().loadInterstitialAd(
                        requireActivity(),
                        AddUnit.INTERSTITIAL_QUIZ_INSTRUCTION_AD_UNIT,
                        object : AppOpenAdManager.OnShowAdCompleteListener {
                            // QuizInstructionActivity opens after the ad is shown and closed.
                            // If no ad is available, the progress bar is dismissed and the
                            // screen opens straight away.
                            override fun onShowAdComplete() {
                                Utils.dismissProgress()
                                startActivity(Intent(requireContext(), QuizInstructionActivity::class.java))
                            }
                            // Opens the instruction screen without an ad.
                            override fun onAdNotAvailable() {
                                Utils.dismissProgress()
                                startActivity(Intent(requireContext(), QuizInstructionActivity::class.java))
                            }

                            // Ad clicks cause no action.
                            override fun onAdClick() {  }
                        })

                } else {
                    // The international ad unit is used with the same callback behaviour as the
                    // Indian branch.
                    InterstitialAdManager().loadInterstitialAd(
                        requireActivity(),
                        AddUnit.INTERSTITIAL_QUIZ_INSTRUCTION_AD_UNIT_INTL,
                        object : AppOpenAdManager.OnShowAdCompleteListener {
                            // The instruction screen opens once the ad finishes.
                            override fun onShowAdComplete() {
                                Utils.dismissProgress()
                                startActivity(Intent(requireContext(), QuizInstructionActivity::class.java))
                            }

                            // The instruction screen opens straight away when no ad is available.
                            override fun onAdNotAvailable() {
                                Utils.dismissProgress()
                                startActivity(Intent(requireContext(), QuizInstructionActivity::class.java))
                            }

                            override fun onAdClick() { }
                        })
                }

            }
            R.id.iv_setting -> {
                // Settings open on top without finishing this fragment's activity, so onResume
                // runs again on return.
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
