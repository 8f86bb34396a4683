/*
 * Displays a finished quiz's results. onCreate loads the submitted score object and quiz settings
 * from AppPreferenceManager, and the counts and time from the launching Intent. initUi then fills
 * the summary, the accuracy bar, the rank tab and the first review page. Review pages are rebuilt
 * one at a time by changeQuestionText from the shared
 * AppConstant.PreferenceKey.answerMixMatchRequestList, with displayQuestionCount as the cursor
 * that onClick moves and setProgressGreen or setProgressPink colouring the options. Share buttons
 * either send text through ShareOnSocialMedia or capture a screenshot that takeScreenshot stores
 * and shareScreenshot sends through a FileProvider URI. onCreate also throttles a delayed trigger,
 * arms a one-time alarm, fires in-app messaging events by play count and starts an end sound that
 * onPause stops and releases.
 */
package com.belmevik.skool.endScreen

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.FacebookSdk
import com.google.android.material.tabs.TabLayout
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.dashboard.subjectdata.Chapter
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.fragment.QuizOnClickListener
import com.belmevik.skool.databinding.ActivitySharecodeEndscreenBinding
import com.belmevik.skool.databinding.PerformanceLayoutMixnmatchBinding
import com.belmevik.skool.dialog.FullImageDialog
import com.belmevik.skool.endScreen.fragment.QuizRankFragment
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.questionData.Option
import com.belmevik.skool.showQuestion.questionData.Questionset
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse
import com.belmevik.skool.token.Constant
import com.belmevik.skool.userprformance.UserPerformanceMixMatchAdapter
import com.belmevik.skool.utils.MyClickListener
import com.belmevik.skool.utils.ScreenshotType
import com.belmevik.skool.utils.ScreenshotUtil
import com.belmevik.skool.utils.Utils
import com.squareup.picasso.Picasso
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements View.OnClickListener so that one onClick handles both the activity's own buttons and
 * the buttons on each inflated review page. Of the QuizOnClickListener callbacks, only playQuiz
 * does any work. The deprecation suppression covers calls here such as Handler() without a Looper,
 * Resources.getColor without a theme and onBackPressed.
 */
@Suppress("DEPRECATION")
class EndScreenShareCodeActivity : AppCompatActivity(), View.OnClickListener, QuizOnClickListener {


    private lateinit var _binding: ActivitySharecodeEndscreenBinding
    /**
     * Holds the submitted score read in onCreate. initUi and calculatePre read the correct, wrong
     * and attempted counts and the mode from its response, so it must be loaded before initUi
     * runs.
     */
    private lateinit var scoreSubmitResponse: ScoreSubmitResponse
    private var chapterId: String? = null
    private var level: String? = null
    private var mode: String? = null
    private var serverMode: String? = null
    private var questionCount: String? = null

    private var chapterList: List<Chapter>? = null
    private var subjectName: String? = null
    private var chapterName: String? = null
    private var chapterNumber: String? = null

    /**
     * Holds the whole-number correct percentage as text. Only calculatePre sets it, and only when
     * the response has all three counts and more than zero attempts. The share branch of onClick
     * appends "%" to it.
     */
    private var accuPer: String? = null
    var correctAns: Int? = 0
    /**
     * Holds the total quiz time in milliseconds. The Intent extra quizTotalTime is multiplied by
     * 1000, so an extra of 95 is stored as 95000.
     */
    var timeTaken: Long? = 0
    var totalAttempt: Int? = 0
    var showScore: Int? = 0
    /**
     * Holds the Intent extra that decides whether tvQuizrank is shown: it is shown only when the
     * value equals the literal "quizrank".
     */
    var quizrank: String? = null
    /**
     * Holds the text formatted into the your_rank_is_subject string under the performance area in
     * initUi.
     */
    var remiderquizendtime: String? = null
    private lateinit var context: Context
    /**
     * Binding for the review page currently shown. It is rebound each time changeQuestionText
     * inflates a new page, and the colouring helpers and takeScreenshot write to or capture
     * whichever page it holds at that moment.
     */
    private lateinit var performanceBinding: PerformanceLayoutMixnmatchBinding
    /**
     * Zero-based index of the review page on screen. onClick moves it by one step, keeping it
     * within 0 to list size minus 1. changeQuestionText reads it to style the previous and next
     * buttons.
     */
    var displayQuestionCount: Int = 0
    var userPerformanceAdapter: UserPerformanceMixMatchAdapter? = null
    var chars: Array<Char>? = null

    /**
     * Single player created together with the activity. soundAtEndScreen loads and starts it, and
     * either its completion listener or onPause stops and releases it.
     */
    val mediaPlayerCD = MediaPlayer()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivitySharecodeEndscreenBinding.inflate(layoutInflater)
        setContentView(_binding.getRoot())
        context = this

        // The non-null cast expects an object stored under "scoresubmitdata" before this screen
        // opens. If getObject returns null, the cast throws here.
        scoreSubmitResponse = AppPreferenceManager.getInstanced(context)
            .getObject("scoresubmitdata", ScoreSubmitResponse::class.java) as ScoreSubmitResponse
        chapterList = Constant.AppPreference.chapterList
        chapterId = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHAPTER_ID, "")
        level = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.LEVEL, "")
        // The mode defaults to "Easy" and is upper-cased, so both a stored "easy" and the default
        // give "EASY".
        mode = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Easy")!!.uppercase()
        questionCount = AppPreferenceManager.getInstanced(context).getString("QUESTION_COUNT", "")
        subjectName = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")

        chapterId = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHAPTER_ID, "")
        level = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.LEVEL, "")
        mode = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Easy")!!.uppercase()
        chapterName = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHAPTER_NAME, "")
        chapterNumber = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA, "")

        // The counts come from the launching Intent and fall back to 0 when an extra is absent.
        totalAttempt = intent.getIntExtra("questionCount", 0)
        correctAns = intent.getIntExtra("correctAns", 0)
        // The extra is read as seconds and kept in milliseconds. For example, 95 becomes 95000,
        // which millisecondsToTime later formats as "1:35".
        timeTaken = intent.getLongExtra("quizTotalTime", 0) * 1000
        remiderquizendtime = intent.getStringExtra("quizendtime")
        quizrank = intent.getStringExtra("quizrank")
        // The rank text is visible only when the extra equals the literal "quizrank". A null or
        // any other value hides it.
        if (("quizrank").equals(quizrank)) {
            _binding.tvQuizrank.visibility = View.VISIBLE
        } else {
            _binding.tvQuizrank.visibility = View.GONE
        }

        chapterList = Constant.AppPreference.chapterList

        // Reads the mode again, this time upper-casing with the default locale, and replaces the
        // value read earlier.
        mode = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE, "Easy")!!
            .uppercase(Locale.getDefault())

        chapterName = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHAPTER_NAME, "")
        chapterNumber = AppPreferenceManager.getInstanced(context)
            .getString(AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA, "")

        // initUi must come after the loads above because it reads scoreSubmitResponse,
        // totalAttempt, timeTaken and remiderquizendtime. implementClickEvents then wires the
        // share button.
        initUi()
        implementClickEvents()

//show trigger in 5 second
        val currentTime = System.currentTimeMillis()
        // Time at which the trigger was last scheduled, saved further below whenever it is
        // scheduled. It is 0 when nothing has been stored yet.
        val timeUserOpenAppFirstTime =
            AppPreferenceManager.getInstanced(context).getlong(
                AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR,
                0L
            )
        // The counting below runs only when the current time is past the stored time plus the
        // interval held in AppConstant.PreferenceKey.sixDayTime.
        val sixDayTime = timeUserOpenAppFirstTime + AppConstant.PreferenceKey.sixDayTime
        if (timeUserOpenAppFirstTime.equals(0) || currentTime > sixDayTime) {
            val countEndScreenTrigger: Int =
                AppPreferenceManager.getInstanced(context).getInt(AppConstant.PreferenceKey.QUIZ_PLAY_PEFORMANCE_END, 0)
            // The counter goes up on every pass through this branch, but the value read before the
            // increment decides the outcome. Reads of 0, 7 and 14 schedule the trigger, while
            // reads of 1 to 6 do not.
            AppPreferenceManager.getInstanced(context).setInt(AppConstant.PreferenceKey.QUIZ_PLAY_PEFORMANCE_END, countEndScreenTrigger + 1)
            if (countEndScreenTrigger == 0 || countEndScreenTrigger % 7 == 0) {
                // Saving the current time restarts the window, so the counter only moves again
                // after another full interval.
                AppPreferenceManager.getInstanced(context)
                    .setlong(AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, currentTime)
                try {
                    // Calls AndroidUtils.showTrigger 5000 ms later through a Handler created on
                    // this thread. Any exception while posting is swallowed.
                    val handler = Handler()
                    handler.postDelayed({ AndroidUtils.showTrigger(this) }, 5000)

                } catch (e: Exception) {
                }
            }
        }

//for thirty minute alarm
        val isThirtyTrigger =
            AppPreferenceManager.getInstanced(context).getBoolean(
                AppConstant.PreferenceKey.QUIZ_PLAY_FIRST_TIME_THIRTY_MINUTES,
                false
            )!!
        // Arms the alarm only once: the flag is set to true right after, so later end screens skip
        // this block. 1800000 ms places the alarm 30 minutes from now.
        if (!isThirtyTrigger) {
            val timeForTrigger = System.currentTimeMillis() + 1800000
            AndroidUtils.startAlarm(timeForTrigger, context)
            AppPreferenceManager.getInstanced(context).setBoolean(
                AppConstant.PreferenceKey.QUIZ_PLAY_FIRST_TIME_THIRTY_MINUTES,
                true
            )
        }
        // Registers MyClickListener with in-app messaging before the events below can be
        // triggered.
        addClickListener()
        // The play-over count selects an in-app messaging event. Only the counts 2, 3, 5, 6, 7 and
        // 8 fire one; any other count, such as 4, fires none.
        val count = AndroidUtils.getPlayOverCountShareQ(context)
        when (count) {
            2 ->
                FirebaseInAppMessaging.getInstance().triggerEvent("shrdqz_secondQuizOver")
            3 ->
                FirebaseInAppMessaging.getInstance().triggerEvent("shrdqz_thirdQuizOver")
            5 ->
                FirebaseInAppMessaging.getInstance().triggerEvent("shrdqz_fifthQuizOver")
            6 ->
                FirebaseInAppMessaging.getInstance().triggerEvent("shrdqz_sixthQuizOver")
            7 ->
                FirebaseInAppMessaging.getInstance().triggerEvent("shrdqz_seventhQuizOver")
            8 ->
                FirebaseInAppMessaging.getInstance().triggerEvent("shrdqz_eighthQuizOver")
        }

        // onCreate already runs on the UI thread, so runOnUiThread calls soundAtEndScreen right
        // away rather than queuing it.
        runOnUiThread {
            soundAtEndScreen()
        }

    }

    /**
     * Gives in-app messaging a click listener for the messages triggered in onCreate.
     */
    private fun addClickListener() {

        val clickListener = MyClickListener()
        FirebaseInAppMessaging.getInstance().addClickListener(clickListener)
    }

    private fun implementClickEvents() {
        _binding.tvSharePerformance.setOnClickListener(this)
    }

    private fun initUi() {
        // timeTaken is in milliseconds and is narrowed to Int and widened back. The value passes
        // through unchanged for times up to Int.MAX_VALUE ms, about 24.8 days.
        val referTimeInt = timeTaken!!.toInt()
        serverMode = scoreSubmitResponse.response?.mode

        _binding.layoutTopStructure.tvQuizNumber.visibility = View.GONE
        _binding.layoutTopStructure.tvQuizMode.visibility = View.GONE
        // The total question count comes from the Intent extra, while the correct answer count
        // comes from the server response. The two can therefore come from different sources.
        _binding.layoutTopStructure.tvTotalQuestion.text = totalAttempt.toString() + ""
        _binding.layoutTopStructure.tvCorrectAnswer.setText(scoreSubmitResponse.response?.correct_answer.toString() + "")
        // For example, 95000 ms is shown as "1:35 Min".
        _binding.layoutTopStructure.tvTimeTaken.text = millisecondsToTime(referTimeInt.toLong()) + " Min"
        _binding.layoutTopStructure.tvChapterName.text = "Test Over"
        _binding.bottomStructure.tvViewPerformance.setOnClickListener(this)
        _binding.ivSettings.setOnClickListener(this)
        _binding.ivEndback.setOnClickListener(this)
        // The order matters. calculatePre fills the accuracy widgets, setData builds the rank
        // pager, and changeQuestionText(0) builds the first review page while displayQuestionCount
        // is still 0, so the button styles match page 0.
        calculatePre()
        setData()
        changeQuestionText(0)

        _binding.bottomStructure.tvTextbelowperformance.visibility = View.VISIBLE
        // The below-performance line is shown from the start; the view-performance toggle in
        // onClick hides it while the review pager is open.
        _binding.bottomStructure.tvTextbelowperformance.text = String.format(
            getString(R.string.your_rank_is_subject), remiderquizendtime
        )
    }


    /**
     * Replaces the review pager's content with a freshly inflated page for the question at index
     * questionCount. New listeners are wired to this activity's onClick each time. When the shared
     * list is null or empty, nothing is built and performanceBinding stays unset. The index must
     * be a valid position in the list.
     */
    private fun changeQuestionText(questionCount: Int) {
        if (null != AppConstant.PreferenceKey.answerMixMatchRequestList && AppConstant.PreferenceKey.answerMixMatchRequestList!!.size > 0) {
            _binding.bottomStructure.viewPagerPerformance.removeAllViews()
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.performance_layout_mixnmatch, null)
            performanceBinding = PerformanceLayoutMixnmatchBinding.bind(view)


            performanceBinding.tvPreviousMix.setOnClickListener(this)
            performanceBinding.tvNextMix.setOnClickListener(this)
            performanceBinding.ivWhatsappMixnmatch.setOnClickListener(this)
            performanceBinding.ivMoreMixnmatch.setOnClickListener(this)
            // The button styles read displayQuestionCount, not the argument. onClick updates the
            // counter before calling, so the two agree. On the first page, Previous gets the
            // border style with black text.
            if (displayQuestionCount == 0) {
                performanceBinding.tvPreviousMix.setBackgroundResource(R.drawable.border_btn_bg)

                performanceBinding.tvPreviousMix.setTextColor(Color.parseColor("#000000"))
                performanceBinding.tvPreviousMix.setPadding(100, 22, 100, 22)
            } else {
                performanceBinding.tvPreviousMix.setBackgroundResource(R.drawable.proceed_button_shape)
                performanceBinding.tvPreviousMix.setTextColor(Color.parseColor("#ffffff"))
                performanceBinding.tvPreviousMix.setPadding(100, 22, 100, 22)
            }

            // On the last page, Next gets the border style. For example, with 5 questions this
            // applies once the index is 4 or more.
            if (displayQuestionCount >= AppConstant.PreferenceKey.answerMixMatchRequestList!!.size - 1) {
                performanceBinding.tvNextMix.setBackgroundResource(R.drawable.border_btn_bg)
                performanceBinding.tvNextMix.setTextColor(Color.parseColor("#000000"))
                performanceBinding.tvNextMix.setPadding(100, 22, 100, 22)
            } else {
                performanceBinding.tvNextMix.setBackgroundResource(R.drawable.proceed_button_shape)
                performanceBinding.tvNextMix.setTextColor(Color.parseColor("#ffffff"))
                performanceBinding.tvNextMix.setPadding(100, 22, 100, 22)
            }
            var questionset =
                AppConstant.PreferenceKey.answerMixMatchRequestList!![questionCount]
            val questionText = questionset.title
            var optionA = ""
            var optionB = ""
            var optionC = ""
            var optionD = ""
            // All four option texts come from the first Option entry, and a null field becomes "".
            // The code needs at least one entry in options.
            optionA = if (null != questionset.options!![0].option_A) {
                questionset.options!![0].option_A
            } else {
                ""
            }
            optionB = if (null != questionset.options!![0].option_B) {
                questionset.options!![0].option_B
            } else {
                ""
            }
            optionC = if (null != questionset.options!![0].option_C) {
                questionset.options!![0].option_C
            } else {
                ""
            }
            optionD = if (null != questionset.options!![0].option_D) {
                questionset.options!![0].option_D
            } else {
                ""
            }
            // Builds the image URL from the first option's image, or from "" when there is no
            // first option.
            val imageName = Utils.getImageUrl(
                AppPreferenceManager.getInstanced(this),
                questionset.options!!.getOrNull(0)?.image ?: ""
            )
            // For example, index 2 of a 5-item list shows "Q-3/5".
            val questionCountString =
                "Q-" + (questionCount + 1) + "/" + AppConstant.PreferenceKey.answerMixMatchRequestList!!.size
            // time_taken is treated as milliseconds and truncated to whole seconds, so 12500 shows
            // as "12 seconds". A null time_taken throws.
            performanceBinding.tvTime.text = "${
                TimeUnit.MILLISECONDS.toSeconds(
                    questionset.time_taken!!.toLong()
                )
            } seconds"
            performanceBinding.tvPointsAdded.text =
                context.getString(R.string._10_points_added, questionset.points_credit.toString())
            performanceBinding.tvPoint.text = questionset.points_credit.toString()
            // The explanation heading and text appear only when the explanation is longer than one
            // character.
            if (questionset.explaination.length > 1) {
                performanceBinding.tvExplation.visibility = View.VISIBLE
                performanceBinding.tvDescription.visibility = View.VISIBLE
                performanceBinding.tvDescription.text = questionset.explaination
            } else {
                performanceBinding.tvExplation.visibility = View.GONE
                performanceBinding.tvDescription.visibility = View.GONE
            }

            performanceBinding.tvQuestionNo.text = questionCountString
            performanceBinding.tvQuestionText.text = questionText

            // question_type picks the layout. TRUE_FALSE shows two options, MULTIPLE_CHOICE and
            // IMAGE show four, and IMAGE also adds the picture and a zoom button. ORDERING swaps
            // the radio group for a list. Any other type keeps the inflated defaults.
            if ("TRUE_FALSE" == questionset.question_type) {
                performanceBinding.radioBtnOptionOne.text = optionA
                performanceBinding.radioBtnOptionTwo.text = optionB
                performanceBinding.radioBtnOptionThree.visibility = View.GONE
                performanceBinding.radioBtnOptionFour.visibility = View.GONE
            } else if ("MULTIPLE_CHOICE" == questionset.question_type) {
                performanceBinding.radioBtnOptionOne.text = optionA
                performanceBinding.radioBtnOptionTwo.text = optionB
                performanceBinding.radioBtnOptionThree.text = optionC
                performanceBinding.radioBtnOptionFour.text = optionD
                performanceBinding.radioBtnOptionThree.visibility = View.VISIBLE
                performanceBinding.radioBtnOptionFour.visibility = View.VISIBLE
            } else if ("IMAGE" == questionset.question_type) {
                performanceBinding.radioBtnOptionOne.text = optionA
                performanceBinding.radioBtnOptionTwo.text = optionB
                performanceBinding.radioBtnOptionThree.text = optionC
                performanceBinding.radioBtnOptionFour.text = optionD
                performanceBinding.radioBtnOptionThree.visibility = View.VISIBLE
                performanceBinding.radioBtnOptionFour.visibility = View.VISIBLE
                performanceBinding.ivQuestionImage.visibility = View.VISIBLE
                Picasso.get().load(imageName).placeholder(R.drawable.noimage)
                    .into(performanceBinding.ivQuestionImage)
                performanceBinding.llZoom.visibility = View.VISIBLE
                performanceBinding.zoom.setOnClickListener {
                    // Opens FullImageDialog with image_path built by passing imageName through
                    // Utils.getImageUrl again.
                    val intent = Intent(this@EndScreenShareCodeActivity.context, FullImageDialog::class.java)
                    intent.putExtra(
                        "image_path",
                        context?.let { it1 ->
                            AppPreferenceManager.getInstanced(it1)?.let { it2 ->
                                Utils.getImageUrl(
                                    it2, imageName
                                )
                            }
                        })
                    startActivity(intent)
                }
            } else if ("ORDERING" == questionset.question_type) {
                performanceBinding.radioGroup.visibility = View.GONE
                performanceBinding.llOrdering.visibility = View.VISIBLE
                // The adapter receives the stored options in their stored order, the user's answer
                // split into single letters by userOption, and the answer status. requireNoNulls
                // throws on a null entry, which userOption never produces.
                val questionsetUser: Questionset =
                    AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount)
                val optionTemp: ArrayList<Option> = questionsetUser.options
                val layoutManagerone = LinearLayoutManager(this.context)
                performanceBinding.rvOption1.layoutManager = layoutManagerone
                performanceBinding.rvOption1.itemAnimator = DefaultItemAnimator()
                userPerformanceAdapter = UserPerformanceMixMatchAdapter(
                    context,
                    optionTemp,
                    userOption(questionCount).requireNoNulls(),
                    questionset.answer_status!!
                )
                performanceBinding.rvOption1.adapter = userPerformanceAdapter
            }

            // Only the exact string "TRUE" counts as correct. Any other status, including null,
            // takes the incorrect path.
            if ("TRUE" == questionset.answer_status) {
                setProgressGreen(questionset.myAnswer.toString(), 100, questionCount)
            } else {
                setProgressPink(questionset.myAnswer.toString(), 100, questionCount)
            }
            // The page is attached only after all its text and styling are set.
            _binding.bottomStructure.viewPagerPerformance.addView(view)
        }
    }

    /**
     * Marks a correct answer. It hides the points text, shows the right-answer row, and gives the
     * user's option (matched case-insensitively against OPTIONA to OPTIOND) the correct background
     * with white text, while setting the other option texts to black. An answer that matches none
     * of the four leaves the options unchanged.
     */
    private fun setProgressGreen(ans: String?, position: Int, questionCount: Int) {
        val dra: Drawable? = context.getDrawable(R.drawable.correct_ans_bg)
        performanceBinding.tvPoint.visibility = View.GONE
        performanceBinding.llRightAnswer.visibility = View.VISIBLE
        if (ans.equals(AppConstant.PreferenceKeySDK.OPTIONA, ignoreCase = true)) {
            performanceBinding.relative1.background = dra
            performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.black))
        } else if (ans.equals(AppConstant.PreferenceKeySDK.OPTIONB, ignoreCase = true)) {
            performanceBinding.relative2.background = dra
            performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.black))
        } else if (ans.equals(AppConstant.PreferenceKeySDK.OPTIONC, ignoreCase = true)) {
            performanceBinding.relative3.background = dra
            performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.black))
        } else if (ans.equals(AppConstant.PreferenceKeySDK.OPTIOND, ignoreCase = true)) {
            performanceBinding.relative4.background = dra
            performanceBinding.radioBtnOptionFour.setTextColor(context.resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.black))
        }
    }

    /**
     * Marks a wrong answer in two passes: first it shows the user's pick in red, then it paints
     * the correct option green. It also replaces the points text with a red "You chose incorrect
     * answer." message and hides the right-answer row.
     */
    private fun setProgressPink(ans: String?, position: Int, questionCount: Int) {
        val dra: Drawable? = context.getDrawable(R.drawable.red_border_bg)
        performanceBinding.llRightAnswer.visibility = View.GONE
        performanceBinding.tvPoint.visibility = View.VISIBLE
        performanceBinding.tvPoint.setTextColor(context.resources.getColor(R.color.red))
        performanceBinding.tvPoint.text = "You chose incorrect answer."
        // For TRUE_FALSE, ans is not consulted. The user's pick is taken to be whichever option is
        // not correct, so a correct OPTIONA puts the red border on the second option and a correct
        // OPTIONB puts it on the first.
        if (AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount).question_type.equals("TRUE_FALSE")) {
            if (AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount).options!!.get(0).correct_answer.equals(
                    AppConstant.PreferenceKeySDK.OPTIONA
                )
            ) {
                performanceBinding.relative2.setBackgroundResource(R.drawable.red_border_bg)
            } else if (AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount).options!!.get(0).correct_answer.equals(
                    AppConstant.PreferenceKeySDK.OPTIONB
                )
            ) {
                performanceBinding.relative1.setBackgroundResource(R.drawable.red_border_bg)
            }
        } else {
            // For the other types, the option named by ans gets the red border and red text,
            // compared case-insensitively.
            if (ans.equals(AppConstant.PreferenceKeySDK.OPTIONA, ignoreCase = true)) {
                performanceBinding.relative1.background = dra
                performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.black))
            } else if (ans.equals(AppConstant.PreferenceKeySDK.OPTIONB, ignoreCase = true)) {
                performanceBinding.relative2.background = dra
                performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.black))
            } else if (ans.equals(AppConstant.PreferenceKeySDK.OPTIONC, ignoreCase = true)) {
                performanceBinding.relative3.background = dra
                performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.black))
            } else if (ans.equals(AppConstant.PreferenceKeySDK.OPTIOND, ignoreCase = true)) {
                performanceBinding.relative4.background = dra
                performanceBinding.radioBtnOptionFour.setTextColor(context.resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.black))
            }
        }
        // The second pass compares correct_answer case-sensitively and paints the matching option
        // with the correct background and white text. Any exception is printed and leaves the red
        // marking from the first pass in place.
        try {
            val iconTop = ContextCompat.getDrawable(context, R.drawable.correct_ans_bg)
            if (AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount).options!!.get(0).correct_answer.equals(
                    AppConstant.PreferenceKeySDK.OPTIONA
                )
            ) {
                performanceBinding.relative1.background = iconTop
                performanceBinding.radioBtnOptionOne.setTextColor(context.resources.getColor(R.color.white))
            } else if (AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount).options!!.get(0).correct_answer.equals(
                    AppConstant.PreferenceKeySDK.OPTIONB
                )
            ) {
                performanceBinding.relative2.background = iconTop
                performanceBinding.radioBtnOptionTwo.setTextColor(context.resources.getColor(R.color.white))
            } else if (AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount).options!!.get(0).correct_answer.equals(
                    AppConstant.PreferenceKeySDK.OPTIONC
                )
            ) {
                performanceBinding.relative3.background = iconTop
                performanceBinding.radioBtnOptionThree.setTextColor(context.resources.getColor(R.color.white))
            } else if (AppConstant.PreferenceKey.answerMixMatchRequestList!!.get(questionCount).options!!.get(0).correct_answer.equals(
                    AppConstant.PreferenceKeySDK.OPTIOND
                )
            ) {
                performanceBinding.relative4.background = iconTop
                performanceBinding.radioBtnOptionFour.setTextColor(context.resources.getColor(R.color.white))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Splits the stored answer (comma separated) into single-character strings
    private fun userOption(questionCount: Int): Array<String?> {
        // Removes commas and keeps each remaining character, so a stored "B,A,C" becomes "BAC" and
        // then ["B", "A", "C"].
        val answerChars =
            AppConstant.PreferenceKey.answerMixMatchRequestList!![questionCount].myAnswer.toString().replace(",", "").toCharArray()
        return Array(answerChars.size) { i ->
            answerChars[i].toString()
        }
    }

    /**
     * Fills the accuracy text and progress bar from the server counts using integer division. For
     * example, 7 correct of 9 attempted gives 700 / 9 = 77%, and the wrong share is 100 - 77 =
     * 23%. When any count is null or attempts are 0, the widgets keep their inflated state and
     * accuPer stays null.
     */
    fun calculatePre() {

        val correctQues: Int? = scoreSubmitResponse.response?.correct_answer
        val wrongQues: Int? = scoreSubmitResponse.response?.wrong_answer
        val totalAttempt: Int? = scoreSubmitResponse.response?.total_attempted

        if (correctQues != null && wrongQues != null && totalAttempt != null && totalAttempt > 0) {
            val correctPercentage = (correctQues * 100) / totalAttempt
            accuPer = correctPercentage.toString()
            val wrongPercentage = 100 - correctPercentage

            _binding.tvCorrectPre.text = correctPercentage.toLong().toString() + "%"
            _binding.tvWrongPre.text = wrongPercentage.toLong().toString() + "%"
            _binding.preProgress.max = 100
            _binding.preProgress.progress = correctPercentage
        }
    }

    /**
     * Formats milliseconds as minutes:seconds with no hour part. 125000 ms gives 125 s, which is 2
     * minutes and 5 seconds, shown as "2:05". 3725000 ms gives "62:05". Seconds below 10 are
     * padded with a leading zero.
     */
    private fun millisecondsToTime(milliseconds: Long): String? {
        var seconds: Long = milliseconds / 1000
        val minutes = seconds / 60
        seconds %= 60
        var secondsString = seconds.toString()
        secondsString = if (secondsString.length >= 2) secondsString.substring(0, 2) else "0$secondsString"
        return "$minutes:${secondsString}"
    }

    /**
     * Links the pager and the tab strip both ways: page changes move the tab selection, and tab
     * selection moves the page. The strip itself is hidden.
     */
    private fun setData() {
        setAdapter()
        val viewPager = _binding.viewPager
        val tabLayout = _binding.tabLayout
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        _binding.tabLayout.visibility = View.GONE
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                _binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The pager holds a single page, a QuizRankFragment.
     */
    private fun setAdapter() {
        val fragmentManager = supportFragmentManager
        val adapterTabsViewPager = ShareEndScreenTabAdapetr(fragmentManager)
        adapterTabsViewPager.addFragment_quizrank(QuizRankFragment())
        _binding.viewPager.adapter = adapterTabsViewPager
    }

    /**
     * The non-null assertion on view means a null view throws. The review-page ids reach this
     * method because changeQuestionText registers this activity on each new page.
     */
    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.tv_sharePerformance -> {

                // The share text combines the app name, the accuracy percentage, the subject name
                // and the store URL. This branch logs the same "view_performance" event as the
                // view branch.
                val data = getString(
                    R.string.share_yor_perform_end_screen,
                    getString(R.string.app_name), accuPer + "%", subjectName, AndroidUtils.getPlayStoreUrl(applicationContext)
                )

                ShareOnSocialMedia.get(this).shareChooseMultipleOption(data)
                BelmevikSkoolApplication.application.logFirebaseEvent("view_performance")
            }
            R.id.tv_viewPerformance -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("view_performance")
                // The open or closed state lives in
                // AppConstant.PreferenceKey.isViewPerformanceClicked rather than in a field of
                // this activity. Nothing in onCreate resets it, so the first tap after reopening
                // depends on its last value.
                if (!AppConstant.PreferenceKey.isViewPerformanceClicked) {
                    AppConstant.PreferenceKey.isViewPerformanceClicked = true
                    _binding.bottomStructure.viewPagerPerformance.visibility = View.VISIBLE
                    _binding.bottomStructure.tvYourPerformace.visibility = View.VISIBLE
                    _binding.bottomStructure.tvTextbelowperformance.visibility = View.GONE
                } else {
                    _binding.bottomStructure.viewPagerPerformance.visibility = View.GONE
                    _binding.bottomStructure.tvYourPerformace.visibility = View.GONE
                    _binding.bottomStructure.tvTextbelowperformance.visibility = View.VISIBLE
                    AppConstant.PreferenceKey.isViewPerformanceClicked = false
                }
            }
            R.id.iv_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                finish()
            }
            // Uses the same cleared-task navigation as onBackPressed.
            R.id.iv_endback -> {
                val intent = Intent(this, BottomNavigationActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }

            // The string argument names the share target. "com.whatsapp" is treated as a package
            // name, and any other value opens a chooser.
            R.id.iv_more_mixnmatch -> takeScreenshot(ScreenshotType.FULL, "MORE")
            R.id.iv_whatsapp_mixnmatch -> takeScreenshot(ScreenshotType.FULL, "com.whatsapp")

            R.id.tv_previous_mix -> {
                if (displayQuestionCount > 0) {
                    // The pre-decrement updates the field before changeQuestionText reads it for
                    // the button styles. The guard keeps the index at 0 or above.
                    changeQuestionText(--displayQuestionCount)
                }
            }

            R.id.tv_next_mix -> {
                // The guard stops at the last index, so on a 5-item list Next does nothing once
                // the index reaches 4.
                if (displayQuestionCount < AppConstant.PreferenceKey.answerMixMatchRequestList!!.size - 1) {
                    changeQuestionText(++displayQuestionCount)
                }
            }

        }
    }

    /**
     * Captures the root content only when the tag is "MAIN"; otherwise it captures the current
     * review page's scroll view. Only the FULL type produces a bitmap. Each capture is stored
     * under the same file name before sharing, and a null bitmap shows a toast instead.
     */
    private fun takeScreenshot(screenshotType: ScreenshotType, whatsapp: String) {
        var bitmap: Bitmap? = null
        when (screenshotType) {
            ScreenshotType.FULL -> {
                bitmap = if ("MAIN" == whatsapp) {
                    ScreenshotUtil.getScreenShot(_binding.rootContentt)
                } else {
                    ScreenshotUtil.getScreenShot(performanceBinding.svRootViewMix)
                }
            }
            else -> {}
        }
        if (bitmap != null) {

            val mainDirectoryName = ScreenshotUtil.getMainDirectoryName(this)
            val filename = "screenshot_score_belmevik_skool.jpg"
            val file = ScreenshotUtil.store(bitmap, filename, mainDirectoryName)
            shareScreenshot(file, whatsapp)
        } else {
            Toast.makeText(this, "Screenshot take failed", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Back does not return to the quiz. It starts BottomNavigationActivity in a new, cleared task
     * and finishes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, BottomNavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun quizPlayRewardedVideo() {

    }

    override fun quizHistory() {
    }

    /**
     * Sets playEndQuiz before relaunching BottomNavigationActivity in a cleared task, so the flag
     * is already set when that activity starts.
     */
    override fun playQuiz() {
        Constant.BoardSchoolAndClass.playEndQuiz = true
        val intent = Intent(this, BottomNavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Shares the stored screenshot through a content URI. The FileProvider authority is the
     * package name plus ".provider", which must match a provider the app declares. The WhatsApp
     * branch targets that package only when it is installed and shows a toast otherwise. Every
     * other target goes through a chooser.
     */
    private fun shareScreenshot(file: File, application: String) {
        val subjectName = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")
        val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
        val intent = Intent()
        val appName = getString(R.string.app_name)
        if ("com.whatsapp" == application) {
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey, I just played a $subjectName quiz on $appName, it was super fun. You should try it too. Install $appName for free to play more of such questions yourself: https://play.google.com/store/apps/details?id=${applicationContext.packageName}"
            )

            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The package is set only after checkAppInstall confirms it, so startActivity here is
            // not sent to a missing app.
            if (checkAppInstall(application)) {
                intent.setPackage(application)
                startActivity(intent)

            } else {
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Install application first",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey, I just played a $subjectName quiz on $appName, it was super fun. You should try it too. \nInstall $appName for free to play more of such questions yourself: https://play.google.com/store/apps/details?id=${applicationContext.packageName}"
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "Here is your screen"))
        }
    }

    /**
     * Returns true when PackageManager can find the package name. NameNotFoundException is caught
     * and turned into false; other exceptions are not caught.
     */
    private fun checkAppInstall(uri: String): Boolean {
        val pm: PackageManager = context.getPackageManager()
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * Stops and releases the player whenever the screen pauses. Exceptions are swallowed, which
     * covers the case where the completion listener has already released it. After release, this
     * player instance cannot play again.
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
     * Plays end_screen_sound.mp3 from the app's assets once. Only IOException is caught, so a
     * missing asset is printed and the screen stays silent.
     */
    private fun soundAtEndScreen() {
        try {
            val assetManager = assets
            val fileDescriptor: AssetFileDescriptor = assetManager.openFd("end_screen_sound.mp3")
            // The offset and length are passed because an asset descriptor points to a slice of a
            // larger file. The descriptor can be closed right after setDataSource.
            mediaPlayerCD.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
            fileDescriptor.close()
            // prepare blocks until the player is ready; start then plays from the beginning.
            mediaPlayerCD.prepare()
            mediaPlayerCD.start()

            // automatically stop the MediaPlayer when the song completes
            mediaPlayerCD.setOnCompletionListener {
                mediaPlayerCD.stop()
                mediaPlayerCD.release()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
