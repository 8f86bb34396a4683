/*
 * Shows the result screen after a quiz and counts down to offering a related quiz in another
 * difficulty mode. onCreate reads the saved score response, global config and profile from
 * preferences and fills the score, accuracy, time and chapter views. It then starts a
 * CountDownTimer whose onFinish opens a bottom-sheet dialog. remainingTime is updated on each
 * tick, saved in instance state and used by onResume to restart the countdown. The order of calls
 * in onCreate matters: the config and score must be loaded before initUi, and the board name must
 * be known before events are logged. Picking a related quiz finishes this activity, and Back
 * clears the task and opens the dashboard.
 */
package com.belmevik.skool.endScreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.LayoutQuizEndScreenNewBinding
import com.belmevik.skool.dialog.DialogQuizStartEndScreen
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse
import com.belmevik.skool.token.Constant
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse as UpdateProfileBaseResponse
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.MyClickListener
import com.singular.sdk.Singular
import java.util.Locale

/**
 * Implements View.OnClickListener so the share, cancel and two play buttons all go through
 * onClick.
 */
class EndScreenActivity : BaseActivity(), View.OnClickListener {
    lateinit var _binding: LayoutQuizEndScreenNewBinding
    private lateinit var responseConfig: BaseResponse
    private var countDownTimer: CountDownTimer? = null
    private lateinit var scoreSubmitResponse: ScoreSubmitResponse
    private var serverMode: String? = null
    private var questionCount: String? = null
    private var subjectName: String? = null
    private var level: String? = null
    private var mode: String? = null
    private var context: Context? = null
    private var chapterName: String? = null
    private var chapterNumber: String? = null
    private var accuPer: String? = null
    /**
     * Stays 0 until something changes it: 2 when startTimerForFeedBack shows the trigger, 1 after
     * onStop or sharing. onResume restarts the timer only for 1 or 2.
     */
    private var isShowFeedBackDialog: Int = 0
    /**
     * The order is significant: removing the current mode leaves two entries, and index 0 goes to
     * quiz one and index 1 to quiz two. For example, mode "MEDIUM" leaves ["Easy", "Hard"], so
     * quiz one plays Easy and quiz two plays Hard.
     */
    private val modeList = listOf("Easy", "Medium", "Hard")
    /**
     * Board id from the saved profile; it stays 0 for guest users or when the profile has no
     * board.
     */
    private var boards: Int = 0
    private val appPreferences by lazy {
        AppPreferenceManager.getInstanced(this)
    }
    private var boardName = ""

    // Milliseconds left on the countdown, used to restart it on resume
    var remainingTime: Long = 0
    private var chapterId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LayoutQuizEndScreenNewBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        loadGlobalConfig()
        loadBannerAd()
        context = this
        getScoreSubmitResponse()
        getData()
        getBoardName()
        initUi()

        // Initialize the countdown timer
        val milliseconds = if (savedInstanceState != null && savedInstanceState.containsKey("KeyCountDown")) {
            savedInstanceState.getLong("KeyCountDown", 0L)
        } else {
            responseConfig.response?.multiApp?.count_down_time?.toLong()?.times(1000) ?: (10 * 1000L)
        }
        if (milliseconds > 0L) {
            starTimer(milliseconds)
        }

        // Pause the countdown while the feedback trigger is shown
        if (isShowFeedBackDialog == 2) {
            pauseTimer()
        }

        implementClickEvents()
        checkQuizPlayedInLastThirtyMinutes()
        addClickListener()
        logFirebaseAndSingularEvent()
    }

    /**
     * Shows the fixed "00:10" starting text and cancels the timer one second later on the current
     * looper. remainingTime is not cleared, so onResume can continue from the last tick.
     */
    private fun pauseTimer() {
        // Set the text of the timer TextView to the starting time
        _binding.tvTimer.text = getString(R.string.starting_a_quiz_in, "00:10")

        // Cancel the timer after 1 second
        Handler(Looper.myLooper()!!).postDelayed(
            {
                countDownTimer?.cancel()
            },
            1000
        )
    }

    /**
     * Marks the state as 1 so the next onResume restarts the countdown from remainingTime.
     */
    override fun onStop() {
        super.onStop()
        // Set isShowFeedBackDialog to 1
        isShowFeedBackDialog = 1

        pauseTimer()
    }
    override fun onResume() {
        super.onResume()
        println("remainingTime=========$remainingTime")
        println("isShowFeedBackDialog=========$isShowFeedBackDialog")
        // Resume the countdown timer if the remaining time is not zero
        if (remainingTime != 0L && (isShowFeedBackDialog == 2 || isShowFeedBackDialog == 1)) {
            starTimer(remainingTime)
        }
    }




    /**
     * Must run before getBoardName, initUi and the countdown setup, which all read responseConfig.
     * The cast requires the stored object to be a BaseResponse.
     */
    private fun loadGlobalConfig() {
        //Global Config Local Data
        responseConfig = appPreferences.getObject(
            "global_config_response",
            BaseResponse::class.java
        ) as BaseResponse
    }

    /**
     * Signed-in users get their board id from the saved profile, then the name is looked up in the
     * config's "board" list. Guests always get "GuestUser".
     */
    private fun getBoardName() {
        if (!BelmevikSkoolApplication.application.isGuestUser()) {
            val response =
                appPreferences.getObject("UPDATE_PROFILE_DATA",
                    UpdateProfileBaseResponse::class.java) as UpdateProfileBaseResponse
            response.response?.users?.userdetail?.board?.let { boards = it }
        }

        boardName = if (!BelmevikSkoolApplication.application.isGuestUser()) {
            val boardData = appPreferences.getConfigDataKeyWise(
                "board",
                responseConfig
            )
            appPreferences.getBoardNameById(boards, boardData as ArrayList<Boards>)
        } else {
            "GuestUser"
        }
    }

    private fun getData() {
        // The extra defaults to 1, so questionCount is never null after this.
        intent.getIntExtra("questionPlayed", 1).let {
            questionCount = it.toString()
        }
        subjectName = appPreferences.getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")
        chapterId = appPreferences.getString(AppConstant.PreferenceKey.CHAPTER_ID, "")
        level = appPreferences.getString(AppConstant.PreferenceKey.LEVEL, "")
        // Stored uppercase with Locale.ROOT so the modeList comparisons in onClick match
        // regardless of device locale.
        mode = appPreferences.getString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Easy")
            ?.uppercase(
                Locale.ROOT
            )
        chapterName = appPreferences.getString(AppConstant.PreferenceKey.CHAPTER_NAME, "")
        chapterNumber = appPreferences.getString(AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA, "")

    }

    private fun getScoreSubmitResponse() {
        scoreSubmitResponse = appPreferences.getObject(
            "scoresubmitdata",
            ScoreSubmitResponse::class.java
        ) as ScoreSubmitResponse
    }

    /**
     * Logs events keyed by the play-over count. Counts of 4, 9 or above 10 log nothing beyond
     * CH_QUIZ_OVER.
     */
    private fun logFirebaseAndSingularEvent() {
        BelmevikSkoolApplication.application.logFirebaseEvent("CH_QUIZ_OVER")

        // Get the count of quiz plays
        val playOverCount = AndroidUtils.getPlayOverCount(this)

        // Check if the count matches any of the desired values and log the corresponding events
        when (playOverCount) {
            1 -> {
                // The board name is cut to 10 characters. For example, "ABCDEFGHIJKLMN" gives
                // "first_gp_ABCDEFGHIJ_dbq".
                Singular.event("first_gp_" + boardName.take(10) + "_dbq")
            }
            2 -> FirebaseInAppMessaging.getInstance().triggerEvent("secondQuizOver")
            3 -> FirebaseInAppMessaging.getInstance().triggerEvent("thirdQuizOver")
            5 -> {
                Singular.event("five_gp_" + boardName.take(10) + "_dbq")
                FirebaseInAppMessaging.getInstance().triggerEvent("fifthQuizOver")
            }
            6 -> FirebaseInAppMessaging.getInstance().triggerEvent("sixthQuizOver")
            7 -> FirebaseInAppMessaging.getInstance().triggerEvent("seventhQuizOver")
            8 -> FirebaseInAppMessaging.getInstance().triggerEvent("eighthQuizOver")
            10 -> {
                Singular.event("ten_gp_" + boardName.take(10) + "_dbq")
            }
        }
    }



    private fun checkQuizPlayedInLastThirtyMinutes() {
        // Runs once per install: the flag is set right after scheduling, so later end screens skip
        // this. The alarm is set 1,800,000 ms (30 minutes) ahead.
        if (appPreferences.getBoolean(AppConstant.PreferenceKey.QUIZ_PLAY_FIRST_TIME_THIRTY_MINUTES, false) == false) {
            AndroidUtils.startAlarm(System.currentTimeMillis() + (1000 * 60 * 30), this)
            appPreferences.setBoolean(AppConstant.PreferenceKey.QUIZ_PLAY_FIRST_TIME_THIRTY_MINUTES, true)
        }
    }

    private fun loadBannerAd() {
        val countryCode = AppPreferenceManager.getInstanced(this@EndScreenActivity)
            .getString(AppConstant.PreferenceKey.COUNTRY_CODE)
        // Only the exact code "IN" selects the domestic ad unit; any other value, including null,
        // selects the international one.
        if (countryCode == "IN")
            NativeAdvancedBannerAdManager.loadNativeAd(
                this@EndScreenActivity,
                AddUnit.BANNER_AD_QUIZ_END, false
            )
        else
            NativeAdvancedBannerAdManager.loadNativeAd(
                this@EndScreenActivity,
                AddUnit.BANNER_AD_QUIZ_END_INTL, false
            )
    }

    private fun addClickListener() {
        val clickListener = MyClickListener()
        // Registers MyClickListener for clicks on in-app messages, including those triggered in
        // logFirebaseAndSingularEvent.
        FirebaseInAppMessaging.getInstance().addClickListener(clickListener)
    }

    private fun implementClickEvents() {
        _binding.tvSharePerformance.setOnClickListener(this)
        _binding.tvCancel.setOnClickListener(this)
        _binding.btnPlayNowQuizOne.setOnClickListener(this)
        _binding.btnPlayNowQuizTwo.setOnClickListener(this)
    }

    private fun initUi() {
        setCorrectAns()
        // Set The Ui Data
        val response = scoreSubmitResponse.response
        serverMode = response?.mode
        // This level text is replaced below, because getData always assigns questionCount.
        _binding.tvTotalQuestion.text = "Quiz: ${response?.level}"
        mode?.let {
            // Turns the uppercase mode back into title case, for example "MEDIUM" becomes
            // "Medium". substring(0, 1) requires a non-empty mode.
            val quizMode = it.substring(0, 1).uppercase(Locale.ROOT) +
                    it.substring(1, it.length).lowercase(Locale.ROOT)
            _binding.tvQuizMode.text = "Mode: $quizMode"
        }
        questionCount?.let {
            _binding.tvTotalQuestion.text = "$questionCount"
        }

        response?.correct_answer?.let {
            _binding.tvCorrectAnswer.text = response.correct_answer.toString()
        }

        response?.time_taken?.let {
            // time_taken is treated as milliseconds, for example 95000 is shown as "1:35 Min".
            val timeTaken = response.time_taken?.toInt() ?: 0
            _binding.tvTimeTaken.text =
                "${millisecondsToTime(timeTaken.toLong())} Min"
        }

        //Set The Chapter Name
        chapterName?.let { name ->
            _binding.tvChapterName.text = name
            // Appends the chapter number after a dash, for example "Algebra- 3". An empty number
            // still adds the dash.
            chapterNumber?.let {
                _binding.tvChapterName.text = "$name- $it"
            }
        }
        // Set Pre Progressbar
        calculatePre()
        // Start a Timer For Trigger the FeedBack
        startTimerForFeedBack()
        // Set the Image of quiz one two
        GlideApp.with(this).load(AndroidUtils.getCdNUrl(this) + responseConfig.response?.multiApp?.related_quiz_1_image)
            .placeholder(R.drawable.iv_quiz_one).apply(RequestOptions.circleCropTransform())
            .into(_binding.ivQuizOne)
        GlideApp.with(this).load(AndroidUtils.getCdNUrl(this) + responseConfig.response?.multiApp?.related_quiz_2_image)
            .placeholder(R.drawable.iv_quiz_two).apply(RequestOptions.circleCropTransform())
            .into(_binding.ivQuizTwo)
    }

    /**
     * Acts only on the first run or once more than sixDayTime has passed since the last trigger.
     * In that case it increments the stored counter and shows the trigger when the count read
     * before incrementing is 0 or a multiple of 7. For example, a read of 6 stores 7 without
     * showing it, and the next eligible run reads 7 and shows it. The timestamp changes only when
     * the trigger is shown.
     */
    private fun startTimerForFeedBack() {
        val currentTimeMillis = System.currentTimeMillis()
        val lastInitTime = appPreferences.getlong(AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, 0)
        val sixHoursMillis = lastInitTime + AppConstant.PreferenceKey.sixDayTime

        if (lastInitTime == 0L || currentTimeMillis > sixHoursMillis) {
            val currentQuizCount = appPreferences.getInt(AppConstant.PreferenceKey.QUIZ_PLAY_PEFORMANCE_END, 0)

            appPreferences.setInt(AppConstant.PreferenceKey.QUIZ_PLAY_PEFORMANCE_END, currentQuizCount + 1)

            if (currentQuizCount == 0 || (currentQuizCount % 7) == 0) {
                appPreferences.setlong(AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, currentTimeMillis)
                AndroidUtils.showTrigger(this)
                isShowFeedBackDialog = 2
            }
        }
    }

    /**
     * Shows the score through the your_score_ string, or an empty label when the response has no
     * total_score.
     */
    private fun setCorrectAns() {
        _binding.tvSharePerformance.text = if (scoreSubmitResponse.response?.total_score != null)
            resources.getString(
                R.string.your_score_,
                scoreSubmitResponse.response?.total_score.toString()
            )
        else
            ""
    }

    private fun calculatePre() {
        val correctAnswer = scoreSubmitResponse.response?.correct_answer
        val totalAttempt = scoreSubmitResponse.response?.total_attempted

        // Skipping zero attempts avoids dividing by zero. In that case the views and accuPer keep
        // their previous values.
        if (correctAnswer != null && totalAttempt != null && totalAttempt > 0) {
            val totalQuestionPerTwoTimePreMax = 100
            // Integer division truncates: 7 correct out of 9 gives 700 / 9 = 77%, so wrong shows
            // 23% and the two always add up to 100.
            val correctPer = (correctAnswer * totalQuestionPerTwoTimePreMax) / totalAttempt

            accuPer = correctPer.toString()

            val wrongPer = totalQuestionPerTwoTimePreMax - correctPer
            val correctTextRange = _binding.tvCorrectPre
            val wrongTextRange = _binding.tvWrongPre
            val preProgress = _binding.preProgress

            correctTextRange.text = "${correctPer}%"
            wrongTextRange.text = "${wrongPer}%"
            preProgress.max = totalQuestionPerTwoTimePreMax
            preProgress.progress = correctPer
        }
    }

    /**
     * Minutes are not padded and seconds are padded to two digits; sec is 0–59, so it never has
     * more than two. For example, 5000 gives "0:05" and 125000 gives "2:05".
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        val totaseconds = milliseconds / 1000
        val min = totaseconds / 60
        val sec = totaseconds % 60
        var seconds = sec.toString()
        if (seconds.length >= 2) seconds = seconds.substring(0, 2) else seconds = "0$seconds"
        return "$min:$seconds"
    }

    /**
     * Every branch cancels the countdown first, so onFinish cannot open the dialog after the user
     * has chosen.
     */
    override fun onClick(v: View?) {
        val app = getString(R.string.app_name)
        when (v?.id) {
            R.id.tv_sharePerformance -> {
                // State 1 lets onResume restart the countdown from remainingTime when the user
                // returns from the share chooser.
                isShowFeedBackDialog = 1
                countDownTimer?.cancel()
                val inviteText = getString(
                    R.string.share_yor_perform_end_screen,
                    app,
                    accuPer + "%",
                    subjectName,
                    AndroidUtils.getPlayStoreUrl(applicationContext)
                )
                val share = ShareOnSocialMedia[this]
                share.shareChooseMultipleOption(inviteText)
                BelmevikSkoolApplication.application.logFirebaseEvent("CH_QUIZ_SHARE_PERFORMANCE")
            }
            R.id.btnPlayNowQuizOne -> {
                countDownTimer?.cancel()
                // Check The Mode
                BelmevikSkoolApplication.application.logFirebaseEvent("QUIZEND_PLAY1")
                // Quiz one uses the first remaining mode. If mode matches no entry, all three
                // remain and "Easy" is chosen.
                modeList.filterNot { it.uppercase() == mode }.getOrNull(0)?.let {
                    appPreferences.setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, it)
                    startRelatedQuiz()
                }
            }
            R.id.btnPlayNowQuizTwo -> {
                countDownTimer?.cancel()
                BelmevikSkoolApplication.application.logFirebaseEvent("QUIZEND_PLAY2")
                // Quiz two uses the second remaining mode. It is "Medium" when mode matches no
                // entry.
                modeList.filterNot { it.uppercase() == mode }.getOrNull(1)?.let {
                    appPreferences.setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, it)
                    startRelatedQuiz()
                }
            }
            R.id.tvCancel -> {
                countDownTimer?.cancel()
                // Clearing remainingTime stops onResume from restarting and saves 0, so recreation
                // starts no timer.
                remainingTime = 0
                BelmevikSkoolApplication.application.logFirebaseEvent("QUIZEND_PLAY_CANCEL")
                _binding.tvTimer.alpha = 1.0f
                // Fades the timer text over one second, then swaps it for the "up next" label.
                _binding.tvTimer.animate().alpha(0.2f).setDuration(1000)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationStart(animation)
                            hideTimerAndShowChooseNext()
                        }
                    })
            }
        }
    }

    private fun hideTimerAndShowChooseNext() {
        _binding.tvUpNext.visibility = View.VISIBLE
        _binding.tvTimer.visibility = View.GONE
        _binding.tvCancel.visibility = View.GONE
    }

    /**
     * Sets the flags read elsewhere for returning from the end screen, then opens the dashboard.
     * finishAffinity closes this activity and those below it in the task.
     */
    override fun onBackPressed() {
            Constant.BoardSchoolAndClass.setFlage("EndScreen")
            Constant.BoardSchoolAndClass.setPlayEndQuiz(true)
            Constant.BoardSchoolAndClass.setRelatedQuestion(true)
            Constant.BoardSchoolAndClass.setOnBackPressedEnd(true)
            startActivity(Intent(this, BottomNavigationActivity::class.java))
            finishAffinity()

    }

    private fun starTimer(timerTime: Long) {
        // Ticks every second and records the time left for resume and saved state.
        countDownTimer = object : CountDownTimer(timerTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Update the remaining time variable
                remainingTime = millisUntilFinished
                val seconds = millisUntilFinished / 1000
                // Formats the time as zero-padded mm:ss with a trailing space, for example 75000
                // ms gives "01:15 ".
                val countDownTime = "${(seconds / 60).toString().padStart(2, '0')}:${
                    (seconds % 60).toString().padStart(2, '0')
                } "
                _binding.tvTimer.text =
                    getString(R.string.starting_a_quiz_in, countDownTime)
            }

            override fun onFinish() {
                // Clears remainingTime so onResume and saved state do not restart a finished
                // countdown.
                remainingTime = 0
                dialogEndScreenStartRelatedQuiz()
            }
        }.start()
    }

    /**
     * Sets the related-question, button-play and play-end flags, then launches QuestionActivity
     * with from=QuizInfoFragment. Finishes this screen so Back from the quiz does not return here.
     */
    private fun startRelatedQuiz() {
        Constant.BoardSchoolAndClass.setRelatedQuestion(true)
        Constant.BoardSchoolAndClass.setButtonPlayClick(true)
        val intent = Intent(this@EndScreenActivity, QuestionActivity::class.java)
        intent.putExtra("from", "QuizInfoFragment")
        Constant.BoardSchoolAndClass.setPlayEndQuiz(true)
        startActivity(intent)
        this@EndScreenActivity.finish()
    }

    fun dialogEndScreenStartRelatedQuiz() {
        val relatedBottomSheetDialogCheckLevel = DialogQuizStartEndScreen.newInstance(getString(R.string.start_new_quiz))
        // commitAllowingStateLoss does not throw if this runs after the state is saved, which can
        // happen because it is driven by the timer.
        supportFragmentManager.beginTransaction()
            .add(
                relatedBottomSheetDialogCheckLevel,
                DialogQuizStartEndScreen::class.simpleName
            ).commitAllowingStateLoss()
        // Runs the add at once so the fragment exists before its listener is attached.
        supportFragmentManager.executePendingTransactions()
        relatedBottomSheetDialogCheckLevel.setListener(object : DialogQuizStartEndScreen.OnClickType {
            override fun onClick(type: Int) {
                when (type) {
                    // Play a new quiz in another mode
                    0 -> {
                        modeList.filterNot { it.uppercase() == mode }.getOrNull(0)?.let {
                            appPreferences.setString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, it)
                            startRelatedQuiz()
                        }
                    }
                    // Cancel
                    1 -> {
                        // Type 1 reuses the tvCancel branch of onClick: it clears the timer, logs
                        // the cancel and fades out the timer text.
                        _binding.tvCancel.performClick()
                    }
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so its tick and finish callbacks do not fire after the
        // activity is destroyed.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate under the same key. A value of 0 there means no countdown is
        // started.
        outState.putLong("KeyCountDown", remainingTime)
    }
}
