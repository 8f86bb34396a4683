/*
 * Runs one quiz from load to end screen. onCreate reads the stored global config, getData picks
 * the quiz kind, and loadQuestions observes the question model for that kind. onQuestionsLoaded
 * then sets up the session in QuestionAnswerViewModel, whose fields (position, score, times,
 * answers, flags) outlive the activity's recreation. Each answer goes through onOptionSelected or
 * submitOrdering into onAnswered, then a three-second countdown, then proceed. proceed either
 * shows the next question or first routes through the lives and ad dialogs. finishQuiz, guarded by
 * isQuizComplete so it runs once, may show an interstitial before submitQuiz sends the
 * kind-specific request. The reply is stored for the end screen opened in onScoreSubmitted or
 * onGuestSubmitted. Answers are also added to PreferenceKey.answerMixMatchRequestList for the
 * review list.
 */
package com.belmevik.skool.showQuestion

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityQuestionBinding
import com.belmevik.skool.databinding.QuizQuestionLayoutBinding
import com.belmevik.skool.dialog.DialogGameExit
import com.belmevik.skool.dialog.DialogInsufficientLives
import com.belmevik.skool.dialog.DialogUseYourLives
import com.belmevik.skool.dialog.FullImageDialog
import com.belmevik.skool.dialog.QuizPlayAdDialog
import com.belmevik.skool.endScreen.EndScreenActivity
import com.belmevik.skool.endScreen.EndScreenMixMatchActivity
import com.belmevik.skool.endScreen.EndScreenShareCodeActivity
import com.belmevik.skool.onboarding.dialog.OopsContinueDialog
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.adapter.OptionPlayAdapter
import com.belmevik.skool.showQuestion.adapter.OptionSpinnerAdapter
import com.belmevik.skool.showQuestion.data.PlayQuizAdModel
import com.belmevik.skool.showQuestion.questionData.Answer
import com.belmevik.skool.showQuestion.questionData.AnswerRequest
import com.belmevik.skool.showQuestion.questionData.Point
import com.belmevik.skool.showQuestion.questionData.QuestionResponse
import com.belmevik.skool.showQuestion.questionData.Questionset
import com.belmevik.skool.showQuestion.viewmodel.QuestionViewModelShare
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.submitscore.QuestionAnswerViewModel
import com.belmevik.skool.submitscore.SubmitGuestViewModel
import com.belmevik.skool.submitscore.SubmitScoreMixMatchViewModel
import com.belmevik.skool.submitscore.SubmitScoreShareCodeViewModel
import com.belmevik.skool.submitscore.SubmitScoreViewModel
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitRequest
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitResponse
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse
import com.belmevik.skool.submitscore.subimitscoremodel.Response as ScoreResult
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.OnRecyclerViewClickWithType
import com.belmevik.skool.utils.Utils
import com.judemanutd.katexview.KatexView

/**
 * Quiz play: a chapter, related, mix 'n' match or share-code quiz, one question at a time, then the
 * submit that fits the quiz and the user, and the matching end screen.
 * Extras: "from" = "QuizInfoFragment" (chapter or related quiz, from the stored chapter, level and
 * mode), "MixnMatchInfoFragment" with "selectedChapter" ("12, 15"), or "ShareCode" with "shareCode".
 */
class QuestionActivity : BaseActivity(), OnRecyclerViewClickWithType,
    RewardedVideoAdManager.OnShowAdCompleteListener {
    /**
     * The screen's root binding, set in onCreate.
     */
    lateinit var _binding: ActivityQuestionBinding
    /**
     * Replaced by a freshly inflated view for each question. It stays uninitialized until the
     * first question shows, which is why the back and deadline paths check it.
     */
    lateinit var _binding_ql: QuizQuestionLayoutBinding
    /**
     * Holds all session state, so position, score and answers survive a configuration change.
     */
    val questionAnswerDataViewModel: QuestionAnswerViewModel by viewModels()
    private val submitGuestViewModel: SubmitGuestViewModel by viewModels()
    var context: Context? = null

    // Share-code deadline reminders already sent (EndCountdownTimer)
    var lastOneHours = false
    var lastThirtyMinutes: Boolean = false

    /**
     * Created on first use, after the activity has a context.
     */
    private val appPreferences by lazy { AppPreferenceManager.getInstanced(this) }
    /**
     * The stored global config. It is null when none was saved, which turns off lives, ads and
     * custom answer messages.
     */
    private var responseConfig: BaseResponse? = null
    /**
     * Set once in getData; it decides which load, submit, ad and end-screen branches run.
     */
    private var quizKind = KIND_CHAPTER
    private var questionList = ArrayList<Questionset>()
    /**
     * Time bands that pointsFor uses to score a correct answer.
     */
    private var points = ArrayList<Point>()
    /**
     * Set only for ORDERING questions; submitOrdering does nothing without it.
     */
    private var optionPlayAdapter: OptionPlayAdapter? = null
    /**
     * Kept so the countdown can be cancelled when the quiz ends or the screen is destroyed.
     */
    private var nextQuestionTimer: CountDownTimer? = null
    private var endCountdownTimer: EndCountdownTimer? = null
    /**
     * Each lifeline can be used at most once per quiz, tracked by these flags.
     */
    private var isSkipUsed = false
    private var isFiftyFiftyUsed = false

    // The lifeline a rewarded ad is running for, and whether the ad screen is due after it
    private var pendingReward = 0
    /**
     * For a lives ad, remembers whether the in-quiz ad screen is due after the life is used.
     */
    private var pendingAdScreen = false

    /**
     * Requires questionList to be loaded and displayQuestionCount to be in range, or indexing
     * throws.
     */
    private val currentQuestion: Questionset
        get() = questionList[questionAnswerDataViewModel.displayQuestionCount]

    /**
     * A missing config reads as -1 and 0 means none, so lives are on only when at least one is
     * configured.
     */
    private val livesEnabled: Boolean
        get() = (responseConfig?.response?.multiApp?.no_of_likes_allow ?: -1) > 0

    /**
     * The config must be read before getData and loadQuestions, and getData must run first because
     * loadQuestions branches on quizKind.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        context = this
        // A stored value of another type also yields null through the safe cast.
        responseConfig = appPreferences.getObject("global_config_response", BaseResponse::class.java) as? BaseResponse
        getData()
        loadQuestions()
    }

    /**
     * The kind decides the play and submit calls: mix and share codes come by extra; a chapter quiz
     * is related while the related flag is set (EndScreenActivity sets it), else guest or registered.
     */
    private fun getData() {
        // Runs on every creation with the same intent, so the model's fields are refilled with
        // identical extras. Mode and level come from preferences, which onQuestionsLoaded may
        // already have replaced with the served values.
        val vm = questionAnswerDataViewModel
        vm.fromString = intent.getStringExtra("from")
        vm.selectedChapter = intent.getStringExtra("selectedChapter")
        vm.shareCode = intent.getStringExtra("shareCode")
        vm.chapterId = appPreferences.getString(PreferenceKey.CHAPTER_ID, "")
        vm.chapterName = appPreferences.getString(PreferenceKey.CHAPTER_NAME, "")
        vm.chapterNumber = appPreferences.getString(PreferenceKey.CHAPTER_NUMBER_DATA, "")
        vm.level = appPreferences.getString(PreferenceKey.LEVEL, "")
        // With no stored mode, "Easy" is used.
        vm.checkQuizModeSelection = appPreferences.getString(PreferenceKey.CHECK_QUIZ_MODE, "Easy")
        // Checked in order: the "from" extra wins, then the related flag, then guest status. For
        // example, a guest opening a share code still gets KIND_SHARE.
        quizKind = when {
            vm.fromString == "MixnMatchInfoFragment" -> KIND_MIX
            vm.fromString == "ShareCode" -> KIND_SHARE
            Constant.BoardSchoolAndClass.isRelatedQuestion -> KIND_RELATED
            BelmevikSkoolApplication.application.isGuestUser() -> KIND_GUEST
            else -> KIND_CHAPTER
        }
        // Stays hidden unless a share-code deadline countdown starts.
        _binding.tvTimer.visibility = View.GONE
    }

    /**
     * The progress bar shown here is dismissed in onQuestionsLoaded. ViewModelProvider reuses a
     * model already in this screen's store, so after recreation the factory arguments are ignored
     * and the existing LiveData is observed again.
     */
    private fun loadQuestions() {
        val vm = questionAnswerDataViewModel
        val token = appPreferences.getString("token_type")
        // The mode falls back to "Easy" if unset.
        val mode = vm.checkQuizModeSelection ?: "Easy"
        Utils.showProgBar(this)
        when (quizKind) {
            KIND_MIX -> ViewModelProvider(
                this, QuestionViewModelMixMatch.ViewModelFactory(vm.selectedChapter ?: "", mode, token)
            )[QuestionViewModelMixMatch::class.java].getQuestionData()?.observe(this) { onQuestionsLoaded(it) }

            KIND_SHARE -> ViewModelProvider(
                this, QuestionViewModelShare.ViewModelFactory(vm.shareCode ?: "", token)
            )[QuestionViewModelShare::class.java].getQuestionData()?.observe(this) { onQuestionsLoaded(it) }

            else -> ViewModelProvider(
                this, QuestionViewModel.ViewModelFactory(
                    vm.chapterId ?: "", vm.level ?: "", mode, token, quizKind == KIND_RELATED, appPreferences
                )
            )[QuestionViewModel::class.java].getQuestionData()?.observe(this) { onQuestionsLoaded(it) }
        }
    }

    /**
     * A null reply (any failure or non-200 code) ends the screen with a toast. The session state is
     * set up once; the served quiz's mode and level replace the stored ones for chapter quizzes, as a
     * related quiz is chosen by the server.
     */
    private fun onQuestionsLoaded(response: QuestionResponse?) {
        // Also reached again after recreation, when the retained LiveData redelivers its reply.
        Utils.dismissProgress()
        val data = response?.response
        if (data == null || data.questionset.isNullOrEmpty()) {
            Utils.showToast(this, response?.message ?: "Something went wrong")
            finish()
            return
        }
        // Replaced on every delivery with the served list.
        questionList = data.questionset
        points = data.points ?: ArrayList()
        val vm = questionAnswerDataViewModel
        val quiz = data.quiz
        // If the quiz ended before a recreation, only the submit is resumed.
        if (vm.isQuizComplete) {
            submitQuiz()
            return
        }
        // Must be read before displayQuestion, which resets isSelected to false.
        val answered = vm.isSelected == true
        // A zero start time marks the first delivery. The session (start time, quiz id, lives,
        // review list) is set up only then, so a recreation doesn't reset it.
        if (vm.quizstartTime == 0L) {
            vm.quizstartTime = System.currentTimeMillis()
            vm.quizId = quiz?.id ?: 0
            // Lives start at the configured count, or 0 without config.
            vm.totalLifeAvailable = responseConfig?.response?.multiApp?.no_of_likes_allow ?: 0
            // Starts a fresh review list for this quiz.
            PreferenceKey.answerMixMatchRequestList = ArrayList()
            if (quizKind != KIND_MIX && quizKind != KIND_SHARE) {
                quiz?.mode?.let {
                    vm.checkQuizModeSelection = it
                    appPreferences.setString(PreferenceKey.CHECK_QUIZ_MODE, it)
                }
                quiz?.level?.let {
                    vm.level = it.toString()
                    appPreferences.setString(PreferenceKey.LEVEL, it.toString())
                }
            }
        }
        // For a chapter quiz with chapter name "Algebra" and number "3", the title reads "Algebra-
        // 3".
        _binding.tvChapterName.text = when (quizKind) {
            KIND_MIX -> "Mix 'n' Match"
            KIND_SHARE -> quiz?.quiz_name ?: ""
            else -> if (vm.chapterNumber.isNullOrEmpty()) vm.chapterName else "${vm.chapterName}- ${vm.chapterNumber}"
        }
        // The countdown starts only once per activity instance; see the null check in
        // startDeadlineCountdown.
        if (quizKind == KIND_SHARE) startDeadlineCountdown(quiz?.quiz_name, quiz?.end_date)
        updateScore()
        // Redraws the current question, so after a recreation it appears again.
        displayQuestion()
        // After a recreation mid-countdown, the answered state is restored and the countdown
        // restarts. The life-cost flag is true only if the last recorded answer was this
        // question's and it was wrong; a skip records no answer, so it counts as not wrong.
        if (answered) {
            vm.isSelected = true
            _binding_ql.chronoTimer.stop()
            startNextQuestionCountdown(
                !vm.isPreviousAnsCorrect && vm.answerRequestList.lastOrNull()?.id == currentQuestion.id
            )
        }
    }

    /**
     * Share-code tests end at the quiz end date: the countdown shows in tvTimer and, on expiry, the
     * score so far is submitted (showOopsCountinue).
     */
    private fun startDeadlineCountdown(title: String?, endDate: String?) {
        val vm = questionAnswerDataViewModel
        vm.quiztitle = title
        vm.quizendTime = endDate
        // The readable end time is passed to the share-code end screen.
        vm.reminderquizendtime = Utils.getReadableDate(endDate)
        val millisLeft = Utils.calculateRemainingTimeDifference(endDate).first
        // A deadline already past leaves the timer hidden and starts nothing.
        if (millisLeft > 0 && endCountdownTimer == null) {
            _binding.tvTimer.visibility = View.VISIBLE
            // EndCountdownTimer gets the remaining milliseconds and this activity, which it calls
            // back through showOopsCountinue.
            endCountdownTimer = EndCountdownTimer(millisLeft, this)
            endCountdownTimer?.start()
        }
    }

    private fun updateScore() {
        // Shows the running score kept in the model.
        _binding.tvTotalScore.text = "Score: ${questionAnswerDataViewModel.showScore}"
    }

    /**
     * Inflates a fresh question view into llQuestionOption and starts its timer.
     */
    private fun displayQuestion() {
        // Also used after recreation, so every step here must be safe to repeat for the same
        // question.
        val vm = questionAnswerDataViewModel
        val question = currentQuestion
        // Inflated without attaching, so the old view can be removed before the new one is added.
        _binding_ql = QuizQuestionLayoutBinding.inflate(layoutInflater, _binding.llQuestionOption, false)
        _binding.llQuestionOption.removeAllViews()
        _binding.llQuestionOption.addView(_binding_ql.root)
        val ql = _binding_ql
        // Unlocks answering for the new question.
        vm.isSelected = false
        // questionCount is the 1-based number: index 0 shows "Q 1/10" for a ten-question quiz.
        vm.questionCount = vm.displayQuestionCount + 1
        ql.tvQuestionNo.text = "Q ${vm.questionCount}/${questionList.size}"
        ql.tvQMarks.text = "Marks: ${question.marks}"
        ql.tvQuestionText.setText(question.title)
        // Result, hint and countdown views start hidden on every question.
        listOf(
            ql.llCorrectAns, ql.llWronghint, ql.llNextQuesProgressbar, ql.llShowhint,
            ql.llHintProgressbar, ql.tvPointadd, ql.tvConsecutive
        ).forEach { it.visibility = View.GONE }
        showOptions(question)
        setHint(question)
        setLifelines(question)
        updateLifeLine()
        // The chronometer's base is the moment the question appeared, so it counts up from zero.
        // onAnswered measures the answer time against the same base.
        vm.enterTime = SystemClock.elapsedRealtime()
        ql.chronoTimer.base = vm.enterTime
        ql.chronoTimer.start()
    }

    /**
     * The index matches LETTERS: 0 is A, and so on. Each Triple holds the clickable card, the
     * background that shows right or wrong, and the formula text view.
     */
    private fun optionViews(): List<Triple<View, View, KatexView>> = listOf(
        Triple(_binding_ql.cardViewOne, _binding_ql.relative1, _binding_ql.radioBtnOptionOne),
        Triple(_binding_ql.cardViewTwo, _binding_ql.relative2, _binding_ql.radioBtnOptionTwo),
        Triple(_binding_ql.cardViewThree, _binding_ql.relative3, _binding_ql.radioBtnOptionThree),
        Triple(_binding_ql.cardViewFour, _binding_ql.relative4, _binding_ql.radioBtnOptionFour)
    )

    /**
     * Choice questions show option_A..D of options[0] (TRUE_FALSE only A and B, an empty text hides
     * its card); ORDERING lists every option with a position picker and a submit button.
     */
    private fun showOptions(question: Questionset) {
        val ql = _binding_ql
        // ORDERING uses the list and submit button. Every other type uses the four option cards,
        // and IMAGE also shows the picture and zoom.
        val isOrdering = question.question_type == ORDERING
        val isImage = question.question_type == IMAGE
        ql.radioGroup.visibility = if (isOrdering) View.GONE else View.VISIBLE
        ql.llOrdering.visibility = if (isOrdering) View.VISIBLE else View.GONE
        ql.ivQuestionImage.visibility = if (isImage) View.VISIBLE else View.GONE
        ql.zoom.visibility = if (isImage) View.VISIBLE else View.GONE
        if (isOrdering) {
            // Resets the shared ordering counter for the new question.
            AppConstant.orderTrueCount = 0
            // The served option list is passed twice, and this activity receives both the row
            // clicks and the mark-picker clicks in onClick.
            optionPlayAdapter = OptionPlayAdapter(
                this, question.options, questionAnswerDataViewModel.displayQuestionCount, question.options, this
            )
            ql.rvOption.layoutManager = LinearLayoutManager(this)
            ql.rvOption.adapter = optionPlayAdapter
            // The submit button starts grey, and its click always goes to submitOrdering.
            ql.btnOrderingsubmit.background = ContextCompat.getDrawable(this, R.drawable.rr_solid_grey)
            ql.btnOrderingsubmit.setOnClickListener { submitOrdering() }
            return
        }
        // All four choice texts sit in the first option, so a question of a choice type must have
        // at least one option.
        val option = question.options[0]
        val texts = listOf(option.option_A, option.option_B, option.option_C, option.option_D)
        // For TRUE_FALSE, cards C and D are always hidden even if they have text.
        optionViews().forEachIndexed { index, (card, _, text) ->
            text.setText(texts[index] ?: "")
            card.visibility =
                if (texts[index].isNullOrEmpty() || (question.question_type == TRUE_FALSE && index > 1)) View.GONE
                else View.VISIBLE
            // Tapping either the card or its text picks that letter.
            card.setOnClickListener { onOptionSelected(LETTERS[index]) }
            text.setOnClickListener { onOptionSelected(LETTERS[index]) }
        }
        if (isImage) {
            // The image path is appended to the CDN base; the placeholder shows while it loads or
            // if it fails.
            Glide.with(this).load(AndroidUtils.getCdNUrl(this) + option.image)
                .placeholder(R.drawable.noimage).into(ql.ivQuestionImage)
            // The full-size view gets its own URL built by Utils.getImageUrl.
            ql.zoom.setOnClickListener {
                startActivity(
                    Intent(this, FullImageDialog::class.java)
                        .putExtra("image_path", Utils.getImageUrl(appPreferences, option.image))
                )
            }
        }
    }

    private fun setHint(question: Questionset) {
        val ql = _binding_ql
        // Without a hint text, the whole hint area is hidden and no listeners are set.
        if (question.answer_hint.isNullOrEmpty()) {
            ql.llHint.visibility = View.GONE
            return
        }
        ql.llHint.visibility = View.VISIBLE
        ql.llTaptoUnlockhint.visibility = View.VISIBLE
        ql.tvHint.setText(question.answer_hint)
        ql.clickToShowHint.setOnClickListener { showHint() }
        ql.llTaptoUnlockhint.setOnClickListener { showHint() }
        // Closing goes back to the unlock prompt, so the hint can be opened again as often as
        // wanted.
        ql.ivHintClose.setOnClickListener {
            ql.llShowhint.visibility = View.GONE
            ql.llTaptoUnlockhint.visibility = View.VISIBLE
        }
    }

    private fun showHint() {
        _binding_ql.llShowhint.visibility = View.VISIBLE
        _binding_ql.llTaptoUnlockhint.visibility = View.GONE
        // An event is logged on every opening, not only the first.
        BelmevikSkoolApplication.application.logFirebaseEvent(
            if (quizKind == KIND_MIX) "MXMTCH_UNLOCK_HINT" else "CH_QUIZ_UNLOCK_HINT"
        )
    }

    /**
     * Skip and 50:50 can each be used once per quiz, after a rewarded ad; 50:50 only on a question
     * with four choices.
     */
    private fun setLifelines(question: Questionset) {
        val ql = _binding_ql
        // 50:50 applies only to MULTIPLE_CHOICE and IMAGE questions, and only if unused in this
        // quiz.
        val fiftyFiftyAllowed = !isFiftyFiftyUsed &&
                (question.question_type == MULTIPLE_CHOICE || question.question_type == IMAGE)
        setLifeline(ql.btnSkip, ql.tvSkipWatchAd, !isSkipUsed)
        setLifeline(ql.btnSlash, ql.tvSlashWatchAd, fiftyFiftyAllowed)
        // Listeners are always set, but a disabled button takes no taps.
        ql.btnSkip.setOnClickListener { useLifeline(REWARD_SKIP, AddUnit.QUIZPLAY_SKIP_REWARDED, "LIFELINE_SKIP") }
        ql.btnSlash.setOnClickListener { useLifeline(REWARD_FIFTY_FIFTY, AddUnit.QUIZPLAY_50_50_REWARDED, "LIFELINE_5050") }
    }

    private fun setLifeline(button: View, watchAdLabel: View, enabled: Boolean) {
        // Disabled lifelines are dimmed to 40% alpha. The watch-ad label becomes INVISIBLE rather
        // than GONE, so the layout doesn't shift.
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.4f
        watchAdLabel.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The question timer stands still while the ad runs; the time already spent is kept in tapTime.
     */
    private fun useLifeline(type: Int, adUnit: String, event: String) {
        // No lifeline can be used once the question is answered.
        if (questionAnswerDataViewModel.isSelected == true) return
        BelmevikSkoolApplication.application.logFirebaseEvent(event)
        pendingReward = type
        // Milliseconds already spent on this question, e.g. 4200 when tapped 4.2 s in. A skip adds
        // this to the total time.
        questionAnswerDataViewModel.tapTime = SystemClock.elapsedRealtime() - _binding_ql.chronoTimer.base
        _binding_ql.chronoTimer.pause()
        loadRewardedAd(adUnit)
    }

    private fun loadRewardedAd(adUnit: String) {
        // The progress bar stays up until the ad shows or fails.
        Utils.showProgBar(this)
        RewardedVideoAdManager().loadRewardedAd(this, adUnit, this)
    }

    /**
     * The ad is on screen now, so the loading indicator can go.
     */
    override fun onAdShowing() {
        Utils.dismissProgress()
    }

    override fun onShowAdDismiss() {
        // A dismissed ad counts only if RewardedVideoAdManager recorded the reward.
        onRewardResult(RewardedVideoAdManager.mRewardAdded == true)
    }

    override fun onShowAdError() {
        onRewardResult(false)
    }

    private fun onRewardResult(rewarded: Boolean) {
        Utils.dismissProgress()
        // Clearing pendingReward first means a second callback for the same ad finds 0 and does
        // nothing.
        val type = pendingReward
        pendingReward = 0
        when (type) {
            // Without the reward, the skip doesn't happen and the timer continues.
            REWARD_SKIP -> if (rewarded) skipQuestion() else _binding_ql.chronoTimer.resume()
            REWARD_FIFTY_FIFTY -> {
                // The timer continues whether or not the reward came.
                if (rewarded) applyFiftyFifty()
                _binding_ql.chronoTimer.resume()
            }
            // The life granted here is the one the animation listener then takes. Without the
            // reward, the out-of-lives dialog returns, so the player either earns a life or
            // leaves.
            REWARD_LIFE -> if (rewarded) {
                questionAnswerDataViewModel.totalLifeAvailable += 1
                useLife(pendingAdScreen)
            } else {
                showInsufficientLives(pendingAdScreen)
            }
        }
    }

    /**
     * A skipped question is not answered: it is left out of the answers and of the review list.
     */
    private fun skipQuestion() {
        val vm = questionAnswerDataViewModel
        // The question counts as answered but adds no answer, no score and no review entry.
        isSkipUsed = true
        vm.isSelected = true
        // Only the time before the ad is counted toward the quiz time.
        vm.calculateTime += vm.tapTime
        _binding_ql.chronoTimer.stop()
        // No countdown and no life cost: it moves straight on, though the ad screen can still be
        // due.
        proceed(false)
    }

    /**
     * Hides multiApp.disable_no_of_option wrong choices (2 when not configured).
     */
    private fun applyFiftyFifty() {
        isFiftyFiftyUsed = true
        setLifeline(_binding_ql.btnSlash, _binding_ql.tvSlashWatchAd, false)
        // A missing, zero or negative setting means 2.
        val count = responseConfig?.response?.multiApp?.disable_no_of_option?.takeIf { it > 0 } ?: 2
        val correct = currentQuestion.options[0].correct_answer
        // Picks among visible wrong cards only, shuffled. For example, with correct answer B and
        // four cards, two of A, C and D are hidden. INVISIBLE keeps the remaining cards in place.
        // If the count is larger than the wrong cards left, all of them are hidden.
        optionViews().filterIndexed { index, views ->
            !LETTERS[index].equals(correct, true) && views.first.visibility == View.VISIBLE
        }.shuffled().take(count).forEach { it.first.visibility = View.INVISIBLE }
    }

    private fun onOptionSelected(letter: String) {
        // Ignores further taps once the question is answered.
        if (questionAnswerDataViewModel.isSelected == true) return
        val correctAnswer = currentQuestion.options[0].correct_answer
        // The comparison ignores case, so "b" from the server matches a tap on B.
        val isCorrect = letter.equals(correctAnswer, true)
        val views = optionViews()
        views[LETTERS.indexOf(letter)].second.setBackgroundResource(
            if (isCorrect) R.drawable.correct_ans_bg else R.drawable.red_border_bg
        )
        // On a wrong pick the right card is also marked. If the correct answer is not one of A to
        // D, nothing else is marked.
        if (!isCorrect) {
            LETTERS.indexOfFirst { it.equals(correctAnswer, true) }.takeIf { it >= 0 }
                ?.let { views[it].second.setBackgroundResource(R.drawable.correct_ans_bg) }
        }
        // Choice answers send an empty ordering list.
        onAnswered(letter, ArrayList(), isCorrect)
    }

    /**
     * Positions 1..n must all be chosen and distinct; otherwise the rows at fault are marked and
     * nothing is submitted. answergh is the position given to each option in the served order, and
     * the answer is right when every position equals the option's option_sequence.
     */
    private fun submitOrdering() {
        val adapter = optionPlayAdapter ?: return
        if (questionAnswerDataViewModel.isSelected == true) return
        // AndroidUtils.arraySelectd holds the chosen position per row, with null meaning none
        // chosen yet.
        val incomplete = AndroidUtils.arraySelectd.contains(null)
        // Duplicates are checked only once every row has a position.
        val invalid = !incomplete && adapter.findAllDuplicates().isNotEmpty()
        // Both marks are set on every submit, with false when that case doesn't hold, so a
        // corrected error is cleared.
        adapter.setIncompleteInput(incomplete, this)
        adapter.setInvalidInput(invalid, this)
        if (incomplete || invalid) {
            adapter.notifyDataSetChanged()
            Utils.showToast(
                this, if (incomplete) "Choose a position for every option" else "Each position can be chosen only once"
            )
            return
        }
        val options = currentQuestion.options
        // A null position becomes 0, which never equals a sequence.
        val order = adapter.getOptionList(true).map { it ?: 0 }
        // For example, options served with sequences 2, 1, 3 and chosen positions 2, 1, 3 is
        // correct; any single difference makes it wrong.
        val isCorrect = options.indices.all { order[it] == options[it].option_sequence }
        // TRUE or FALSE is kept for the ordering result.
        questionAnswerDataViewModel.orderAnswerTrueFalse = if (isCorrect) "TRUE" else "FALSE"
        AppConstant.orderTrueCount = 0
        adapter.notifyDataSetChanged()
        // Disabled so the ordering can't be submitted twice.
        _binding_ql.btnOrderingsubmit.isEnabled = false
        // The answer text is the positions joined by commas, e.g. "2,1,3".
        onAnswered(order.joinToString(","), ArrayList(order), isCorrect)
    }

    /**
     * Mark picker for one ordering row: a popup of 1..n; GetMarksAdapterListener stores the choice.
     */
    override fun onClick(position: Int, type: Int) {
        // Ignores taps after answering and taps on rows without a position.
        if (questionAnswerDataViewModel.isSelected == true || position < 0) return
        // No holder exists for a row that is off screen, in which case no picker opens.
        val holder = _binding_ql.rvOption.findViewHolderForAdapterPosition(position)
                as? OptionPlayAdapter.MyViewHolder ?: return
        // For four options the choices are "1" to "4".
        val marks = ArrayList((1..currentQuestion.options.size).map { it.toString() })
        // The popup is as wide as the row's picker field.
        val popupWindow = PopupWindow(holder.binding.rlSpinner.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = OptionSpinnerAdapter(
            marks, GetMarksAdapterListener(holder.binding.spOrder, popupWindow, position, marks, this)
        )
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.spinner_popup_rounded_solid_color_bg))
        popupWindow.contentView = recyclerView
        // Drops down under the row's order field, which the listener updates with the chosen mark.
        popupWindow.showAsDropDown(holder.binding.spOrder)
    }

    /**
     * Records the answer (time in ms from the question timer), scores it by the served point bands
     * and shows the result, then counts down to what comes next.
     */
    private fun onAnswered(answer: String, order: ArrayList<Int>, isCorrect: Boolean) {
        // Every kind of answer ends here, so this is the only place the score, streak and answer
        // lists change.
        val vm = questionAnswerDataViewModel
        val question = currentQuestion
        vm.isSelected = true
        _binding_ql.chronoTimer.stop()
        // Elapsed milliseconds since the question's chronometer base, which includes time before
        // any lifeline ad.
        vm.time = SystemClock.elapsedRealtime() - _binding_ql.chronoTimer.base
        vm.calculateTime += vm.time
        // A wrong answer always earns 0, whatever the time.
        val credit = if (isCorrect) pointsFor(vm.time) else 0
        vm.answerOption = answer
        // This is the answer list sent by registered, mix and share-code submits, and counted for
        // guest totals.
        vm.answerRequestList.add(Answer().apply {
            this.answer = answer
            // Time is truncated to Int milliseconds.
            time = vm.time.toInt()
            id = question.id
            orderingAns = order
        })
        // The review entry is a copy of the question with the player's answer, its status, points
        // and time as text.
        PreferenceKey.answerMixMatchRequestList.add(
            question.copy(
                myAnswer = answer, answer_status = if (isCorrect) "TRUE" else "FALSE",
                points_credit = credit.toString(), time_taken = vm.time.toString()
            )
        )
        if (isCorrect) {
            vm.correctAnsMixMatch = (vm.correctAnsMixMatch ?: 0) + 1
            // The streak counts consecutive correct answers: right, right, right gives 1, 2, 3,
            // and a wrong answer resets it to 0.
            vm.hattrick = if (vm.isPreviousAnsCorrect) vm.hattrick + 1 else 1
            vm.score += credit
            // showScore mirrors score for display and the end screens.
            vm.showScore = vm.score
        } else {
            vm.hattrick = 0
        }
        vm.isPreviousAnsCorrect = isCorrect
        // Once answered, neither lifeline can be used on this question.
        setLifeline(_binding_ql.btnSkip, _binding_ql.tvSkipWatchAd, false)
        setLifeline(_binding_ql.btnSlash, _binding_ql.tvSlashWatchAd, false)
        showAnswerResult(question, isCorrect, credit)
        updateScore()
        // A wrong answer is passed on so proceed can charge a life.
        startNextQuestionCountdown(!isCorrect)
    }

    /**
     * Points of the band with from_seconds <= t < to_seconds; "wrong" bands give nothing here.
     */
    private fun pointsFor(timeMillis: Long): Int {
        // Converted to fractional seconds so the band edges are exact.
        val seconds = timeMillis / 1000.0
        // The first matching band wins. With [0,10) worth 10 and [10,20) worth 5, 9500 ms earns 10
        // and 10000 ms earns 5; a time in no band earns 0.
        return points.firstOrNull {
            !it.point_type.equals("wrong", true) && seconds >= it.from_seconds && seconds < it.to_seconds
        }?.points ?: 0
    }

    private fun showAnswerResult(question: Questionset, isCorrect: Boolean, credit: Int) {
        val ql = _binding_ql
        // Without config, the title and subtitle keep their layout text.
        val config = responseConfig?.response
        val ratio = "${question.answer_ratio}% of players got this right"
        if (isCorrect) {
            ql.llCorrectAns.visibility = View.VISIBLE
            // A random configured message is picked each time.
            config?.correctAnsResponse?.randomOrNull()?.let {
                ql.tvCorrectTitle.text = it.title
                ql.tvCorrectSubTitle.text = it.subTitle
            }
            ql.tvCorrectPresent.text = ratio
            ql.tvPointadd.visibility = View.VISIBLE
            // The string resource gets the credited points as its argument.
            ql.tvPointadd.text = getString(R.string._10_points_added, credit.toString())
            val streak = questionAnswerDataViewModel.hattrick
            // The streak line appears only from 2 in a row.
            ql.tvConsecutive.visibility = if (streak >= 2) View.VISIBLE else View.GONE
            ql.tvConsecutive.text = "$streak correct in a row!"
        } else {
            ql.llWronghint.visibility = View.VISIBLE
            config?.wrongAnsResponse?.randomOrNull()?.let {
                ql.tvWrongTitle.text = it.title
                ql.tvWrongSubTitle.text = it.subTitle
            }
            ql.tvanswerPresent.text = ratio
        }
    }

    private fun startNextQuestionCountdown(isWrong: Boolean) {
        val ql = _binding_ql
        ql.llNextQuesProgressbar.visibility = View.VISIBLE
        // The bar fills over the 3000 ms delay.
        ql.nextQuesProgressBar.max = NEXT_QUESTION_DELAY.toInt()
        // Ticks every 100 ms. The timer is stored so finishQuiz, the deadline dialog and onDestroy
        // can cancel it.
        nextQuestionTimer = object : CountDownTimer(NEXT_QUESTION_DELAY, 100) {
            override fun onTick(millisUntilFinished: Long) {
                ql.nextQuesProgressBar.progress = (NEXT_QUESTION_DELAY - millisUntilFinished).toInt()
                // Counts down whole seconds with +1, so 2950 ms shows 3s and 1999 ms shows 2s.
                ql.displayNextQuestionTimerText.text = "Next in ${millisUntilFinished / 1000 + 1}s"
            }

            override fun onFinish() {
                ql.llNextQuesProgressbar.visibility = View.GONE
                proceed(isWrong)
            }
        }.start()
    }

    /**
     * After the last question the quiz ends. A wrong answer costs a life when lives are configured
     * (multiApp.no_of_likes_allow); with none left the player may watch an ad for one or leave.
     * The in-quiz ad screen comes every multiApp.ad_after_question questions when allowed.
     */
    private fun proceed(isWrong: Boolean) {
        val vm = questionAnswerDataViewModel
        // After the last question the quiz ends, and a wrong last answer costs no life.
        if (vm.displayQuestionCount >= questionList.size - 1) {
            finishQuiz()
            return
        }
        // Checked before any dialog, so the ad screen still comes after a life is used.
        val showAdScreen = isAdScreenDue()
        when {
            // A correct answer, or lives being off, moves on directly or via the ad screen. A
            // wrong one asks to spend a life, or offers an ad or exit when none are left.
            !isWrong || !livesEnabled -> if (showAdScreen) showAdScreen() else displayNextQuestion()
            vm.totalLifeAvailable > 0 -> showUseYourLives(showAdScreen)
            else -> showInsufficientLives(showAdScreen)
        }
    }

    private fun isAdScreenDue(): Boolean {
        val multiApp = responseConfig?.response?.multiApp
        // A missing or non-numeric ad_after_question means 0, and then the ad screen never
        // appears.
        val after = multiApp?.ad_after_question?.trim()?.toIntOrNull() ?: 0
        // The check counts answered questions: with an interval of 3, it falls after the 3rd, 6th,
        // and so on.
        return multiApp?.is_quiz_ad_allowed == true && after > 0 &&
                (questionAnswerDataViewModel.displayQuestionCount + 1) % after == 0
    }

    private fun showUseYourLives(showAdScreen: Boolean) {
        val dialog = DialogUseYourLives.newInstance()
        // Every button of this dialog spends a life.
        dialog.setListener(object : DialogUseYourLives.OnClickType {
            override fun onClick(type: Int) {
                useLife(showAdScreen)
            }
        })
        dialog.show(supportFragmentManager, DialogUseYourLives::class.simpleName)
    }

    /**
     * Continue (1) plays the lives rewarded ad; exit (0) and back (2) end the quiz.
     */
    private fun showInsufficientLives(showAdScreen: Boolean) {
        val dialog = DialogInsufficientLives.newInstance()
        dialog.setListener(object : DialogInsufficientLives.OnClickType {
            override fun onClick(type: Int) {
                // Types 0 and 2 both end the quiz.
                if (type == 1) {
                    pendingReward = REWARD_LIFE
                    // Saved so onRewardResult can pass it on after the ad.
                    pendingAdScreen = showAdScreen
                    loadRewardedAd(AddUnit.QUIZPLAY_LIVES_REWARDED)
                } else {
                    finishQuiz()
                }
            }
        })
        dialog.show(supportFragmentManager, DialogInsufficientLives::class.simpleName)
    }

    /**
     * The lives count pulses; LifeLineAnimatorListener takes the life when it ends and moves on.
     */
    private fun useLife(showAdScreen: Boolean) {
        // Five alpha keyframes give two pulses over 1.2 s.
        ObjectAnimator.ofFloat(_binding_ql.tvLives, View.ALPHA, 1f, 0.2f, 1f, 0.2f, 1f).apply {
            duration = 1200
            addListener(LifeLineAnimatorListener(showAdScreen, this@QuestionActivity))
        }.start()
    }

    fun updateLifeLine() {
        // The lives count is visible only when lives are configured.
        _binding_ql.tvLives.visibility = if (livesEnabled) View.VISIBLE else View.GONE
        _binding_ql.tvLives.text = "Lives: ${questionAnswerDataViewModel.totalLifeAvailable}"
    }

    /**
     * The in-quiz ad screen previews the next question; it continues only after a rewarded video
     * (3), while exit (2) ends the quiz.
     */
    fun showAdScreen() {
        val vm = questionAnswerDataViewModel
        // The preview shows the next question's title and its 1-based number: after answering
        // index 2 (Q3), it shows Q4.
        val model = PlayQuizAdModel(
            questionList.getOrNull(vm.displayQuestionCount + 1)?.title, vm.displayQuestionCount + 2,
            questionList.size.toString(), vm.isPreviousAnsCorrect
        )
        val dialog = QuizPlayAdDialog.newInstance(model)
        dialog.setListener(object : QuizPlayAdDialog.OnClickType {
            override fun onClick(type: Int) {
                // Only type 3, after the rewarded video, continues; any other type ends the quiz.
                if (type == 3) {
                    displayNextQuestion()
                } else {
                    dialog.dismissAllowingStateLoss()
                    finishQuiz()
                }
            }
        })
        dialog.show(supportFragmentManager, QuizPlayAdDialog::class.simpleName)
    }

    fun displayNextQuestion() {
        val vm = questionAnswerDataViewModel
        // Once the quiz has ended, no further question is shown.
        if (vm.isQuizComplete) return
        // The index moves first, so running past the list ends the quiz instead of throwing.
        vm.displayQuestionCount++
        if (vm.displayQuestionCount >= questionList.size) finishQuiz() else displayQuestion()
    }

    /**
     * Share-code deadline reached: what was answered so far is submitted on continue.
     */
    fun showOopsCountinue(score: String) {
        // Ignored once the quiz has ended.
        if (questionAnswerDataViewModel.isQuizComplete) return
        nextQuestionTimer?.cancel()
        // The deadline can arrive before any question view exists.
        if (::_binding_ql.isInitialized) _binding_ql.chronoTimer.stop()
        val dialog = OopsContinueDialog.newInstance(score)
        // The dialog can't be dismissed, so the only way on is the submit.
        dialog.isCancelable = false
        dialog.setItemListener(object : OopsContinueDialog.ItemClickListener {
            override fun onItemClick() {
                finishQuiz()
            }
        })
        dialog.show(supportFragmentManager, OopsContinueDialog::class.simpleName)
    }

    /**
     * Chapter and mix quizzes show their last-question interstitial first; the submit follows
     * whether or not an ad was shown.
     */
    private fun finishQuiz() {
        val vm = questionAnswerDataViewModel
        // The flag is set before anything else, so a second call from another path (deadline,
        // dialog, last question) does nothing.
        if (vm.isQuizComplete) return
        vm.isQuizComplete = true
        nextQuestionTimer?.cancel()
        endCountdownTimer?.cancel()
        // The country code "IN" selects the India ad units; everything else uses the international
        // ones.
        val isIndia = appPreferences.getString(PreferenceKey.COUNTRY_CODE) == "IN"
        val adUnit = when (quizKind) {
            // Share-code quizzes have no end interstitial and submit at once.
            KIND_SHARE -> null
            KIND_MIX -> if (isIndia) AddUnit.INTERSTITIAL_MIXNMATCH_QUIZ_END_AD_UNIT else AddUnit.INTERSTITIAL_MIXNMATCH_QUIZ_END_AD_UNIT_INTL
            else -> if (isIndia) AddUnit.INTERSTITIAL_QUIZ_END_AD_UNIT else AddUnit.INTERSTITIAL_QUIZ_END_AD_UNIT_INTL
        }
        if (adUnit == null) {
            submitQuiz()
            return
        }
        // Submit runs when the ad closes or when none is available, so the quiz is always
        // submitted.
        InterstitialAdManager().loadInterstitialAd(this, adUnit, object : AppOpenAdManager.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                submitQuiz()
            }

            override fun onAdNotAvailable() {
                submitQuiz()
            }

            override fun onAdClick() {
            }
        })
    }

    /**
     * Registered chapter quiz, mix 'n' match and share code send the answers; a guest chapter quiz
     * and a related quiz send the totals counted here.
     */
    private fun submitQuiz() {
        val vm = questionAnswerDataViewModel
        val token = appPreferences.getString("token_type")
        Utils.showProgBar(this)
        // The topic is the chapter id, the mix's chapter list, or the share code, matching the
        // quiz kind.
        val request = AnswerRequest().apply {
            answers = vm.answerRequestList
            mode = vm.checkQuizModeSelection ?: "Easy"
            topic = when (quizKind) {
                KIND_MIX -> vm.selectedChapter ?: ""
                KIND_SHARE -> vm.shareCode ?: ""
                else -> vm.chapterId ?: ""
            }
            // Total milliseconds across answered and skipped questions.
            timeTaken = vm.calculateTime.toString()
        }
        // A request already present means submit was called before this recreation.
        val submitStarted = vm.answerRequest != null
        vm.answerRequest = request
        when (quizKind) {
            // Reused models resend nothing and keep their reply LiveData, so re-observing after
            // recreation picks the reply up.
            KIND_CHAPTER -> ViewModelProvider(
                this, SubmitScoreViewModel.ViewModelFactory(token, request, vm.chapterId ?: "", vm.level ?: "")
            )[SubmitScoreViewModel::class.java].getSubmitScoreResponse()?.observe(this) { onScoreSubmitted(it) }

            KIND_MIX -> ViewModelProvider(
                this, SubmitScoreMixMatchViewModel.ViewModelFactory(token, request, vm.quizId.toString())
            )[SubmitScoreMixMatchViewModel::class.java].getSubmitScoreMixMatchResponse()?.observe(this) { onScoreSubmitted(it) }

            KIND_SHARE -> ViewModelProvider(
                this, SubmitScoreShareCodeViewModel.ViewModelFactory(token, request, vm.quizId.toString())
            )[SubmitScoreShareCodeViewModel::class.java].getSubmitScoreShareCodeResponse()?.observe(this) { onScoreSubmitted(it) }

            else -> {
                // Observers are re-attached to the current activity on every call, including after
                // a recreation.
                submitGuestViewModel.guestSubmitResponse.observe(this) { onGuestSubmitted(it) }
                submitGuestViewModel.errorMessage.observe(this) { onSubmitFailed(it) }
                val attempted = vm.answerRequestList.size
                val correct = vm.correctAnsMixMatch ?: 0
                // Skips are left out of the counts. For example, 10 served and stopped at Q6 with
                // one skip gives played 6 and attempted 5; with 3 correct, wrong is 2.
                val guestRequest = GuestSubmitRequest(
                    chapter_id = vm.chapterId, level = vm.level, mode = vm.checkQuizModeSelection,
                    device_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                    total_question_served = questionList.size, total_question_attempted = attempted,
                    total_question_played = vm.questionCount, total_correct_answer = correct,
                    total_wrong_answer = attempted - correct, total_score = vm.score,
                    time_taken = vm.calculateTime.toString()
                )
                // The guest request is sent at most once; a later call only waits for its reply.
                if (submitStarted) return
                if (quizKind == KIND_RELATED)
                    submitGuestViewModel.relatedQuizSubmit(vm.chapterId ?: "", token, guestRequest, appPreferences)
                else
                    submitGuestViewModel.guestQuizSubmit(token, guestRequest, appPreferences)
            }
        }
    }

    private fun onSubmitFailed(message: String?) {
        // A failed submit leaves the screen with a toast and opens no end screen.
        Utils.dismissProgress()
        Utils.showToast(this, message ?: "Something went wrong")
        finish()
    }

    /**
     * Stores what the end screens read, then opens the one for this quiz kind.
     */
    private fun onScoreSubmitted(response: ScoreSubmitResponse?) {
        // A null reply counts as failure.
        if (response == null) {
            onSubmitFailed(null)
            return
        }
        Utils.dismissProgress()
        val vm = questionAnswerDataViewModel
        val result = response.response
        // Stored as JSON for the end screens to read.
        appPreferences.putObject("scoresubmitdata", response)
        saveQuizPlayed()
        // Server totals are used when present, otherwise the ones counted here.
        val attempted = result?.total_attempted ?: vm.answerRequestList.size
        val correct = result?.correct_answer ?: vm.correctAnsMixMatch ?: 0
        when (quizKind) {
            KIND_CHAPTER -> {
                // Chapter quizzes also store the reply's source tracking.
                submitGuestViewModel.saveSourceDataInPreferences(appPreferences, result?.source_tracking)
                startActivity(Intent(this, EndScreenActivity::class.java).putExtra("questionPlayed", attempted))
            }
            KIND_MIX -> startActivity(
                Intent(this, EndScreenMixMatchActivity::class.java)
                    .putExtra("questionCount", attempted)
                    .putExtra("correctAns", correct)
                    .putExtra("quizTotalTime", vm.calculateTime / 1000)
                    .putExtra("showScore", result?.total_score ?: vm.showScore)
                    .putExtra("quizChaptName", "")
            )
            else -> startActivity(
                Intent(this, EndScreenShareCodeActivity::class.java)
                    .putExtra("questionCount", attempted)
                    .putExtra("correctAns", correct)
                    .putExtra("quizTotalTime", vm.calculateTime / 1000)
                    .putExtra("quizendtime", vm.reminderquizendtime)
                    .putExtra("quizrank", "quizrank")
            )
        }
        finish()
    }

    /**
     * The guest and related replies carry no totals, so the chapter end screen reads the ones
     * counted here (the totals the server stored) with the served level and mode.
     */
    private fun onGuestSubmitted(response: GuestSubmitResponse?) {
        Utils.dismissProgress()
        val vm = questionAnswerDataViewModel
        val attempted = vm.answerRequestList.size
        val correct = vm.correctAnsMixMatch ?: 0
        // Fields follow ScoreResult's order: correct, level (null if not a number), mode, time,
        // attempted, score, wrong, source tracking.
        appPreferences.putObject(
            "scoresubmitdata", ScoreSubmitResponse(
                response?.message, ScoreResult(
                    correct, vm.level?.toIntOrNull(), vm.checkQuizModeSelection, vm.calculateTime.toString(),
                    attempted, vm.score, attempted - correct, response?.response?.source_tracking
                ), response?.status, response?.status_code
            )
        )
        saveQuizPlayed()
        startActivity(Intent(this, EndScreenActivity::class.java).putExtra("questionPlayed", attempted))
        finish()
    }

    /**
     * Played chapter quizzes are kept as "<chapterId>-<Easy|Medium|Hard>-<level>" for the level
     * picker; each kind has its own play-over counter for the end screens.
     */
    private fun saveQuizPlayed() {
        val vm = questionAnswerDataViewModel
        when (quizKind) {
            KIND_MIX -> AndroidUtils.setPlayOverCountMnM(this)
            KIND_SHARE -> AndroidUtils.setPlayOverCountShareQ(this)
            else -> {
                // For example, chapter 12 in mode Easy at level 3 is saved as "12-Easy-3". Guest
                // and related quizzes are saved the same way.
                Utils.savePlayedQuizIDs("${vm.chapterId}-${vm.checkQuizModeSelection}-${vm.level}", appPreferences)
                AndroidUtils.setPlayOverCount(this)
            }
        }
        // Marks that at least one quiz has been completed.
        appPreferences.setBoolean(PreferenceKey.Event_First_Game_Play, true)
    }

    /**
     * Back asks before leaving; leaving drops the quiz without a submit. The question timer stands
     * still while the dialog is up.
     */
    override fun onBackPressed() {
        // Back does nothing while the end-of-quiz ad or submit is in progress.
        if (questionAnswerDataViewModel.isQuizComplete) return
        // Before the first question appears, back leaves at once.
        if (!::_binding_ql.isInitialized) {
            super.onBackPressed()
            return
        }
        _binding_ql.chronoTimer.pause()
        val dialog = DialogGameExit.newInstance()
        dialog.setGameExitListener(object : DialogGameExit.GameExitListener {
            override fun onExit() {
                finish()
            }

            override fun onCancel() {
                // An answered question's timer is already stopped, so it is not resumed.
                if (questionAnswerDataViewModel.isSelected != true) _binding_ql.chronoTimer.resume()
            }
        })
        dialog.show(supportFragmentManager, DialogGameExit::class.simpleName)
    }

    override fun onDestroy() {
        // Both timers are cancelled so neither calls back into a destroyed screen.
        nextQuestionTimer?.cancel()
        endCountdownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Values for quizKind.
         */
        private const val KIND_CHAPTER = 0
        private const val KIND_GUEST = 1
        private const val KIND_RELATED = 2
        private const val KIND_MIX = 3
        private const val KIND_SHARE = 4
        /**
         * Values for pendingReward; 0 means none.
         */
        private const val REWARD_SKIP = 1
        private const val REWARD_FIFTY_FIFTY = 2
        private const val REWARD_LIFE = 3
        /**
         * Pause in milliseconds between an answer and what follows.
         */
        private const val NEXT_QUESTION_DELAY = 3000L
        private const val MULTIPLE_CHOICE = "MULTIPLE_CHOICE"
        private const val TRUE_FALSE = "TRUE_FALSE"
        private const val IMAGE = "IMAGE"
        private const val ORDERING = "ORDERING"
        /**
         * The order must match optionViews and the option_A to option_D texts.
         */
        private val LETTERS = listOf("A", "B", "C", "D")
    }
}
