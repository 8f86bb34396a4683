/*
 * Shows a read-only review of a finished quiz, one question per page, built from a performance
 * response stored in preferences, and offers ways to share it. onCreateView loads the response and
 * renders question 0. Previous and Next clicks move displayQuestionCount and call
 * changeQuestionText again, which inflates a fresh page, fills it according to question_type, and
 * then passes it to setProgressGreen or setProgressPink to colour the chosen and correct options.
 * performanceBinding always points at the newest page, and the colouring and screenshot code read
 * it. The share buttons build a text message, and a Next press on the last question can fire a
 * throttled trigger.
 */
package com.belmevik.skool.quizPerformance.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.FacebookSdk
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.common.AppConstant.PreferenceKeySDK
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.databinding.FragmentPerformanceBinding
import com.belmevik.skool.databinding.PerformanceLayoutMixnmatchBinding
import com.belmevik.skool.dialog.FullImageDialog
import com.belmevik.skool.quizPerformance.PerformanceAdapter
import com.belmevik.skool.roomdatabase.QuestionListWithSelectedAns
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.userprformance.PerformanceViewModel
import com.belmevik.skool.userprformance.UserPerformanceAdapter
import com.belmevik.skool.userprformance.performancemodel.Option
import com.belmevik.skool.userprformance.performancemodel.Questionset
import com.belmevik.skool.userprformance.performancemodel.UserPerformanceResponce
import com.belmevik.skool.utils.ScreenshotType
import com.belmevik.skool.utils.ScreenshotUtil
import com.belmevik.skool.utils.Utils
import com.squareup.picasso.Picasso

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Acts as the click listener for the navigation and share views, and as the
 * PerformanceAdapter.Share callback that forwards adapter text to shareText.
 */
class PerformanceFragment : Fragment(), View.OnClickListener ,PerformanceAdapter.Share{
    /**
     * Package name used in two places: onClick passes it to ShareOnSocialMedia.shareTextUrl, and
     * shareScreenshot compares against it to choose a package-targeted intent over a chooser.
     */
    private val Whatsapp = "com.whatsapp"
    var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned in onCreateView, so any access before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentPerformanceBinding
    var performanceViewModel: PerformanceViewModel? = null
    var performanceList = ArrayList<QuestionListWithSelectedAns>()
    var performanceAdapter: PerformanceAdapter? = null
    var count = 0
    /**
     * Index of the question on screen. It starts at 0, and onClick keeps it within
     * 0..questionset.size - 1 before it is passed to changeQuestionText.
     */
    var displayQuestionCount = 0
    /**
     * Null when nothing usable was stored, in which case no page is ever rendered and Next returns
     * early.
     */
    var userPerformanceResponce: UserPerformanceResponce? = null
    /**
     * Rebound to the page each changeQuestionText inflates. The colouring methods and
     * takeScreenshot act on whichever page was bound last.
     */
    private lateinit var performanceBinding: PerformanceLayoutMixnmatchBinding
    var chars: Array<Char>? = null
    /**
     * A new adapter is created each time an ORDERING question is rendered.
     */
    var userPerformanceAdapter: UserPerformanceAdapter? = null

    /**
     * The response is read from preferences under the key "performanceResponse". The safe cast
     * gives null if the stored object is missing or of another type. The first question is
     * rendered only when the response, its response field and its questionset are all non-null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPerformanceBinding.inflate(inflater, container, false)
        initUI()
        userPerformanceResponce = AppPreferenceManager.getInstanced(requireContext())
            .getObject("performanceResponse", UserPerformanceResponce::class.java) as? UserPerformanceResponce
        userPerformanceResponce?.let { responce ->
            responce.response?.let { responseQuiz ->
                responseQuiz.questionset?.let {
                    // Uses index 0 directly, which matches the starting value of
                    // displayQuestionCount, so the button styling inside changeQuestionText agrees
                    // with the page shown.
                    changeQuestionText(0)
                }
            }
        }
        return _binding.root
    }

    /**
     * Only the pager buttons are wired here. The share icons belong to each inflated page and are
     * wired in changeQuestionText.
     */
    fun initUI() {
        _binding.tvPrevious.setOnClickListener(this)
        _binding.tvNext.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun changeQuestionText(questionCount: Int) {
        _binding.viewPagerPerformance.visibility = View.VISIBLE
        val questions = userPerformanceResponce!!.response.questionset
        // With an empty list, nothing is removed or added, so the pager keeps whatever it showed
        // before.
        if (questions.isNotEmpty()) {
            _binding.viewPagerPerformance.removeAllViews()
            val inflater = requireContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The null parent means the layout root's layout_ parameters are not applied. The
            // pager gives the view its own defaults when addView is called at the end.
            val view = inflater.inflate(R.layout.performance_layout_mixnmatch, null)
            performanceBinding = PerformanceLayoutMixnmatchBinding.bind(view)

            performanceBinding.rlFooter.visibility = View.GONE
            performanceBinding.ivWhatsappMixnmatch.setOnClickListener(this)
            performanceBinding.ivMoreMixnmatch.setOnClickListener(this)

            // The button states use displayQuestionCount rather than the argument. Every caller
            // passes displayQuestionCount, so the two agree. On the first question, Previous gets
            // the bordered, black-text look, and the filled, white-text look otherwise.
            if (displayQuestionCount == 0) {
                _binding.tvPrevious.setBackgroundResource(R.drawable.border_btn_bg)
                _binding.tvPrevious.setTextColor(Color.parseColor("#000000"))
                // Padding is set again after each background change, because a new background
                // drawable can replace the view's padding.
                _binding.tvPrevious.setPadding(100, 22, 100, 22)
            } else {
                _binding.tvPrevious.setBackgroundResource(R.drawable.proceed_button_shape)
                _binding.tvPrevious.setTextColor(Color.parseColor("#ffffff"))
                _binding.tvPrevious.setPadding(100, 22, 100, 22)
            }
            // Next gets the bordered look on the last question. With 5 questions, that happens
            // when displayQuestionCount is 4 or more.
            if (displayQuestionCount >= questions.size - 1) {
                _binding.tvNext.setBackgroundResource(R.drawable.border_btn_bg)
                _binding.tvNext.setTextColor(Color.parseColor("#000000"))
                _binding.tvNext.setPadding(100, 22, 100, 22)
            } else {
                _binding.tvNext.setBackgroundResource(R.drawable.proceed_button_shape)
                _binding.tvNext.setTextColor(Color.parseColor("#ffffff"))
                _binding.tvNext.setPadding(100, 22, 100, 22)
            }

            // Only the first Option entry is read for the A–D texts and the image. A question with
            // an empty options list would fail here.
            val questionsDetails = questions[questionCount]
            val questionText = questionsDetails.title
            val optionsN = questionsDetails.options
            // A null option text becomes "". Later, an empty optionD hides the fourth card for the
            // multiple-choice and image types.
            val optionA = if (optionsN[0].option_A != null) optionsN[0].option_A else ""
            val optionB = if (optionsN[0].option_B != null) optionsN[0].option_B else ""
            val optionC = if (optionsN[0].option_C != null) optionsN[0].option_C else ""
            val optionD = if (optionsN[0].option_D != null) optionsN[0].option_D else ""
            val questionImage = optionsN[0].image

            // For questionCount 2 of 10 questions this gives "Q-3/10".
            val questionNo = "Q-" + (questionCount + 1) + "/" + questions.size
            // The time is stored in milliseconds and truncated to whole seconds, so 4500 ms is
            // shown as "4 seconds".
            val timeTaken =
                TimeUnit.MILLISECONDS.toSeconds(questionsDetails.time_taken)
            performanceBinding.tvTime.text = "$timeTaken seconds"
            val pointsCredit = questionsDetails.points_credit
            performanceBinding.tvPointsAdded.text =
                requireContext().getString(R.string._10_points_added, pointsCredit.toString())
            performanceBinding.tvPoint.text = questionsDetails.points_credit.toString() + ""
            val explanation = questionsDetails.explaination
            // The explanation views are shown only when the text is longer than one character, so
            // a single-character explanation is hidden the same way as a null one.
            if (explanation != null && explanation.length > 1) {
                performanceBinding.tvExplation.visibility = View.VISIBLE
                performanceBinding.tvDescription.visibility = View.VISIBLE
                performanceBinding.tvDescription.text = explanation
            } else {
                performanceBinding.tvExplation.visibility = View.GONE
                performanceBinding.tvDescription.visibility = View.GONE
            }
            performanceBinding.tvQuestionNo.text = questionNo
            performanceBinding.tvQuestionText.text = questionText ?: ""

            // TRUE_FALSE uses only the first two radio buttons. The other two are hidden so empty
            // C and D texts don't show.
            if (questionsDetails.question_type == "TRUE_FALSE") {
                performanceBinding.radioBtnOptionOne.text = optionA
                performanceBinding.radioBtnOptionTwo.text = optionB
                performanceBinding.radioBtnOptionThree.visibility = View.GONE
                performanceBinding.radioBtnOptionFour.visibility = View.GONE
            } else if (questionsDetails.question_type.equals("MULTIPLE_CHOICE")) {
                performanceBinding.radioBtnOptionOne.text = optionA
                performanceBinding.radioBtnOptionTwo.text = optionB
                performanceBinding.radioBtnOptionThree.text = optionC
                performanceBinding.radioBtnOptionFour.text = optionD
                performanceBinding.radioBtnOptionThree.visibility = View.VISIBLE
                performanceBinding.radioBtnOptionFour.visibility = View.VISIBLE
                performanceBinding.optionCard4.visibility = if (optionD == "") View.GONE else View.VISIBLE
            } else if (questionsDetails.question_type == "IMAGE") {
                performanceBinding.radioBtnOptionOne.text = optionA
                performanceBinding.radioBtnOptionTwo.text = optionB
                performanceBinding.radioBtnOptionThree.text = optionC
                performanceBinding.radioBtnOptionFour.text = optionD
                performanceBinding.radioBtnOptionThree.visibility = View.VISIBLE
                performanceBinding.radioBtnOptionFour.visibility = View.VISIBLE
                performanceBinding.ivQuestionImage.visibility = View.VISIBLE
                performanceBinding.optionCard4.visibility = if (optionD == "") View.GONE else View.VISIBLE

                Picasso.get().load( AndroidUtils.getCdNUrl(requireContext())+questionImage)
                    .placeholder(R.drawable.noimage).into(performanceBinding.ivQuestionImage)
                performanceBinding.llZoom.visibility = View.VISIBLE
                // The zoom view opens FullImageDialog with a URL built by Utils.getImageUrl, which
                // is a different route from the CDN concatenation used for the inline image.
                performanceBinding.zoom.setOnClickListener {
                    val intent = Intent(getContext(), FullImageDialog::class.java)
                    intent.putExtra("image_path", getContext()?.let { AppPreferenceManager.getInstanced(it) }
                        ?.let { Utils.getImageUrl(it,questionImage) })
                    startActivity(intent)
                }
            } else if (questionsDetails.question_type == "ORDERING") {
                performanceBinding.radioGroup.visibility = View.GONE
                performanceBinding.llOrdering.visibility = View.VISIBLE
                val arrayList = questions[questionCount].options as ArrayList<Option>
                val layoutManager = LinearLayoutManager(getContext())
                performanceBinding.rvOption1.layoutManager = layoutManager
                performanceBinding.rvOption1.itemAnimator = DefaultItemAnimator()
                userPerformanceAdapter = UserPerformanceAdapter(
                    requireContext(),
                    arrayList,
                    userOption(questionsDetails)!!,
                    questionsDetails.answer_status
                )
                performanceBinding.rvOption1.adapter = userPerformanceAdapter
            }
            // The match is exact and case-sensitive: only "TRUE" takes the green path, and every
            // other value, including null, takes the pink path.
            if (questionsDetails.answer_status.equals("TRUE")) {
                setProgressGreen(questionsDetails.answer_value.toString(), questionsDetails, questionCount)
            } else {
                setProgressPink(questionsDetails.answer_value.toString(), questionsDetails, questionCount)
            }
            _binding.viewPagerPerformance.addView(view)
        }
    }

    /**
     * Turns the stored answer into one string per character, with commas removed. For example,
     * "B,A,C" becomes "BAC" and then ["B", "A", "C"]. Any multi-character entry is split as well,
     * so "10" becomes "1" and "0". The result is never null.
     */
    private fun userOption(quizQuestion: Questionset): Array<String>? {
        val charArray = quizQuestion.answer_value.toString().replace(",", "").toCharArray()
        val tMP = ArrayList<String>(charArray.size)
        for (c in charArray) {
            tMP.add(c.toString())
        }
        return tMP.toTypedArray()
    }

    @SuppressLint("ResourceAsColor")
    private fun setProgressGreen(chooseOption: String?, quizQuestion: Questionset, questionCount: Int) {
        // The chosen option, A to D, is highlighted for a correct answer.
        val right = requireContext().getDrawable(R.drawable.correct_ans_bg)
        performanceBinding.tvPoint.visibility = View.GONE
        performanceBinding.llRightAnswer.visibility = View.VISIBLE

        //ans_status = True
        if (chooseOption.equals(PreferenceKeySDK.OPTIONA, ignoreCase = true)) {
            performanceBinding.relative1.setBackgroundDrawable(right)
            performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.black))
        } else if (chooseOption.equals(PreferenceKeySDK.OPTIONB, ignoreCase = true)) {
            performanceBinding.relative2.setBackgroundDrawable(right)
            performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.black))
        } else if (chooseOption.equals(PreferenceKeySDK.OPTIONC, ignoreCase = true)) {
            performanceBinding.relative3.setBackgroundDrawable(right)
            performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.black))
        } else if (chooseOption.equals(PreferenceKeySDK.OPTIOND, ignoreCase = true)) {
            performanceBinding.relative4.setBackgroundDrawable(right)
            performanceBinding.radioBtnOptionFour.setTextColor(requireContext().resources.getColor(R.color.white))
            performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.black))
            performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.black))
        }
    }

    /**
     * Marks a wrong answer: it hides the banner and shows a red message in tvPoint. It then paints
     * the wrong option red, and after that paints the correct option green. Because the green step
     * runs last, it wins wherever both steps touch the same option row.
     */
    private fun setProgressPink(chooseOption: String?, quizQuestion: Questionset, questionCount: Int) {
        val wrong = ContextCompat.getDrawable(requireContext(), R.drawable.red_border_bg)
        performanceBinding.llRightAnswer.visibility = View.GONE
        performanceBinding.tvPoint.visibility = View.VISIBLE
        performanceBinding.tvPoint.setTextColor(requireContext().resources.getColor(R.color.red))
        performanceBinding.tvPoint.text = "You chose incorrect answer."

        // For TRUE_FALSE, the red border goes on whichever of the two options is not the correct
        // one, so chooseOption is not consulted. If correct_answer is OPTIONA, relative2 turns red
        // and the later step turns relative1 green.
        if (quizQuestion.question_type.equals("TRUE_FALSE")) {
            if (quizQuestion.options[0].correct_answer.equals(PreferenceKeySDK.OPTIONA)) performanceBinding.relative2.setBackgroundResource(
                R.drawable.red_border_bg
            ) else if (quizQuestion.options[0].correct_answer.equals(PreferenceKeySDK.OPTIONB)) performanceBinding.relative1.setBackgroundResource(
                R.drawable.red_border_bg
            )
        } else {
            // For the other types, the chosen option is matched case-insensitively and turned red.
            // An unmatched value leaves every option in its default colour.
            if (chooseOption.equals(PreferenceKeySDK.OPTIONA, ignoreCase = true)) {
                performanceBinding.relative1.setBackgroundDrawable(wrong)
                performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.black))
            } else if (chooseOption.equals(PreferenceKeySDK.OPTIONB, ignoreCase = true)) {
                performanceBinding.relative2.setBackgroundDrawable(wrong)
                performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.black))
            } else if (chooseOption.equals(PreferenceKeySDK.OPTIONC, ignoreCase = true)) {
                performanceBinding.relative3.setBackgroundDrawable(wrong)
                performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.black))
            } else if (chooseOption.equals(PreferenceKeySDK.OPTIOND, ignoreCase = true)) {
                performanceBinding.relative4.setBackgroundDrawable(wrong)
                performanceBinding.radioBtnOptionFour.setTextColor(requireContext().resources.getColor(R.color.red))
                performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.black))
                performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.black))
            }
        }
        // Highlight the correct answer
        try {
            val right = ContextCompat.getDrawable(requireContext(), R.drawable.correct_ans_bg)
            // Unlike the chosen-option checks, these comparisons with correct_answer are
            // case-sensitive. Any exception thrown in this block is printed and otherwise ignored,
            // leaving the page as painted so far.
            if (quizQuestion.options[0].correct_answer.equals(PreferenceKeySDK.OPTIONA)) {
                performanceBinding.relative1.setBackgroundDrawable(right)
                performanceBinding.radioBtnOptionOne.setTextColor(requireContext().resources.getColor(R.color.white))
            } else if (quizQuestion.options[0].correct_answer.equals(PreferenceKeySDK.OPTIONB)) {
                performanceBinding.relative2.setBackgroundDrawable(right)
                performanceBinding.radioBtnOptionTwo.setTextColor(requireContext().resources.getColor(R.color.white))
            } else if (quizQuestion.options[0].correct_answer.equals(PreferenceKeySDK.OPTIONC)) {
                performanceBinding.relative3.setBackgroundDrawable(right)
                performanceBinding.radioBtnOptionThree.setTextColor(requireContext().resources.getColor(R.color.white))
            } else if (quizQuestion.options[0].correct_answer.equals(PreferenceKeySDK.OPTIOND)) {
                performanceBinding.relative4.setBackgroundDrawable(right)
                performanceBinding.radioBtnOptionFour.setTextColor(requireContext().resources.getColor(R.color.white))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Logs the share event and builds a message from the stored subject name, the app name
            // and the store URL from AndroidUtils. It then sends that text directly to the
            // Whatsapp package.
            R.id.iv_whatsapp_mixnmatch -> {
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("CH_QUIZ_SHARE_QUESTIONS")
                val subjectName = AppPreferenceManager.getInstanced(requireContext()).getString(PreferenceKey.SUBJECT_NAME, "")
                val appName = requireContext().getString(R.string.app_name)
                val shareMessage = getString(R.string.share_yor_perform_viewdetails,subjectName,
                    appName,getContext()?.let { AndroidUtils.getPlayStoreUrl(it) })
                ShareOnSocialMedia.get(requireContext()).shareTextUrl( Whatsapp,shareMessage)

            }
            R.id.tv_next -> {
                // Returns without any effect when no response or question set is loaded.
                val questionset = userPerformanceResponce?.response?.questionset ?: return
                // Moves forward only while a later question exists, so a press on the last
                // question does not re-render the page.
                if (displayQuestionCount < questionset.size - 1) {
                    displayQuestionCount++
                    changeQuestionText(displayQuestionCount)
                }
                // Runs on every Next press that ends on the last question, including repeated
                // presses there. Each pass that gets through the time check below counts toward
                // the trigger.
                if (displayQuestionCount >= questionset.size - 1) {
                    _binding.tvNext.setBackgroundResource(R.drawable.border_btn_bg)
                    _binding.tvNext.setTextColor(Color.parseColor("#000000"))
                    _binding.tvNext.setPadding(100, 22, 100, 22)
                    //six day time
                    val currentTime = System.currentTimeMillis()
                    val lastTriggerTime = AppPreferenceManager.getInstanced(requireContext()).
                    getlong(PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, 0L)
                    val getSimilarTime = lastTriggerTime + PreferenceKey.sixDayTime
                    // The check passes if no trigger time is stored yet, or if more than
                    // sixDayTime has passed since the stored time. The counter goes up on every
                    // passing press, but the time is saved only when the trigger fires. Until
                    // then, later presses keep passing. With counts 0, 1, 2, 3, the trigger fires
                    // at 0 and 3, so once the window has expired it fires on the third qualifying
                    // press.
                    if (lastTriggerTime == 0L || currentTime > getSimilarTime) {
                        val getSixCount = AppPreferenceManager.getInstanced(requireContext()).
                        getInt(PreferenceKey.QUIZ_PLAY_PEFORMANCE_CHECK, 0)
                        AppPreferenceManager.getInstanced(requireContext()).
                        setInt(PreferenceKey.QUIZ_PLAY_PEFORMANCE_CHECK, getSixCount + 1)
                        if (getSixCount == 0 || getSixCount % 3 == 0) {
                            AppPreferenceManager.getInstanced(requireContext()).
                            setlong(PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, currentTime)
                            AndroidUtils.showTrigger(requireActivity())
                        }
                    }

                }
            }
            // Steps back only while an earlier question exists. Because the index stays at 0 or
            // above, the lookup in changeQuestionText stays in range.
            R.id.tv_previous -> if (displayQuestionCount > 0) {
                displayQuestionCount--
                changeQuestionText(displayQuestionCount)
            }
            // Builds the same message as the direct-share branch, but lets ShareOnSocialMedia
            // offer several targets instead of one fixed package.
            R.id.iv_more_mixnmatch -> {
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("CH_QUIZ_SHARE_QUESTIONS")
                val subjectName = AppPreferenceManager.getInstanced(requireContext()).getString(PreferenceKey.SUBJECT_NAME, "")
                val appName = requireContext().getString(R.string.app_name)
                val shareMessage = getString(R.string.share_yor_perform_viewdetails,subjectName,
                    appName,getContext()?.let { AndroidUtils.getPlayStoreUrl(it) })

                ShareOnSocialMedia.get(requireContext()).shareChooseMultipleOption(shareMessage)
            }
        }
    }

    /**
     * Only ScreenshotType.FULL produces a bitmap, taken from the current page's scroll root. Any
     * other type, or null, ends in the failure toast. The image is saved under a fixed file name
     * and then passed to shareScreenshot.
     */
    private fun takeScreenshot(screenshotType: ScreenshotType?,application:String ) {
        BelmevikSkoolApplication.getApplication().logFirebaseEvent("share_total_question")
        var bitmap: Bitmap? = null
        when (screenshotType) {
            ScreenshotType.FULL -> bitmap = ScreenshotUtil.getScreenShot(performanceBinding.svRootViewMix)
            else -> {}
        }
        if (bitmap != null) {
            val dir = ScreenshotUtil.getMainDirectoryName(requireContext())
            val file = ScreenshotUtil.store(bitmap, "screenshot_score_belmevik_skool.jpg", dir)
            shareScreenshot(file,application)
        } else {
            Toast.makeText(requireContext(), "Screenshot take failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shares the saved screenshot together with an invitation text. The two message strings differ
     * only by a line break before "Install".
     */
    private fun shareScreenshot(file: File,application:String) {
        val quizName = AppPreferenceManager.getInstanced(requireContext()).getString(PreferenceKey.SUBJECT_NAME, "")
        // The authority is the package name plus ".provider". FileProvider only accepts it if a
        // provider with that authority is declared and its paths cover the file's directory;
        // otherwise getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        val appName = requireContext().getString(R.string.app_name)
        val whatsappMessage = "Hey, I just played a " + quizName + " quiz on " + appName + ", it was super fun. You should try it too. " +
                "Install " + appName + " for free to play more of such questions yourself: " +
                "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        val message = "Hey, I just played a " + quizName + " quiz on " + appName + ", it was super fun. You should try it too. " +
                "\nInstall " + appName + " for free to play more of such questions yourself: " +
                "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        // An exact match with Whatsapp sends the intent straight to that package, but only after
        // checkAppInstall confirms the package is installed; otherwise a toast is shown. Every
        // other value goes through a system chooser.
        if (application == Whatsapp) {
            val whatsappIntent = Intent()
            whatsappIntent.action = Intent.ACTION_SEND
            whatsappIntent.type = "image/*"
            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, whatsappMessage)
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            if (checkAppInstall(application)) {
                whatsappIntent.setPackage(application)
                startActivity(whatsappIntent)
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Install application first", Toast.LENGTH_LONG).show()
            }
        } else {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "image/*"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            startActivity(Intent.createChooser(sendIntent, "Here is your screen"))
        }
    }

    /**
     * The argument is a package name. getPackageInfo throws NameNotFoundException for a package
     * that can't be found, and this method turns that into false.
     */
    private fun checkAppInstall(uri: String): Boolean {
        val pm = requireContext().packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The PerformanceAdapter.Share callback: text from the adapter is passed to ShareOnSocialMedia
     * along with the host activity.
     */
    override fun shareText(msg: String) {
        ShareOnSocialMedia.get(requireContext()).shareTextViaWhatsApp(requireActivity(), msg)
    }


}
