/*
 * Shows the result screen for a finished quiz: the launching Intent supplies the question count,
 * correct answers, time and score, and the screen fills in the summary, the percentage bar and a
 * review panel for each question, built from the shared list
 * PreferenceKey.answerMixMatchRequestList. onCreate picks which panels appear, and which board
 * name feeds analytics, from the app package, the country code and guest status. For a chapter
 * quiz it may fetch chapter details and list the unplayed quizzes of the current mode. Static
 * flags in PreferenceKey and Constant.BoardSchoolAndClass carry the panel's open state and
 * navigation hints between onClick, onBackPressed and the home screen.
 */
package com.belmevik.skool.endScreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.FacebookSdk
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.common.AppConstant.PreferenceKeySDK
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.dashboard.adapter.QuizListAdapter
import com.belmevik.skool.dashboard.adapter.QuizListHardAdapter
import com.belmevik.skool.dashboard.adapter.QuizListMediumAdapter
import com.belmevik.skool.dashboard.chapterdetailsmodel.ChapterDetailsResponse
import com.belmevik.skool.dashboard.chapterdetailsmodel.ChapterDetailsViewModel
import com.belmevik.skool.dashboard.chapterdetailsmodel.EASY
import com.belmevik.skool.dashboard.chapterdetailsmodel.HARD
import com.belmevik.skool.dashboard.chapterdetailsmodel.MEDIUM
import com.belmevik.skool.dashboard.subjectdata.Chapter
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.fragment.QuizOnClickListener
import com.belmevik.skool.databinding.ActivityEndMixMatchScreenBinding
import com.belmevik.skool.databinding.PerformanceLayoutMixnmatchBinding
import com.belmevik.skool.dialog.FullImageDialog
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.questionData.Option
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.token.Constant
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.userprformance.UserPerformanceMixMatchAdapter
import com.belmevik.skool.utils.ScreenshotType
import com.belmevik.skool.utils.ScreenshotUtil
import com.belmevik.skool.utils.Utils
import com.singular.sdk.Singular
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as its own click listener for every button on the screen and as the QuizOnClickListener
 * handed to the quiz list adapters, so a tap on a listed quiz comes back to playQuiz here.
 */
class EndScreenMixMatchActivity : BaseActivity(), View.OnClickListener, QuizOnClickListener {
    /**
     * Zero-based index of the question shown in the review panel. Previous and next in onClick
     * move it within 0..size-1, and changeQuestionText reads it to style those two buttons.
     */
    var displayQuestionCount = 0
    private lateinit var _binding: ActivityEndMixMatchScreenBinding
    var totalcorrectpre: Long? = null
        private set
    private lateinit var performanceBinding: PerformanceLayoutMixnmatchBinding
    /**
     * Created with the activity and stopped and released in onPause; nothing in this class starts
     * playback on it.
     */
    val mediaPlayerCD = MediaPlayer()
    var correctAns: Int? = 0
    /**
     * Holds milliseconds: onCreate multiplies the intent's "quizTotalTime" extra by 1000 before
     * storing it here.
     */
    var timeTaken: Long? = 0
    var totalAttempt: Int? = 0
    var showScore: Int? = 0
    var quizChaptName: String? = ""
    /**
     * Set to this activity in onCreate and force-unwrapped throughout, so any method that reads it
     * must not run before onCreate.
     */
    var context: Context? = null
    private var chapterNumber: String? = null
    var chapterList: List<Chapter?>? = null
    var mode: String? = null
    /**
     * Board id read from the stored profile response; it stays 0 for guests and for branches that
     * never read the profile.
     */
    private var boards = 0
    /**
     * Board name used in the analytics event names in onCreate. Guests get "guest", registered
     * users get the name looked up from the board id.
     */
    private var boardName: String? = ""
    private var chapterDetailsResponse: ChapterDetailsResponse? = null
    private var chapterId: String? = null
    private var chapterName: String? = null
    /**
     * Full per-level quiz lists from the chapter details response. The matching Temp lists below
     * keep only entries whose status is "0" for the current mode and are what the adapters show.
     */
    private var quizListEasy: ArrayList<EASY> = ArrayList()
    private var quizListMedium: ArrayList<MEDIUM> = ArrayList()
    private var quizListHard: ArrayList<HARD> = ArrayList()
    private var quizListEasyTemp: ArrayList<EASY> = ArrayList()
    private var quizListMediumTemp: ArrayList<MEDIUM> = ArrayList()
    private var quizListHardTemp: ArrayList<HARD> = ArrayList()
    var easy: EASY? = null
    var medium: MEDIUM? = null
    var hard: HARD? = null
    private lateinit var quizListAdapter: QuizListAdapter
    private lateinit var quizListMediumAdapter: QuizListMediumAdapter
    private lateinit var quizListHardAdapter: QuizListHardAdapter
    private var chapterDetailsViewModel: ChapterDetailsViewModel? = null
    var chars: Array<Char>? = null
    var userPerformanceAdapter: UserPerformanceMixMatchAdapter? = null
    /**
     * Accuracy percentage set by calculatePre (0 when there were no attempts) and used in the
     * screenshot share text.
     */
    private var accuPer: Long? = null

    /**
     * Order matters here: the binding must be inflated and set before any view is touched, the
     * intent extras must be read before initUi formats them, and boardName must be resolved in the
     * branching below before the analytics events near the end use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEndMixMatchScreenBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        context = this
        totalAttempt = intent.getIntExtra("questionCount", 0)
        correctAns = intent.getIntExtra("correctAns", 0)
        // Example: an extra of 125 seconds becomes 125000 ms, which millisecondsToTime later shows
        // as "2:05".
        timeTaken = intent.getLongExtra("quizTotalTime", 0) * 1000
        showScore = intent.getIntExtra("showScore", 0)
        quizChaptName = intent.getStringExtra("quizChaptName")
        loadBannerAd()
        chapterList = Constant.AppPreference.chapterList
        // Stored mode is upper-cased, e.g. "Easy" becomes "EASY", so it can be compared directly
        // with "EASY", "MEDIUM" and "HARD" in getChapterDetails.
        mode = AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.CHECK_QUIZ_MODE, "Easy")!!.uppercase(Locale.getDefault())
        chapterName = AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.CHAPTER_NAME, "")
        chapterNumber = AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.CHAPTER_NUMBER_DATA, "")
        // Two builds are told apart by comparing the package name with a string resource. In the
        // matching build, Indian users get the guest registration prompt and the chapter quiz
        // list; users elsewhere get neither.
        if (BelmevikSkoolApplication.application.packageName == activity?.getString(R.string.sciencen_quiz_master)) {
            if (AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.COUNTRY_CODE)
                    .equals("IN", ignoreCase = true)
            ) {
                // Guest in the Indian branch: the registration banner is shown without its "or
                // continue as guest" part, the performance toggle is hidden, and for a chapter
                // quiz the next-quiz section is shown and filled only when the device is online.
                if (BelmevikSkoolApplication.application.isGuestUser) {
                    boardName = "guest"
                    _binding.layoutGuestUserRegistration.root.visibility = View.VISIBLE
                    _binding.layoutGuestUserRegistration.tvOr.visibility = View.GONE
                    _binding.layoutGuestUserRegistration.tvContinueAsGuest.visibility = View.GONE
                    _binding.llViewPerformance.visibility = View.GONE
                    _binding.tvScore.text = "Your Score: $showScore"
                    _binding.tvQuizText.visibility = View.VISIBLE
                    _binding.tvQuizDescText.visibility = View.VISIBLE
                    // A non-empty chapter name marks a chapter quiz; an empty one marks a Mix 'n'
                    // Match quiz, which gets a different closing text and no quiz list.
                    if (quizChaptName!!.isNotEmpty()) {
                        _binding.tvQuizDescText.text = getString(R.string.quiz_end_text_normal)
                        _binding.llShowNextQuiz.visibility = View.VISIBLE
                        if (AndroidUtils.isInternetOn(context!!)) getChapterDetails()
                    } else {
                        _binding.tvQuizDescText.text = getString(R.string.quiz_end_text_mnm)
                    }
                } else {
                    // Registered user: the board id comes from the stored profile response, and
                    // the board list comes from the stored global config, so both must already be
                    // saved in preferences when this screen opens.
                    _binding.tvViewPerformance.setVisibility(View.VISIBLE)
                    (AppPreferenceManager.getInstanced(context!!).getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as BaseResponse).response?.users?.userdetail?.board
                        ?.let { boards = it }
                    val response =
                        AppPreferenceManager.getInstanced(context!!).getObject("global_config_response", com.belmevik.skool.staticmasterdata.BaseResponse::class.java) as com.belmevik.skool.staticmasterdata.BaseResponse
                    val list =
                        AppPreferenceManager.getInstanced(context!!).getConfigDataKeyWise("board", response) as ArrayList<Boards>
                    boardName = AppPreferenceManager.getInstanced(context!!).getBoardNameById(boards, list)
                    _binding.tvScore.text = "Your Score: $showScore"
                }
            } else {
                // Non-Indian users of this build see neither the registration banner nor the
                // performance toggle, and no chapter details are fetched.
                _binding.layoutGuestUserRegistration.root.visibility = View.GONE
                _binding.layoutGuestUserRegistration.tvOr.visibility = View.GONE
                _binding.layoutGuestUserRegistration.tvContinueAsGuest.visibility = View.GONE
                _binding.tvQuizText.visibility = View.GONE
                _binding.llViewPerformance.visibility = View.GONE
                _binding.tvScore.text = "Your Score: $showScore"
            }
        } else {
            // For the other build, guests get the same chapter-quiz handling as Indian guests
            // above, but the registration banner and the closing description stay hidden.
            if (BelmevikSkoolApplication.application.isGuestUser) {
                boardName = "guest"
                _binding.layoutGuestUserRegistration.root.visibility = View.GONE
                _binding.layoutGuestUserRegistration.tvOr.visibility = View.GONE
                _binding.layoutGuestUserRegistration.tvContinueAsGuest.visibility = View.GONE
                _binding.llViewPerformance.visibility = View.GONE
                _binding.tvScore.text = "Your Score: $showScore"
                _binding.tvQuizText.visibility = View.VISIBLE
                _binding.tvQuizDescText.visibility = View.GONE
                if (quizChaptName!!.isNotEmpty()) {
                    _binding.tvQuizDescText.text = getString(R.string.quiz_end_text_normal)
                    _binding.llShowNextQuiz.visibility = View.VISIBLE
                    if (AndroidUtils.isInternetOn(context!!)) getChapterDetails()
                } else {
                    _binding.tvQuizDescText.text = getString(R.string.quiz_end_text_mnm)
                }
            } else {
                // Registered users of the other build resolve the board name the same way as the
                // Indian branch above.
                _binding.tvViewPerformance.setVisibility(View.VISIBLE)
                (AppPreferenceManager.getInstanced(context!!).getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as BaseResponse).response?.users?.userdetail?.board
                    ?.let { boards = it }
                val response =
                    AppPreferenceManager.getInstanced(context!!).getObject("global_config_response", com.belmevik.skool.staticmasterdata.BaseResponse::class.java) as com.belmevik.skool.staticmasterdata.BaseResponse
                val list =
                    AppPreferenceManager.getInstanced(context!!).getConfigDataKeyWise("board", response) as ArrayList<Boards>
                boardName = AppPreferenceManager.getInstanced(context!!).getBoardNameById(boards, list)
                _binding.tvScore.text = "Your Score: $showScore"
            }
        }

        // These run only after the branching above, so initUi can overwrite the shared summary
        // views and build the first review page.
        findViews()
        initUi()
        implementClickEvents()
        // Show the trigger at most once per six hours, on the first and every seventh quiz
        val timeinMS = System.currentTimeMillis()
        val idTwiceStartMS = AppPreferenceManager.getInstanced(context!!).getlong(PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, 0)
        // A stored 0 means the trigger has never been shown, so the time window is treated as
        // open.
        if (idTwiceStartMS == 0L || timeinMS > idTwiceStartMS + 1000 * 60 * 60 * 6) {
            // The counter starts at 1 and goes up only while the six-hour window is open. So the
            // trigger fires on the first such visit and then whenever the count before
            // incrementing is a multiple of 7 (7, 14, 21...), and each firing restarts the window.
            var quizCount = AppPreferenceManager.getInstanced(context!!).getInt(PreferenceKey.MIXNMATCH_QUIZ, 1)
            AppPreferenceManager.getInstanced(context!!).setInt(PreferenceKey.MIXNMATCH_QUIZ, quizCount + 1)
            if (quizCount == 1 || quizCount % 7 == 0) {
                AppPreferenceManager.getInstanced(context!!).setlong(PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, timeinMS)
                AndroidUtils.showTrigger(this)
            }
        }
        // Runs once per install: the first end screen schedules an alarm 1,800,000 ms (30 minutes)
        // ahead and sets the flag so later quizzes skip it.
        val mQuizPlayThirtyMinutesFirstTime = AppPreferenceManager.getInstanced(context!!).getBoolean(PreferenceKey.QUIZ_PLAY_FIRST_TIME_THIRTY_MINUTES, false)
        if (!mQuizPlayThirtyMinutesFirstTime!!) {
            AndroidUtils.startAlarm(System.currentTimeMillis() + 1800000, context!!)
            AppPreferenceManager.getInstanced(context!!).setBoolean(PreferenceKey.QUIZ_PLAY_FIRST_TIME_THIRTY_MINUTES, true)
        }

        // Milestone events fire only when the play-over count is exactly 1, 5 or 10. The board
        // name is cut to its first 10 characters, so a guest produces e.g. "first_gp_guest_mnm".
        when (AndroidUtils.getPlayOverCountMnM(context!!)) {
            1 -> {
                Singular.event("first_gp_" + boardName!!.take(10) + "_mnm")
            }

            5 -> {
                Singular.event("five_gp_" + boardName!!.take(10) + "_mnm")
            }

            10 -> {
                Singular.event("ten_gp_" + boardName!!.take(10) + "_mnm")
            }
        }
        BelmevikSkoolApplication.application.logFirebaseEvent("MXMTCH_QUIZ_OVER")

        // Tapping the registration banner starts registration with a source tag and logs an event
        // name that tells a chapter-quiz end screen from a Mix 'n' Match one.
        _binding.layoutGuestUserRegistration.constraintLayout.setOnClickListener { v: View? ->
            if (quizChaptName!!.isNotEmpty()) {
                BelmevikSkoolApplication.application.logFirebaseEvent("REGISTER_FROM_CH_QUIZ_ENDSCRN")
                startRegistration("quiz_home")
            } else {
                BelmevikSkoolApplication.application.logFirebaseEvent("REGISTER_FRM_MXMTCH_QUIZENDSCR")
                startRegistration("quiz_mixnmatch")
            }
        }
    }

    /**
     * Picks the banner ad unit by country. Here the code is compared case-sensitively, unlike the
     * ignore-case check in onCreate.
     */
    private fun loadBannerAd() {
        if (AppPreferenceManager.getInstanced(this).getString(PreferenceKey.COUNTRY_CODE).equals("IN"))
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.BANNER_AD_QUIZ_END)
        else
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.BANNER_AD_QUIZ_END_INTL)
    }

    private fun findViews() {
        _binding.tvViewPerformance.setOnClickListener(this)
    }

    private fun implementClickEvents() {
        _binding.tvSharePerformance.setOnClickListener(this)
    }

    /**
     * Fills the summary card from the intent values, then builds the first review page (index 0)
     * into the review container, which stays hidden until the performance toggle is tapped.
     */
    private fun initUi() {
        // Turns the upper-cased mode back into title case, e.g. "MEDIUM" becomes "Medium"; mode
        // must hold at least one character or substring throws.
        val quizMode = mode!!.substring(0, 1).uppercase(Locale.ROOT) + mode!!.substring(1, mode!!.length).lowercase(Locale.ROOT)
        _binding.layoutTopStructure.tvQuizMode.text = "Mode: $quizMode"
        _binding.layoutTopStructure.tvTotalQuestion.text = "" + totalAttempt
        _binding.layoutTopStructure.tvCorrectAnswer.text = "" + correctAns
        // timeTaken is narrowed to Int before formatting, so it must fit in an Int of
        // milliseconds.
        _binding.layoutTopStructure.tvTimeTaken.text = millisecondsToTime(timeTaken!!.toInt().toLong()) + " Min"
        if (quizChaptName!!.isNotEmpty()) {
            _binding.layoutTopStructure.tvChapterName.text = quizChaptName
        } else {
            _binding.layoutTopStructure.tvChapterName.text = "Mix 'n' Match"
        }
        _binding.ivSettings.setOnClickListener(this)
        calculatePre()
        changeQuestionText(0)
    }

    var totalScore: Int? = 0
    /**
     * Integer division truncates, e.g. 7 correct of 9 gives 700 / 9 = 77, so the screen shows 77%
     * correct and 23% wrong and the bar shows 77 of 100. With zero attempts both labels read 0%
     * and the bar is left as it is, which also avoids a division by zero.
     */
    fun calculatePre() {
        if (totalAttempt != 0) {
            val correctPre = correctAns!! * 100 / totalAttempt!!
            // totalScore feeds the share-performance text in onClick.
            totalScore = correctPre
            accuPer = correctPre.toLong()
            _binding.tvCorrectPre.text = "$accuPer%"
            val totalWrongPre = (100 - correctPre).toLong()
            _binding.tvWrongPre.text = "$totalWrongPre%"
            _binding.preProgress.max = 100
            _binding.preProgress.progress = correctPre
        } else {
            _binding.tvCorrectPre.text = "0%"
            _binding.tvWrongPre.text = "0%"
            accuPer = 0
        }
    }

    /**
     * Whole minutes, then the remaining seconds padded to two digits: 125000 ms gives 125 s, 2 min
     * and 5 s, so "2:05". Because seconds %= 60 leaves at most two digits, the substring keeps the
     * value unchanged and only single digits get a leading zero. Minutes are not capped, so
     * 3,700,000 ms shows "61:40".
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        var time: String
        //Seconds
        var seconds = (milliseconds / 1000)
        val minutes = seconds / 60
        seconds %= 60
        var secondStr = seconds.toString()
        if (secondStr.length >= 2) {
            secondStr = secondStr.substring(0, 2)
        } else {
            secondStr = "0$secondStr"
        }
        time = "$minutes:$secondStr"
        return time
    }

    /**
     * Builds one review page for the question at questionCount. It clears the container, inflates
     * a fresh performance layout, re-attaches its click listeners, fills the question text,
     * options, time and points, and then applies the right/wrong colouring. Nothing happens when
     * the shared answer list is null or empty, so in that case performanceBinding is never
     * assigned.
     */
    private fun changeQuestionText(questionCount: Int) {
        if (PreferenceKey.answerMixMatchRequestList != null && PreferenceKey.answerMixMatchRequestList!!.size > 0) {
            // Each call throws away the previous page, so state left on the old views (colours,
            // visibility) never carries over to the next question.
            _binding.llQuestionOptionMixnmatch.removeAllViews()
            performanceBinding = PerformanceLayoutMixnmatchBinding.bind((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.performance_layout_mixnmatch, null))
            performanceBinding.tvPreviousMix.setOnClickListener(this)
            performanceBinding.tvNextMix.setOnClickListener(this)
            performanceBinding.ivWhatsappMixnmatch.setOnClickListener(this)
            performanceBinding.ivMoreMixnmatch.setOnClickListener(this)

            // Button styling follows displayQuestionCount rather than the parameter; onClick
            // updates that field before calling, so both agree. On the first page Previous gets
            // the bordered style, and on the last page Next does.
            if (displayQuestionCount == 0) {
                performanceBinding.tvPreviousMix.setBackgroundResource(R.drawable.border_btn_bg)
                performanceBinding.tvPreviousMix.setTextColor(Color.parseColor("#000000"))
                performanceBinding.tvPreviousMix.setPadding(100, 22, 100, 22)
            } else {
                performanceBinding.tvPreviousMix.setBackgroundResource(R.drawable.proceed_button_shape)
                performanceBinding.tvPreviousMix.setTextColor(Color.parseColor("#ffffff"))
                performanceBinding.tvPreviousMix.setPadding(100, 22, 100, 22)
            }
            if (displayQuestionCount >= PreferenceKey.answerMixMatchRequestList!!.size - 1) {
                performanceBinding.tvNextMix.setBackgroundResource(R.drawable.border_btn_bg)
                performanceBinding.tvNextMix.setTextColor(Color.parseColor("#000000"))
                performanceBinding.tvNextMix.setPadding(100, 22, 100, 22)
            } else {
                performanceBinding.tvNextMix.setBackgroundResource(R.drawable.proceed_button_shape)
                performanceBinding.tvNextMix.setTextColor(Color.parseColor("#ffffff"))
                performanceBinding.tvNextMix.setPadding(100, 22, 100, 22)
            }
            // Every option text, the image and the correct answer are read from the first element
            // of options; a question whose options list is empty would throw here.
            val questionset = PreferenceKey.answerMixMatchRequestList!![questionCount]
            val title = questionset.title
            val optionA = if (questionset.options!![0].option_A != null) questionset.options!![0].option_A else ""
            val optionB = if (questionset.options!![0].option_B != null) questionset.options!![0].option_B else ""
            val optionC = if (questionset.options!![0].option_C != null) questionset.options!![0].option_C else ""
            val optionD = if (questionset.options!![0].option_D != null) questionset.options!![0].option_D else ""
            val questiontype = questionset.question_type
            val image = questionset.options!![0].image
            val questionNo = "Q-" + (questionCount + 1) + "/" + PreferenceKey.answerMixMatchRequestList!!.size
            // The stored time is in milliseconds and is truncated to whole seconds, e.g. 4500
            // becomes "4 seconds".
            val time = TimeUnit.MILLISECONDS.toSeconds(questionset.time_taken!!.toLong())
            performanceBinding.tvTime.text = "$time seconds"
            performanceBinding.tvPointsAdded.text = context!!.getString(R.string._10_points_added, questionset.points_credit.toString())
            performanceBinding.tvPoint.text = questionset.points_credit.toString()

            // An explanation of one character or less is treated as absent and its heading is
            // hidden too.
            if (questionset.explaination.length > 1) {
                performanceBinding.tvExplation.visibility = View.VISIBLE
                performanceBinding.tvDescription.visibility = View.VISIBLE
                performanceBinding.tvDescription.text = questionset.explaination
            } else {
                performanceBinding.tvExplation.visibility = View.GONE
                performanceBinding.tvDescription.visibility = View.GONE
            }
            performanceBinding.tvQuestionNo.text = questionNo
            performanceBinding.tvQuestionText.setText(title)

            // The question type decides the layout. True/false shows two radio options; image and
            // multiple-choice show up to four, hiding the fourth card when option D is empty;
            // ordering swaps the radio group for a list that compares the user's sequence with the
            // options. Any other type leaves the freshly inflated layout as it is.
            when (questiontype) {
                "TRUE_FALSE" -> {
                    performanceBinding.run {
                        radioBtnOptionOne.setText(optionA)
                        radioBtnOptionTwo.setText(optionB)
                        radioBtnOptionThree.visibility = View.GONE
                        radioBtnOptionFour.visibility = View.GONE
                    }
                }

                "IMAGE" -> {
                    performanceBinding.run {
                        radioBtnOptionOne.setText(optionA)
                        radioBtnOptionTwo.setText(optionB)
                        radioBtnOptionThree.setText(optionC)
                        radioBtnOptionFour.setText(optionD)
                        radioBtnOptionThree.visibility = View.VISIBLE
                        radioBtnOptionFour.visibility = View.VISIBLE
                        ivQuestionImage.visibility = View.VISIBLE
                        optionCard4.visibility = if (optionD.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    Picasso.get().load(AndroidUtils.getCdNUrl(context!!) + image)
                        .placeholder(R.drawable.noimage).into(performanceBinding.ivQuestionImage)
                    performanceBinding.llZoom.visibility = View.VISIBLE
                    // The zoom action opens the full-size viewer with an image URL built through
                    // Utils.getImageUrl, while the inline preview uses the CDN base URL.
                    performanceBinding.zoom.setOnClickListener(View.OnClickListener { view: View? ->
                        val intent = Intent(context, FullImageDialog::class.java)
                        intent.putExtra("image_path", context?.run {
                            AppPreferenceManager.getInstanced(this)?.let { Utils.getImageUrl(it, image) }
                        })
                        startActivity(intent)
                    })
                }

                "MULTIPLE_CHOICE" -> {
                    performanceBinding.run {
                        radioBtnOptionOne.setText(optionA)
                        radioBtnOptionTwo.setText(optionB)
                        radioBtnOptionThree.setText(optionC)
                        radioBtnOptionFour.setText(optionD)
                        radioBtnOptionThree.visibility = View.VISIBLE
                        radioBtnOptionFour.visibility = View.VISIBLE
                        optionCard4.visibility = if (optionD.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }

                "ORDERING" -> {
                    performanceBinding.run {
                        radioGroup.visibility = View.GONE
                        llOrdering.visibility = View.VISIBLE
                    }
                    // The ordering adapter gets all option entries, the user's answer split into
                    // single characters by userOption, and the answer status.
                    val optionsData = PreferenceKey.answerMixMatchRequestList!![questionCount].options
                    val layoutManager = LinearLayoutManager(context)
                    performanceBinding.rvOption1.layoutManager = layoutManager
                    performanceBinding.rvOption1.itemAnimator = DefaultItemAnimator()
                    userPerformanceAdapter = UserPerformanceMixMatchAdapter(context!!, optionsData, userOption(questionCount), questionset.answer_status!!)
                    performanceBinding.rvOption1.adapter = userPerformanceAdapter
                }
            }

            // Only the exact string "TRUE" counts as correct; any other status, including null,
            // takes the red path.
            if (questionset.answer_status == "TRUE") {
                setProgressGreen(questionset.myAnswer.toString(), 100, questionCount)
            } else {
                setProgressPink(questionset.myAnswer.toString(), 100, questionCount)
            }
            // The page is added only after all colouring is done, as the single child of the
            // container cleared above.
            _binding.llQuestionOptionMixnmatch.addView(performanceBinding.root)

        }
    }

    /**
     * Handles every button on the screen and on the current review page, dispatching on view id.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            // The open state lives in a static flag, not in this activity, so onBackPressed reads
            // the same value to decide whether Back first closes the panel.
            R.id.tv_viewPerformance -> if (PreferenceKey.isViewPerformanceClicked == false) {
                PreferenceKey.isViewPerformanceClicked = true
                _binding.llQuestionOptionMixnmatch.visibility = View.VISIBLE
                _binding.tvYourPerformaceMix.visibility = View.VISIBLE
                BelmevikSkoolApplication.application.logFirebaseEvent("MXMTCH_VIEW_PERFORMANCE")
            } else {
                _binding.llQuestionOptionMixnmatch.visibility = View.GONE
                _binding.tvYourPerformaceMix.visibility = View.GONE
                PreferenceKey.isViewPerformanceClicked = false
            }

            R.id.tv_previous_mix -> {
                // Pre-decrement and pre-increment change the field before the page is rebuilt, so
                // the page content and the button styling both use the new index. At either end
                // the tap does nothing.
                if (displayQuestionCount > 0) {
                    changeQuestionText(--displayQuestionCount)
                }
            }

            R.id.tv_next_mix -> {
                if (displayQuestionCount < PreferenceKey.answerMixMatchRequestList!!.size - 1) {
                    changeQuestionText(++displayQuestionCount)
                }
            }

            // Both share buttons on a review page send the same text, filled with the subject
            // name, the app name and the store URL; one goes to a single chat app through
            // ShareOnSocialMedia, the other to the generic chooser.
            R.id.iv_whatsapp_mixnmatch -> {
                ShareOnSocialMedia.get(context!!).shareTextViaWhatsApp(
                        this@EndScreenMixMatchActivity,
                        getString(R.string.mixn_match_end_screen_view_performance,
                                AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.SUBJECT_NAME, ""),
                                getString(R.string.app_name),
                                AndroidUtils.getPlayStoreUrl(applicationContext)
                        )
                )
                BelmevikSkoolApplication.application.logFirebaseEvent("MXMTCH_QUESTIONS_SHARED")
            }

            R.id.iv_more_mixnmatch -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("MXMTCH_QUESTIONS_SHARED")
                ShareOnSocialMedia.get(context!!).shareChooseMultipleOption(
                        getString(R.string.mixn_match_end_screen_view_performance,
                                AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.SUBJECT_NAME, ""),
                                getString(R.string.app_name),
                                AndroidUtils.getPlayStoreUrl(applicationContext)
                        )
                )
            }

            // Settings replaces this screen; since it finishes here, returning from settings does
            // not come back to the results.
            R.id.iv_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                finish()
            }

            // The share text includes totalScore, which calculatePre sets, with a percent sign
            // added, e.g. "77%".
            R.id.tv_sharePerformance -> {
                ShareOnSocialMedia.get(context!!).shareChooseMultipleOption(
                        getString(R.string.mixn_match_end_screen_share_performance,
                                getString(R.string.app_name),
                                AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.SUBJECT_NAME, ""),
                                totalScore.toString() + "%",
                                AndroidUtils.getPlayStoreUrl(applicationContext)
                        )
                )
                BelmevikSkoolApplication.application.logFirebaseEvent("MXMTCH_SHARE_PERFORMANCE")
            }
        }
    }

    /**
     * Marks a correct answer. The point label is swapped for the right-answer row, and the chosen
     * option's card is painted with the correct background and white text. The answer is matched
     * case-insensitively against the four option keys; an answer matching none of them leaves the
     * cards unpainted.
     */
    @SuppressLint("SetTextI18n")
    private fun setProgressGreen(myAnswer: String, progressA: Int, questionCount: Int) {
        val drawable = context!!.getDrawable(R.drawable.correct_ans_bg)
        performanceBinding.tvPoint.visibility = View.GONE
        performanceBinding.llRightAnswer.visibility = View.VISIBLE
        if (myAnswer.equals(PreferenceKeySDK.OPTIONA, true)) {
            performanceBinding.relative1.setBackgroundDrawable(drawable)
            performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.black))
        } else if (myAnswer.equals(PreferenceKeySDK.OPTIONB, true)) {
            performanceBinding.relative2.setBackgroundDrawable(drawable)
            performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.black))
        } else if (myAnswer.equals(PreferenceKeySDK.OPTIONC, true)) {
            performanceBinding.relative3.setBackgroundDrawable(drawable)
            performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.black))
        } else if (myAnswer.equals(PreferenceKeySDK.OPTIOND, true)) {
            performanceBinding.relative4.setBackgroundDrawable(drawable)
            performanceBinding.radioBtnOptionFour.setTextColor(context!!.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.black))
        }
    }

    /**
     * Marks a wrong answer. The point label shows a red message, the chosen option is painted red,
     * and then the correct option is painted green, so the green step must come last to win if
     * both touch one card.
     */
    @SuppressLint("SetTextI18n")
    private fun setProgressPink(myAnswer: String, progressA: Int, questionCount: Int) {
        val drawable = context!!.getDrawable(R.drawable.red_border_bg)
        performanceBinding.llRightAnswer.visibility = View.GONE
        performanceBinding.tvPoint.visibility = View.VISIBLE
        performanceBinding.tvPoint.setTextColor(context!!.resources.getColor(R.color.red))
        performanceBinding.tvPoint.text = "You chose incorrect answer."
        // A true/false question has only two cards, so the red border goes on whichever card is
        // not the correct one: if A is correct, card 2 is marked, and if B is correct, card 1.
        // correct_answer is compared case-sensitively here, unlike myAnswer.
        if (PreferenceKey.answerMixMatchRequestList!![questionCount].question_type.equals("TRUE_FALSE")) {
            if (PreferenceKey.answerMixMatchRequestList!![questionCount].options!![0].correct_answer.equals(PreferenceKeySDK.OPTIONA)) {
                performanceBinding.relative2.setBackgroundResource(R.drawable.red_border_bg)
            } else if (PreferenceKey.answerMixMatchRequestList!![questionCount].options!![0].correct_answer.equals(PreferenceKeySDK.OPTIONB)) {
                performanceBinding.relative1.setBackgroundResource(R.drawable.red_border_bg)
            }
        } else {
            // For the other types the card matching the user's own answer, compared
            // case-insensitively, gets the red border and red text.
            if (myAnswer.equals(PreferenceKeySDK.OPTIONA, true)) {
                performanceBinding.relative1.setBackgroundDrawable(drawable)
                performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.black))
            } else if (myAnswer.equals(PreferenceKeySDK.OPTIONB, true)) {
                performanceBinding.relative2.setBackgroundDrawable(drawable)
                performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.black))
            } else if (myAnswer.equals(PreferenceKeySDK.OPTIONC, true)) {
                performanceBinding.relative3.setBackgroundDrawable(drawable)
                performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.black))
            } else if (myAnswer.equals(PreferenceKeySDK.OPTIOND, true)) {
                performanceBinding.relative4.setBackgroundDrawable(drawable)
                performanceBinding.radioBtnOptionFour.setTextColor(context!!.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.black))
            }
        }
        // Any exception while reading the correct answer or painting it is printed and swallowed,
        // so a malformed question still shows its red marking.
        try {
            // SHOW CORRECT ANSWER
            val correctAnswerDrawable = ContextCompat.getDrawable(context!!, R.drawable.correct_ans_bg)
            if (PreferenceKey.answerMixMatchRequestList!![questionCount].options!![0].correct_answer.equals(PreferenceKeySDK.OPTIONA)) {
                performanceBinding.relative1.setBackgroundDrawable(correctAnswerDrawable)
                performanceBinding.radioBtnOptionOne.setTextColor(context!!.resources.getColor(R.color.white))
            } else if (PreferenceKey.answerMixMatchRequestList!![questionCount].options!![0].correct_answer.equals(PreferenceKeySDK.OPTIONB)) {
                performanceBinding.relative2.setBackgroundDrawable(correctAnswerDrawable)
                performanceBinding.radioBtnOptionTwo.setTextColor(context!!.resources.getColor(R.color.white))
            } else if (PreferenceKey.answerMixMatchRequestList!![questionCount].options!![0].correct_answer.equals(PreferenceKeySDK.OPTIONC)) {
                performanceBinding.relative3.setBackgroundDrawable(correctAnswerDrawable)
                performanceBinding.radioBtnOptionThree.setTextColor(context!!.resources.getColor(R.color.white))
            } else if (PreferenceKey.answerMixMatchRequestList!![questionCount].options!![0].correct_answer.equals(PreferenceKeySDK.OPTIOND)) {
                performanceBinding.relative4.setBackgroundDrawable(correctAnswerDrawable)
                performanceBinding.radioBtnOptionFour.setTextColor(context!!.resources.getColor(R.color.white))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Strips commas from the stored answer and returns one string per remaining character, e.g.
     * "B,A,D,C" becomes ["B","A","D","C"]. An option key longer than one character would therefore
     * be split apart, and a null answer turns into the characters of "null".
     */
    private fun userOption(questionCount: Int): Array<String> {
        val userOption = PreferenceKey.answerMixMatchRequestList!![questionCount].myAnswer.toString()
                .replace(",", "")
        val chars = userOption.toCharArray()
        return chars.map { it.toString() }.toTypedArray()
    }

    /**
     * Only the FULL type captures anything: "MAIN" grabs the whole result layout, and any other
     * target grabs the review page's scroll view, which requires that a review page has been
     * built. The bitmap goes to a fixed file name, so each capture replaces the last one.
     */
    private fun takeScreenshot(type: ScreenshotType, application: String) {
        var mScreenShotBitmap: Bitmap? = null
        when (type) {
            ScreenshotType.FULL -> if (application == "MAIN") mScreenShotBitmap = ScreenshotUtil.getScreenShot(_binding.rootContentt) else mScreenShotBitmap = ScreenshotUtil.getScreenShot(performanceBinding.svRootViewMix)
            else -> {}
        }
        if (mScreenShotBitmap != null) {
            val file = ScreenshotUtil.getMainDirectoryName(this)
            //Here we store the file with a name
            val location = ScreenshotUtil.store(mScreenShotBitmap, "screenshot_score_belmevik_skool.jpg", file)
            shareScreenshot(location, application)
        } else {
            Toast.makeText(this, "Screenshot take failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shares the stored image through a FileProvider URI whose authority is the package name plus
     * ".provider"; that authority must match the provider declared for the app or getUriForFile
     * throws.
     */
    private fun shareScreenshot(file: File, application: String) {
        val url = applicationContext.packageName
        val testString = AppPreferenceManager.getInstanced(context!!).getString(PreferenceKey.SUBJECT_NAME, "")
        val photoURI = FileProvider.getUriForFile(
                context!!, "$url.provider", file)
        val appName = getString(R.string.app_name)
        // For the single-app target the intent is pinned to that package only when it is
        // installed; otherwise a toast is shown and nothing is sent.
        if (application == "com.whatsapp") {
            val sendWhatsApp = Intent()
            sendWhatsApp.action = Intent.ACTION_SEND
            sendWhatsApp.type = "image/*"
            sendWhatsApp.putExtra(Intent.EXTRA_SUBJECT, "")
            sendWhatsApp.putExtra(Intent.EXTRA_TEXT, "Hey, I just played a $testString quiz on $appName, it was super fun. You should try it too. Install $appName for free to play more of such questions yourself: https://play.google.com/store/apps/details?id=" + applicationContext.packageName)
            sendWhatsApp.putExtra(Intent.EXTRA_STREAM, photoURI)
            if (checkAppInstall(application)) {
                sendWhatsApp.setPackage(application)
                startActivity(sendWhatsApp)
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Install application first", Toast.LENGTH_LONG).show()
            }
        } else {
            val sendBroadcast = Intent()
            sendBroadcast.action = Intent.ACTION_SEND
            sendBroadcast.type = "image/*"
            sendBroadcast.putExtra(Intent.EXTRA_SUBJECT, "")
            // "MORE" gets the generic invitation text; any other target gets a text that quotes
            // the subject and the accuracy from accuPer.
            if (application == "MORE") sendBroadcast.putExtra(Intent.EXTRA_TEXT, "Hey, I just played a $testString quiz on " + getString(R.string.app_name) + ", it was super fun. You should try it too. \nInstall $appName for free to play more of such questions yourself: https://play.google.com/store/apps/details?id=" + applicationContext.packageName) else sendBroadcast.putExtra(Intent.EXTRA_TEXT, "Hey, I just played a quiz on " + getString(R.string.app_name) + ", an app that I use to revise my chapters in a fun way. I took a quiz in " + testString + " & my quiz accuracy was " + accuPer + "%.\nJoin the fun on " + appName + ": https://play.google.com/store/apps/details?id=" + applicationContext.packageName)
            sendBroadcast.putExtra(Intent.EXTRA_STREAM, photoURI)
            startActivity(Intent.createChooser(sendBroadcast, "Here is your screen"))
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * mapped to false.
     */
    private fun checkAppInstall(uri: String): Boolean {
        val pm = context!!.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * These listener callbacks do nothing on this screen; only playQuiz leads anywhere.
     */
    override fun quizHistory() {}
    override fun quizPlayRewardedVideo() {}
    override fun playQuiz() {
        Constant.BoardSchoolAndClass.playEndQuiz = true
        callMainFragments()
    }

    /**
     * Clears the shared chapter selection lists, then restarts the home screen as a new task with
     * CLEAR_TASK, which removes this screen and everything under it from the back stack. Both
     * lists must be non-null when this runs.
     */
    fun callMainFragments() {
        PreferenceKey.chapterPositionList!!.clear()
        PreferenceKey.chieldItem!!.clear()
        Constant.BoardSchoolAndClass.playEndQuiz = true
        val intent = Intent(this, BottomNavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("commingfrom", "info")
        startActivity(intent)
        finish()
    }

    /**
     * Back behaves differently by quiz kind. A chapter quiz goes straight to the home screen with
     * playEndQuiz set. Mix 'n' Match first closes an open review panel, and only a second Back
     * resets the shared selection and returns home with playEndQuiz cleared.
     */
    override fun onBackPressed() {
        Constant.BoardSchoolAndClass.relatedQuestion = false
        if (quizChaptName!!.isNotEmpty()) {
            // The flag is set just before it is tested, so for a chapter quiz the navigation
            // branch is the one taken.
            Constant.BoardSchoolAndClass.flage = "EndScreen"
            if (Constant.BoardSchoolAndClass.flage != "") {
                Constant.BoardSchoolAndClass.playEndQuiz = true
                val intent = Intent(this, BottomNavigationActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            // Resets the stored Mix 'n' Match subject position on every Back press of a Mix 'n'
            // Match quiz, even when the press only closes the panel.
            PreferenceKey.SUBJECT_POSITION_MIXNMATCH = 0
            if (PreferenceKey.isViewPerformanceClicked) {
                _binding.llQuestionOptionMixnmatch.visibility = View.GONE
                _binding.tvYourPerformaceMix.visibility = View.GONE
                PreferenceKey.isViewPerformanceClicked = false
            } else {
                Constant.BoardSchoolAndClass.playEndQuiz = false
                PreferenceKey.chapterPositionList!!.clear()
                PreferenceKey.chieldItem!!.clear()
                val intent = Intent(this, BottomNavigationActivity::class.java)
                intent.putExtra("commingfrom", "info")
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Releasing here means the player cannot be used after the first pause. Any exception from
     * stop or release, for example on a later pause after the player is already released, is
     * swallowed.
     */
    override fun onPause() {
        super.onPause()
        try {
            mediaPlayerCD.stop()
            mediaPlayerCD.release()
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a progress bar and observes chapter details for the saved chapter id. On each response
     * it dismisses the bar, keeps the quizzes of the current mode whose status is "0", and shows
     * them in the next-quiz list, or hides that section when none remain or the response is null.
     */
    fun getChapterDetails() {
        AndroidUtils.showProgressBar(context!!)
        chapterId = AppPreferenceManager.getInstanced(this).getString(PreferenceKey.CHAPTER_ID, "")
        val tokenType = AppPreferenceManager.getInstanced(context!!).getString("token_type")
        // The ViewModel is created once per activity with the chapter id and token type, so a
        // second call reuses the first call's chapter id even if the preference has changed.
        if (chapterDetailsViewModel == null) {
            chapterDetailsViewModel =
                ViewModelProvider(
                    this,
                    ChapterDetailsViewModel.ViewModelFactory(
                        chapterId!!,
                        tokenType
                    )
                )[ChapterDetailsViewModel::class.java]
        }
        chapterDetailsViewModel!!.chapterDetails?.observe(
            this
        ) { chapterDetailsResponse ->
            AndroidUtils.dismissProgress()
            if (chapterDetailsResponse != null && !chapterDetailsResponse.equals("")) {
                this.chapterDetailsResponse = chapterDetailsResponse
                val topPerformer =
                    this.chapterDetailsResponse!!.response.chapter.top_performer
                val levelInfo =
                    this.chapterDetailsResponse!!.response.chapter.level_info
                val statusAll = this.chapterDetailsResponse!!.response.chapter.stats
                val topPerformerThis =
                    this.chapterDetailsResponse!!.response.chapter
                // The level lists are cast to ArrayList, so the response must hold all three
                // levels as array lists.
                quizListEasy = levelInfo?.EASY as ArrayList<EASY>
                quizListMedium = levelInfo.MEDIUM as ArrayList<MEDIUM>
                quizListHard = levelInfo.HARD as ArrayList<HARD>
                // Only the block matching mode runs, because mode holds one upper-cased value; a
                // mode other than these three leaves the section as onCreate set it.
                if (mode.equals("EASY")) {
                    for (i in quizListEasy.indices) {
                        if (quizListEasy[i].status.equals("0")) {
                            easy = quizListEasy[i]
                            quizListEasyTemp.add(easy!!)
                        }
                    }
                    if (quizListEasyTemp.isNotEmpty()) {
                        _binding.llShowNextQuiz.visibility = View.VISIBLE
                        if (chapterName != null)
                            _binding.tvNextChapter.text = "Play more quizzes from $chapterName"
                        setDiffcultyModeList("EASY")
                    } else {
                        _binding.llShowNextQuiz.visibility = View.GONE
                    }
                }
                if (mode.equals("MEDIUM")) {
                    for (i in quizListMedium.indices) {
                        if (quizListMedium[i].status.equals("0")) {
                            medium = quizListMedium[i]
                            quizListMediumTemp.add(medium!!)
                        }
                    }

                    if (quizListMediumTemp.isNotEmpty()) {
                        _binding.llShowNextQuiz.visibility = View.VISIBLE
                        if (chapterName != null)
                            _binding.tvNextChapter.text = "Play more quizzes from $chapterName"
                        setDiffcultyModeList("MEDIUM")
                    } else {
                        _binding.llShowNextQuiz.visibility = View.GONE
                    }
                }
                if (mode.equals("HARD")) {
                    for (i in quizListHard.indices) {
                        if (quizListHard[i].status.equals("0")) {
                            hard = quizListHard[i]
                            quizListHardTemp.add(hard!!)
                        }
                    }
                    if (quizListHardTemp.isNotEmpty()) {
                        _binding.llShowNextQuiz.visibility = View.VISIBLE
                        if (chapterName != null)
                            _binding.tvNextChapter.text = "Play more quizzes from $chapterName"
                        setDiffcultyModeList("HARD")
                    } else {
                        _binding.llShowNextQuiz.visibility = View.GONE
                    }
                }
            } else {
                _binding.llShowNextQuiz.visibility = View.GONE
                Toast.makeText(context!!, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the adapter for the given level over its filtered Temp list, passing mode and this
     * activity as the click listener. It then attaches it with a vertical layout manager and plays
     * the fall-down animation on the list. Any level string other than the three handled ones does
     * nothing.
     */
    fun setDiffcultyModeList(quizLevel: String) {
        when (quizLevel) {
            "EASY" -> {
                quizListAdapter = QuizListAdapter(
                    context!!,
                    quizListEasyTemp,
                    mode!!,
                    true,
                    this
                )
                val layoutManagerWorst = LinearLayoutManager(context!!)
                _binding.rvEndQuiz.layoutManager = layoutManagerWorst
                _binding.rvEndQuiz.itemAnimator = DefaultItemAnimator()
                _binding.rvEndQuiz.adapter = quizListAdapter
                quizListAdapter.notifyDataSetChanged()
                val animation = AnimationUtils.loadAnimation(
                    context!!,
                    R.anim.item_animation_fall_down
                )
                _binding.rvEndQuiz.startAnimation(animation)
            }

            "MEDIUM" -> {
                quizListMediumAdapter = QuizListMediumAdapter(
                    context!!,
                    quizListMediumTemp,
                    mode!!,
                    true,
                    this
                )
                val layoutManagerWorst = LinearLayoutManager(context!!)
                _binding.rvEndQuiz.layoutManager = layoutManagerWorst
                _binding.rvEndQuiz.itemAnimator = DefaultItemAnimator()
                _binding.rvEndQuiz.adapter = quizListMediumAdapter
                quizListMediumAdapter.notifyDataSetChanged()
                val animation = AnimationUtils.loadAnimation(
                    context!!,
                    R.anim.item_animation_fall_down
                )
                _binding.rvEndQuiz.startAnimation(animation)
            }

            "HARD" -> {
                quizListHardAdapter = QuizListHardAdapter(
                    context!!,
                    quizListHardTemp,
                    mode!!,
                    true,
                    this
                )
                val layoutManagerWorst = LinearLayoutManager(context!!)
                _binding.rvEndQuiz.layoutManager = layoutManagerWorst
                _binding.rvEndQuiz.itemAnimator = DefaultItemAnimator()
                _binding.rvEndQuiz.adapter = quizListHardAdapter
                quizListHardAdapter.notifyDataSetChanged()
                val animation = AnimationUtils.loadAnimation(
                    context!!,
                    R.anim.item_animation_fall_down
                )
                _binding.rvEndQuiz.startAnimation(animation)
            }
        }
    }
}
