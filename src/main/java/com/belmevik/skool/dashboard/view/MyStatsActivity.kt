/*
 * Shows the signed-in user's quiz statistics, or a register prompt for guests, and lets the user
 * share a screenshot of the screen. For registered users, showStatUi reads the cached profile and
 * config to pick an avatar. callUserStats then observes the stats LiveData; each non-null result
 * is kept in stateBaseModel and fills the overall counters and the quizzes-taken pie chart. Three
 * tabs switch the lower panel. The quizzes tab redraws the pie and its grid at once, while the
 * questions and right-answers tabs first go through an interstitial ad callback. Sharing runs from
 * DialogShare callbacks through takeScreenshot, which saves the scroll view as an image and hands
 * a FileProvider URI to WhatsApp, Snapchat or a chooser.
 */
package com.belmevik.skool.dashboard.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ViewPortHandler
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.fragment.TakenQuizAdapter
import com.belmevik.skool.databinding.FragmentMyStatsBinding
import com.belmevik.skool.dialog.DialogShare
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.stats.Breakup
import com.belmevik.skool.stats.StatsBaseModel
import com.belmevik.skool.stats.StatsViewModel
import com.belmevik.skool.token.Constant
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.ScreenshotType
import com.belmevik.skool.utils.ScreenshotUtil
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.QuizPlayedAdapter
import com.squareup.picasso.Picasso

import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.math.roundToInt

/**
 * Acts as its own click listener for the tab and share views, its own selection listener for the
 * pie chart, and the DialogShare listener that receives the chosen share target. Most methods read
 * stateBaseModel and expect it to be non-null.
 */
class MyStatsActivity : BaseActivity(), View.OnClickListener, OnChartValueSelectedListener,
    IValueFormatter, DialogShare.ShareListener {
    /**
     * Assigned in onCreate before setUI runs, so every later method can use it; both the register
     * path and the stats path work through it.
     */
    lateinit var _binding: FragmentMyStatsBinding
    /**
     * Null until the first stats response arrives. The tab handlers and the ad callback return
     * early while it is null, but the chart, adapter and formatter helpers force-unwrap it.
     */
    var stateBaseModel: StatsBaseModel? = null
    /**
     * Created lazily in callUserStats, so a repeated call reuses the ViewModel already bound to
     * this activity.
     */
    var statsViewModel: StatsViewModel? = null
    /**
     * Holds the label text of the selected tab; it starts as the quizzes tab and is overwritten
     * with the tapped TextView's text.
     */
    var checkQuizModeSelection: String? = null
    var profilePhoto: String? = null
    /**
     * Avatar id from the cached profile, kept as a string so it can be compared with
     * Avtar.id.toString(); an empty string sends setAvtar to the stored profile photo URL instead.
     */
    var userImageId: String? = null
    var updateResponse: BaseResponse? = null
    internal var questionDataList: Array<String>? = null
    private val count = 12
    /**
     * These package names also act as keys: shareScreenshot compares the target string against
     * them and passes it to setPackage.
     */
    var Whatsapp: String = "com.whatsapp"
    var SnapChat: String = "com.snapchat.android"
    var avtarList: ArrayList<Avtar>? = ArrayList<Avtar>()
    var appName: String? = ""
    var message: String? = ""
    protected val parties = arrayOf(
        "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
        "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
        "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
        "Party Y", "Party Z"
    )
    protected val months = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dec"
    )

    /**
     * Recreated on each call to rightAnsBarGraph.
     */
    internal var mPaint: Paint? = null
    /**
     * The binding is inflated and set as content before setUI, because both UI paths reach into
     * _binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentMyStatsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        setUI()
    }

    private fun setUI() {
        // Guests see only the register prompt, and the stats request is never made for them.
        if(BelmevikSkoolApplication.application.isGuestUser()){
            setRegisterUi()
        }else{
            showStatUi()
        }
    }

    private fun setRegisterUi() {
        _binding.apply {
            // The stub is inflated first so btnRegisterNow exists before its listener is set. A
            // ViewStub can be inflated only once, so this path must run at most once per activity
            // instance.
            viewStubRegister.inflate()
            btnRegisterNow.setOnClickListener {
                BelmevikSkoolApplication.application.logFirebaseEvent("REGISTER_FROM_STATS")
                startRegistration("My_Stat")
            }
            setImageUserGuest()
            viewStubRegister.visibility = View.VISIBLE
            // Editing, sharing and the stats card are hidden, leaving the avatar and the register
            // button.
            ivEdit.visibility=View.GONE
            tvShareWithFriends.visibility=View.GONE
            cardStats.visibility=View.GONE
            btnRegisterNow.visibility=View.VISIBLE
        }
    }

    private fun setImageUserGuest() {

        // This local value shadows the profilePhoto field; a null or empty preference leaves the
        // placeholder drawable shown.
        val profilePhoto = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.profilePhoto)
        GlideApp
            .with(this)
            .load(profilePhoto)
            .placeholder(R.drawable.ic_user_avtar_default)
            .into(_binding.ivStatAvtar)
    }

    private fun showStatUi() {
        // Resets the shared end-of-quiz flag whenever the stats screen is built.
        Constant.BoardSchoolAndClass.playEndQuiz = false;
        // The as? cast yields null for a missing or different cached object, and userImageId then
        // falls back to an empty string.
        updateResponse = AppPreferenceManager.getInstanced(this)
            .getObject(
                "UPDATE_PROFILE_DATA",
                BaseResponse::class.java
            ) as? BaseResponse

        userImageId = updateResponse?.response?.users?.image ?: ""

        // The global config is read with a plain as cast, so this path needs it to be cached
        // already; its avatar list is what setAvtar searches.
        val baseResponse = AppPreferenceManager.getInstanced(this)
            .getObject(
                "global_config_response",
                com.belmevik.skool.staticmasterdata.BaseResponse::class.java
            ) as com.belmevik.skool.staticmasterdata.BaseResponse
        avtarList = baseResponse.response?.avtars as ArrayList<Avtar>

        // Listeners and the avatar are set before the request, and the quizzes tab is styled as
        // selected before any data arrives.
        initUI()
        setAvtar()
        _binding.userStat.apply {
            setBackground(
                tvQuizTaken, tvQuestionPlayed, tvRightAns,
                btnIvQuizTaken,
                btnIvQuestionPlayed,
                btnIvRightAns
            )
        }
        // Without a connection no request is sent and stateBaseModel stays null, so a tab tap only
        // handles the progress bar and leaves the panel unchanged.
        if (AndroidUtils.isInternetOn(this))
            callUserStats()
        else
            Toast.makeText(this, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()

        // Set after the request starts; it matches the quizzes tab that the observer fills when
        // data comes in.
        checkQuizModeSelection = "Quizzes"
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initUI() {
        _binding.userStat.apply {
            tvQuestionPlayed.setOnClickListener(this@MyStatsActivity)
            tvQuizTaken.setOnClickListener(this@MyStatsActivity)
            tvRightAns.setOnClickListener(this@MyStatsActivity)
        }
        _binding.tvShareWithFriends.setOnClickListener(this@MyStatsActivity)

        // The edit icon opens the stats info popup anchored to itself.
        _binding.ivEdit.setOnClickListener{
            showDialogInfoQuiz(_binding.ivEdit)
        }
    }

    private fun setAvtar() {
        // Walks the avatar list for the entry whose id, as a string, equals userImageId. Each
        // non-matching entry loads the default image, so the default remains when nothing matches
        // and is replaced when a later entry matches. Example: ids 1, 2, 3 with userImageId "2"
        // load the default once, then the CDN image for id 2, and return.
        if (userImageId != "") {
            for (i in avtarList!!.indices) {
                if (avtarList!![i].id.toString() == userImageId) {
                    val image = avtarList!![i].image!!

                    // The URL is the CDN base joined with the avatar's image path, and the same
                    // URL is cached under the update-profile-photo key. The catch covers only
                    // exceptions thrown while the request is built, not a later failed download.
                    try {
                        Picasso.get()
                            .load(AndroidUtils.getCdNUrl(this) + image)
                            .into(_binding.ivStatAvtar)
                        AppPreferenceManager.getInstanced(this)
                            .setString(
                                AppConstant.PreferenceKey.updateprofilePhoto,
                                AndroidUtils.getCdNUrl(this) + image
                            )
                        return
                    } catch (e: Exception) {
                        Glide.with(this)
                            .load(R.drawable.ic_user_avtar_default)
                            .into(_binding.ivStatAvtar)
                        return
                    }

                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_user_avtar_default)
                        .into(_binding.ivStatAvtar)
                }
            }
        } else {

            // With no avatar id, the stored profile photo URL is used when it is non-null and
            // non-empty; otherwise the default drawable is used.
            profilePhoto = AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.profilePhoto);

            if (profilePhoto != null && profilePhoto!! != "") {
                Glide.with(this)
                    .load(profilePhoto)
                    .into(_binding.ivStatAvtar)

            } else{
                Glide.with(this)
                    .load(R.drawable.ic_user_avtar_default)
                    .into(_binding.ivStatAvtar)

            }

        }
    }

    /**
     * Styles one tab as selected (blue background, white text) and two as unselected, and shows
     * only the selected tab's indicator view. The first three arguments are cast to TextView to
     * set the text color, so they must be TextViews; each null argument is skipped.
     */
    fun setBackground(
        Selected: View?,
        unSelectedOne: View?,
        unSelectedTwo: View?,
        selectedIdLine: View?,
        unselectedIdLineOne: View?,
        unselectedIdLineTwo: View?
    ) {
        if (Selected != null) {
            Selected.background =
                resources.getDrawable(R.drawable.selecter_blue)
            (Selected as TextView).setTextColor(resources.getColor(R.color.white))
        }
        if (unSelectedOne != null) {
            unSelectedOne?.background =
                resources.getDrawable(
                    R.drawable.selecter_white
                )
            (unSelectedOne as TextView).setTextColor(
                resources.getColor(
                    R.color.mode_quiz_text_color
                )
            )
        }
        if (unSelectedTwo != null) {
            unSelectedTwo?.background =
                resources.getDrawable(
                    R.drawable.selecter_white
                )
            (unSelectedTwo as TextView).setTextColor(
                resources.getColor(
                    R.color.mode_quiz_text_color
                )
            )
        }

        if (selectedIdLine != null)
            selectedIdLine?.visibility = View.VISIBLE
        if (unselectedIdLineOne != null)
            unselectedIdLineOne?.visibility = View.INVISIBLE
        if (unselectedIdLineTwo != null)
            unselectedIdLineTwo?.visibility = View.INVISIBLE
    }

    /**
     * The progress bar is shown for every click. The quizzes and share branches hide it at once,
     * while the two ad branches leave it up until the ad callback dismisses it.
     */
    override fun onClick(v: View?) {
        Utils.showProgBar(this)
        when (v?.id) {

            R.id.tv_quizTaken -> {
                Utils.dismissProgress()
                // Before stats have loaded, this tap only hides the progress bar.
                if (stateBaseModel != null) {
                    checkQuizModeSelection =
                        _binding.userStat.tvQuizTaken.text.toString()
                    setBackground(
                        _binding.userStat.tvQuizTaken,
                        _binding.userStat.tvQuestionPlayed,
                        _binding.userStat.tvRightAns,
                        _binding.userStat.btnIvQuizTaken,
                        _binding.userStat.btnIvRightAns,
                        _binding.userStat.btnIvQuestionPlayed
                    )
                    setQuizesTaken(stateBaseModel)
                    // initView shows the pie chart and hides the questions list and the bar chart,
                    // undoing whatever the other tabs made visible.
                    initView()
                    _binding.userStat.tvUserDetail.visibility = View.GONE
                }
            }
            R.id.tv_questionPlayed -> {

                // Disabling the tab for 1500 ms keeps repeated taps from requesting several ads;
                // the delayed task re-enables it even if the ad is still on screen.
                _binding.userStat.tvQuestionPlayed.isClickable = false
                BelmevikSkoolApplication.application.logFirebaseEvent("STATS_QUESTION_PLAYED")
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding.userStat.tvQuestionPlayed.isClickable = true
                }, 1500)

                // The tab switches inside the callback, after the interstitial or at once without one.
                showInterstitialAd(
                    activity = this,
                    "questionPlayed",
                    AddUnit.INTERSTITIAL_MY_STATS_QUESTION_PLAYED
                )
            }
            R.id.tv_rightAns -> {

                // The same 1500 ms guard as the questions tab.
                _binding.userStat.tvRightAns.isClickable = false
                BelmevikSkoolApplication.application.logFirebaseEvent("STATS_RIGHT_ANSWERS")
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding.userStat.tvRightAns.isClickable = true
                }, 1500)

                showInterstitialAd(
                    activity = this, "rightAns",
                    AddUnit.INTERSTITIAL_MY_STATS_RIGHT_ANSWER
                )

            }
            R.id.tvShareWithFriends -> {
                Utils.dismissProgress()

                BelmevikSkoolApplication.application.logFirebaseEvent("STATS_SHARE_WITH_FRIENDS")
                // This activity is passed as the share listener, so the dialog's choice comes back
                // to shareOnWhatsApp, shareOnSnapChat or shareOnMultiple.
                val dialogShare = DialogShare(this, this)
                dialogShare.show(supportFragmentManager, "MyCustomFragment")

            }
        }
    }

    /**
     * adFor selects the panel and must be exactly "questionPlayed" or "rightAns"; any other string
     * only dismisses the progress bar. Both paths end in onShowAdComplete, because
     * onAdNotAvailable forwards to it.
     */
    fun showInterstitialAd(
        activity: Activity,
        adFor: String,
        adUnitId: String
    ) {
        // A new manager is created for each tap, and nothing here keeps a reference to it after
        // the load call.
        val interstitialAdManager = InterstitialAdManager()
        interstitialAdManager.loadInterstitialAd(
            activity, adUnitId, object : AppOpenAdManager.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    Utils.dismissProgress()
                    // switch the stats panel to the tab the ad was shown for
                    if (stateBaseModel == null) return
                    // The questions tab hides the pie and the bar chart, shows the horizontal list
                    // and the ratio text, then fills both from stateBaseModel.
                    if (adFor == "questionPlayed") {
                        checkQuizModeSelection =
                            _binding.userStat.tvQuestionPlayed.text.toString()
                        setBackground(
                            _binding.userStat.tvQuestionPlayed,
                            _binding.userStat.tvQuizTaken,
                            _binding.userStat.tvRightAns,
                            _binding.userStat.btnIvQuestionPlayed,
                            _binding.userStat.btnIvQuizTaken,
                            _binding.userStat.btnIvRightAns
                        )
                        _binding.userStat.QuizzesPlayedPieChart.visibility = View.GONE
                        _binding.userStat.rightAnsBarChart.visibility = View.GONE
                        _binding.userStat.questionsPlayed.visibility = View.VISIBLE
                        _binding.userStat.tvUserDetail.visibility = View.VISIBLE
                        setQuestionPlayed(stateBaseModel)
                        QuizPlayedadapterSetup()
                    } else if (adFor == "rightAns") {
                        checkQuizModeSelection =
                            _binding.userStat.tvRightAns.text.toString()
                        setBackground(
                            _binding.userStat.tvRightAns,
                            _binding.userStat.tvQuizTaken,
                            _binding.userStat.tvQuestionPlayed,
                            _binding.userStat.btnIvRightAns,
                            _binding.userStat.btnIvQuizTaken,
                            _binding.userStat.btnIvQuestionPlayed
                        )
                        _binding.userStat.QuizzesPlayedPieChart.visibility = View.GONE
                        _binding.userStat.tvUserDetail.visibility = View.VISIBLE
                        setRightAns(stateBaseModel)
                        rightAnsBarGraph(stateBaseModel)
                    }
                }

                override fun onAdNotAvailable() {
                    onShowAdComplete()
                }

                // Ad clicks need no action, since the panel switch waits for completion.
                override fun onAdClick() = Unit
            }
        )
    }


    /**
     * Opens WhatsApp's send deep link with the given text placed in the text query parameter.
     */
    fun shareTextViaWhatsApp(
        activity: Activity,
        text: String,
        msgId: String
    ) {
        val manager = activity.getPackageManager()
        try {
            val shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=$text"))
            activity.startActivity(shareIntent)

        } catch (e: PackageManager.NameNotFoundException) {

        }
    }

    /**
     * Shows the progress bar, builds the ViewModel once with the stored token, and observes the
     * stats response for this activity's lifecycle. A non-null result is stored and fills the
     * overall counters and the quizzes-taken panel; a null result shows a toast. In both cases the
     * progress bar is dismissed.
     */
    fun callUserStats() {
        Utils.showProgBar(this)
        val token = AppPreferenceManager.getInstanced(this).getString("token_type")
        if (statsViewModel == null) {
            statsViewModel = ViewModelProvider(
                this,
                StatsViewModel.ViewModelFactory(token)
            ).get(StatsViewModel::class.java)
        }

        // The lambda parameter shadows the field, so this.stateBaseModel is needed to store it.
        // Storing must come before setQuizesTaken, because initView reads the field rather than
        // the argument.
        statsViewModel!!.getStatsResponse()?.observe(this) { stateBaseModel ->
            if (stateBaseModel != null) {
                this.stateBaseModel = stateBaseModel
                setDataOverAllData(stateBaseModel)
                Utils.dismissProgress()
                setQuizesTaken(stateBaseModel)

            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                Utils.dismissProgress()
            }
        }
    }

    /**
     * Writes the four overview counters directly from strings; the since-played line is the app
     * name followed by the formatted since string.
     */
    fun setData(
        quizPlayed: String,
        questPlay: String,
        rightAns: String,
        sincePlay: String
    ) {
        _binding.userStat.tvQuestionPlayedData.text = questPlay
        _binding.userStat.tvQuizPlayed.text = quizPlayed
        _binding.userStat.tvRightAnswer.text = rightAns
        _binding.userStat.tvSincePlayed.text =
            "You have been playing ${getString(R.string.app_name)} ${
                getString(
                    R.string.playing_belmevik_s_kool_since,
                    sincePlay
                )
            }"
    }

    /**
     * Fills the overview counters and animates the correct-answer percentage bar. questionsPlayed
     * is always written; the other three values are written only when they are non-null and not
     * equal to the empty string, otherwise the previous text stays.
     */
    fun setDataOverAllData(baseResponse: StatsBaseModel?) {

        _binding.userStat.tvQuestionPlayedData.text =
            baseResponse!!.response.overall.questionsPlayed.toString()

        if (baseResponse.response.overall.quizzesPlayed != null && !baseResponse.response.overall.quizzesPlayed.equals(
                ""
            )
        )
            _binding.userStat.tvQuizPlayed.text =
                baseResponse.response.overall.quizzesPlayed.toString()

        if (baseResponse.response.overall.rightAnswers != null && !baseResponse.response.overall.rightAnswers.equals(
                ""
            )
        )
            _binding.userStat.tvRightAnswer.text =
                baseResponse.response.overall.rightAnswers.toString()

        if (baseResponse.response.sincePlayed != null && !baseResponse.response.sincePlayed.equals(
                ""
            )
        )
            _binding.userStat.tvSincePlayed.text =
                "You have been playing ${getString(R.string.app_name)} ${
                    getString(
                        R.string.playing_belmevik_s_kool_since,
                        baseResponse.response.sincePlayed
                    )
                }"

        // The share of right answers over questions played, as a whole percent: 45 right out of 60
        // played gives 0.75 × 100 = 75, shown as "75 %".
        val percentage = Math.round((baseResponse.response.overall.rightAnswers)/(baseResponse.response.overall.questionsPlayed.toDouble()) * 100)
        _binding.userStat.tvRightPercentage.text = percentage.toString() + " %"
        // Animates the bar's progress property from its current value to the percentage over one
        // second at constant speed.
        val animation: ObjectAnimator = ObjectAnimator.ofInt(_binding.userStat.progressBarHorizontal, "progress", percentage.toInt())
        animation.duration = 1000 //in milliseconds
        animation.startDelay= 0
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    /**
     * Shows the quizzes-taken panel only when the total is non-null, not equal to "", and not
     * zero; otherwise the panel hides and the no-data view appears. In the empty case tvTotal
     * becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    fun setQuizesTaken(baseResponse: StatsBaseModel?) {
        if (baseResponse!!.response.quizzesTaken.total != null && !baseResponse.response.quizzesTaken.total.equals(
                ""
            ) && baseResponse.response.quizzesTaken.total != 0
        ) {

            _binding.userStat.tvTotal.text =
                "Total: " + baseResponse.response.quizzesTaken.total.toString()

            // Builds the pie and its grid from stateBaseModel, so that field must already hold
            // this response.
            initView()

            _binding.userStat.pieGraphRecyclerview.visibility = View.VISIBLE
            _binding.userStat.quizzLayout.visibility = View.VISIBLE
            _binding.userStat.tvUserDetail.visibility = View.GONE
            _binding.userStat.tvTotal.visibility = View.VISIBLE
            _binding.userStat.dataNotComing.visibility = View.GONE

        } else {
            _binding.userStat.quizzLayout.visibility = View.GONE
            _binding.userStat.tvUserDetail.visibility = View.GONE
            _binding.userStat.tvTotal.visibility = View.INVISIBLE
            _binding.userStat.dataNotComing.visibility = View.VISIBLE

        }
    }

    /**
     * Sets the total line and the ratio sentence for the questions tab. Each part is skipped when
     * its value is null or equal to "", and the text from the previous tab then stays in place.
     */
    fun setQuestionPlayed(baseResponse: StatsBaseModel?) {

        if (baseResponse!!.response.questionsPlayed.total != null && !baseResponse.response.questionsPlayed.total.equals(
                ""
            )
        )
            _binding.userStat.tvTotal.text =
                "Total: " + baseResponse.response.questionsPlayed.total.toString()

        if (baseResponse.response.questionsPlayed.totalRatio != null && !baseResponse.response.questionsPlayed.totalRatio.equals(
                ""
            )
        )
            // The format string takes the ratio first and the total second.
            _binding.userStat.tvUserDetail.text =
                getString(
                    R.string.questionPlayed_of_our_users_have_played,
                    baseResponse.response.questionsPlayed.totalRatio.toString(),
                    baseResponse.response.questionsPlayed.total.toString()
                )
        _binding.userStat.pieGraphRecyclerview.visibility = View.GONE

    }

    /**
     * Works like setQuestionPlayed but reads the rightAnswers section, using the same format
     * string.
     */
    fun setRightAns(baseResponse: StatsBaseModel?) {

        if (baseResponse!!.response.rightAnswers.total != null && !baseResponse.response.rightAnswers.total.equals(
                ""
            )
        )
            _binding.userStat.tvTotal.text =
                "Total: " + baseResponse.response.rightAnswers.total.toString()

        if (baseResponse.response.rightAnswers.totalRatio != null && !baseResponse.response.rightAnswers.totalRatio.equals(
                ""
            )
        )
            _binding.userStat.tvUserDetail.text =
                getString(
                    R.string.questionPlayed_of_our_users_have_played,
                    baseResponse.response.rightAnswers.totalRatio.toString(),
                    baseResponse.response.rightAnswers.total.toString()
                )
        _binding.userStat.pieGraphRecyclerview.visibility = View.GONE
    }

    /**
     * Shows the pie panel, hides the other two panels, binds the grid adapter and rebuilds the pie
     * from the quizzes-taken breakup in stateBaseModel.
     */
    @SuppressLint("WrongConstant")
    fun initView() {
        _binding.userStat.QuizzesPlayedPieChart.visibility = View.VISIBLE
        _binding.userStat.questionsPlayed.visibility = View.GONE
        _binding.userStat.rightAnsBarChart.visibility = View.GONE

        adapterSetup()

        // Slices are drawn as each entry's share of the sum of all values.
        _binding.userStat.QuizzesPlayedPieChart.setUsePercentValues(true)
        _binding.userStat.QuizzesPlayedPieChart.description.isEnabled = false
        // Some flags set here are overridden further down, and the last setting is the one in
        // force. The hole is turned on again, rotation is re-enabled, and touch is disabled at the
        // end.
        _binding.userStat.QuizzesPlayedPieChart.isDrawHoleEnabled = false
        _binding.userStat.QuizzesPlayedPieChart.isRotationEnabled = false
        _binding.userStat.QuizzesPlayedPieChart.setDrawEntryLabels(false)
        _binding.userStat.QuizzesPlayedPieChart.setExtraOffsets(20f, 20f, 20f, 20f)
        _binding.userStat.QuizzesPlayedPieChart.dragDecelerationFrictionCoef = 0.95f
        _binding.userStat.QuizzesPlayedPieChart.centerText = generateCenterSpannableText()

        _binding.userStat.QuizzesPlayedPieChart.isDrawHoleEnabled = true
        _binding.userStat.QuizzesPlayedPieChart.setHoleColor(Color.WHITE)

        _binding.userStat.QuizzesPlayedPieChart.setTransparentCircleColor(Color.BLACK)
        _binding.userStat.QuizzesPlayedPieChart.setTransparentCircleAlpha(30)

        _binding.userStat.QuizzesPlayedPieChart.holeRadius = 42f
        _binding.userStat.QuizzesPlayedPieChart.transparentCircleRadius = 52f

        _binding.userStat.QuizzesPlayedPieChart.setDrawCenterText(true)
        _binding.userStat.QuizzesPlayedPieChart.rotationAngle = 0f
        _binding.userStat.QuizzesPlayedPieChart.isRotationEnabled = true
        _binding.userStat.QuizzesPlayedPieChart.setHighlightPerTapEnabled(true)

        _binding.userStat.QuizzesPlayedPieChart.setOnChartValueSelectedListener(this)
        // Slices grow in over 1.4 seconds with ease-in-out easing.
        _binding.userStat.QuizzesPlayedPieChart.animateY(1400, Easing.EaseInOutQuad)

        val l = _binding.userStat.QuizzesPlayedPieChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        // The legend is configured and then disabled, so none is drawn.
        l.isEnabled = false

        // setData must run before highlightValues, so that the highlights refer to slices that
        // already exist.
        var length = stateBaseModel!!.response.quizzesTaken.breakup.size
        setData(stateBaseModel!!.response.quizzesTaken.breakup.size, 40f)

        // highlight every second slice
        val highlights = arrayOfNulls<Highlight>(length / 2)
        // The array holds length / 2 slots, which equals the number of odd indices below length.
        // Length 5 gives 2 slots, filled by indices 1 and 3; length 4 also gives 2.
        var j = 0
        for (i in 0 until length) {
            if (i % 2 == 1) {
                // x is the slice index and the data set index is 0, the only data set in this pie.
                val highlight = Highlight(i.toFloat(), 0, i)
                highlight.dataIndex = i
                highlights[j] = highlight
                j++
            }
        }

        _binding.userStat.QuizzesPlayedPieChart.highlightValues(highlights)
        _binding.userStat.QuizzesPlayedPieChart.invalidate()
        // Touch is turned off after highlighting, so the user cannot change which slices are
        // selected.
        _binding.userStat.QuizzesPlayedPieChart.setTouchEnabled(false);
    }

    /**
     * Shows the stats info layout in a popup at the anchor's screen x, halfway down the anchor,
     * spanning the screen width less 100 pixels. Outside touches dismiss it. Touchable and
     * focusable are set after showing, so update() applies them to the visible window.
     */
    fun showDialogInfoQuiz(v: View) {

        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val mPopupWindow = PopupWindow(this)
        val changeSortOptionView: View =
            getLayoutInflater().inflate(R.layout.dialog_stats_info, null, false)

        mPopupWindow.contentView = changeSortOptionView
        mPopupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        mPopupWindow.width = resources.displayMetrics.widthPixels - 100
        mPopupWindow.elevation = 5.0f
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.popup_transparent_bg
            )
        )

        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.height / 2)
        mPopupWindow.isTouchable = true
        mPopupWindow.isFocusable = true
        mPopupWindow.update()
    }

    /**
     * Wraps a string and returns it unchanged from toString.
     */
    class CustomObj(var customObjPropery: String) {
        override fun toString(): String {
            return customObjPropery.toString()
        }
    }

    /**
     * Labels a value as a truncated count of questions followed by the text at the entry's x
     * index, so x must be a valid index into text. Example: value 12.7 at x 1 with text ["A", "B"]
     * gives "12 Questions , B".
     */
    inner class MyFormatter(text: Array<String>) : IValueFormatter {
        var text = text

        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler
        ): String {
            return value.toInt().toString() + " Questions" + " , " + "" + text[entry.x.toInt()]
        }

    }

    /**
     * Formats a value truncated to an integer, with thousands grouping, then appends " %".
     */
    class MyValueFormatter : ValueFormatter() {
        private val mFormat: DecimalFormat

        // Constructor with the format for this formatter object
        init {
            mFormat = DecimalFormat("###,###,##0.")
        }

        override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler
        ): String {
            return mFormat.format(value.toInt()) + " %"
        }
    }

    /**
     * Builds one pie entry per item in the quizzes-taken breakup from its ratio string, and colors
     * each slice with that item's own color string.
     */
    private fun setData(count: Int, range: Float) {
        val entries = ArrayList<PieEntry>()
        val breakup = stateBaseModel!!.response.quizzesTaken.breakup
        var color = arrayOfNulls<Int>(breakup.size)
        for (i in breakup.indices) {
            // The ratio is stripped of "%" and surrounding spaces, parsed, then rounded to a whole
            // number through "%.0f". For example, " 37.6% " becomes 37.6, then "38", then 38f. A
            // ratio that does not parse as a number throws.
            var temRati = breakup[i].ratio.replace("%", "").trim().toFloat()
            val value = String.format("%.0f", temRati).toFloat()

            entries.add(
                PieEntry(
                    value,
                    breakup[i].name
                )
            )
            // Color.parseColor needs a color string such as #RRGGBB and throws
            // IllegalArgumentException for one it does not recognize.
            color[i] = Color.parseColor(breakup[i].color)
        }

        // Any exception while building this sentence is swallowed, so the chart is still built and
        // the previous text stays.
        try {

            _binding.userStat.tvUserDetail.text =
                (stateBaseModel!!.response.quizzesTaken.total_ratio +
                        "of our users have played more than \n " +
                        stateBaseModel!!.response.quizzesTaken.total + " quizzes")
        } catch (e: Exception) {
        }

        // Values are hidden and slices are drawn with no gap. A highlighted slice is pushed
        // outward by 10 dp, which is how the alternate-slice highlights from initView appear.
        var dataSet: PieDataSet = PieDataSet(entries, "Election Results")
        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 10f
        dataSet.setDrawValues(false)
        dataSet.setDrawIcons(true)
        dataSet.setHighlightEnabled(true)
        // Colors are in breakup order, like the entries, so slice i gets item i's color.
        dataSet.setColors(color.toList())
        dataSet.valueLinePart1Length = 0.8f
        dataSet.valueLinePart2Length = 0.3f
        dataSet.valueLineWidth = 2f
        dataSet.valueLinePart1OffsetPercentage = 90f
        dataSet.isUsingSliceColorAsValueLineColor = true
        dataSet.isValueLineVariableLength = true

        dataSet.setValueTextColors(color.toList())

        val data = PieData(dataSet)

        _binding.userStat.QuizzesPlayedPieChart.data = data
        _binding.userStat.QuizzesPlayedPieChart.data = data

    }

    /**
     * The center label is the quizzes-taken string, bold and black, at normal size.
     */
    private fun generateCenterSpannableText(): SpannableString? {
        val s = SpannableString(resources.getString(R.string.quizTaken))
        s.setSpan(RelativeSizeSpan(1f), 0, s.length, 0)
        s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, 0)
        s.setSpan(ForegroundColorSpan(Color.BLACK), 0, s.length, 0)
        return s
    }

    /**
     * Only logs the selection; a null entry is ignored.
     */
    override fun onValueSelected(e: Entry?, h: Highlight) {
        if (e == null) return
        Log.i(
            "VAL SELECTED",
            "Value: " + e.y + ", xIndex: " + e.x
                    + ", DataSet index: " + h.dataSetIndex
        )
    }

    override fun onNothingSelected() {
        Log.i("PieChart", "nothing selected")
    }

    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        return value.roundToInt()
            .toString() + " /n" + "" + stateBaseModel!!.response.quizzesTaken.breakup[dataSetIndex].name
    }


    /**
     * Draws the right-answers breakdown as hand-built bars. The top row gets one percentage label
     * per item; the bottom row gets one column per item with name, answer count and a bar whose
     * height scales with the percentage. Both rows are cleared first, so repeated taps do not
     * stack views.
     */
    fun rightAnsBarGraph(baseResponse: StatsBaseModel?) {

        _binding.userStat.questionsPlayed.visibility = View.GONE
        _binding.userStat.rightAnsBarChart.visibility = View.VISIBLE
        val breakup = baseResponse!!.response.rightAnswers.breakup
        mPaint = Paint()
        val questionTextList: ArrayList<String> = ArrayList()
        val questionRatio: ArrayList<String> = ArrayList()
        val questionList: ArrayList<String> = ArrayList()

        // Three parallel lists are built from the breakup (ratio strings, totals and names), all
        // in breakup order.
        for (q in breakup!!.indices) {
            val qText = breakup[q].ratio
            questionTextList.add(qText)
        }

        for (q in breakup.indices) {
            val qText = breakup[q].total.toString()
            questionRatio.add(qText)
        }
        for (q in breakup.indices) {
            val qText = breakup[q].name.toString()
            questionList.add(qText)
        }

        val number_of_quiz_correct_answ = arrayOfNulls<TextView>(questionList.toTypedArray().size)
        val quiz_correct_answ_attempted = arrayOfNulls<TextView>(questionList.toTypedArray().size)
        val quiz_correct_answ_attemptedV1 = arrayOfNulls<TextView>(questionList.toTypedArray().size)
        val quiz_correct_answ_attemptedV2 = arrayOfNulls<TextView>(questionList.toTypedArray().size)


        _binding.userStat.llPerMainLayout.removeAllViews()
        _binding.userStat.llImageMainLayout.removeAllViews()

        // Twelve colors and twelve drawables are indexed by item position, so the breakup may hold
        // at most twelve items.
        var resColors = ArrayList<Int>()

        resColors.add(ContextCompat.getColor(this, R.color.color_one))
        resColors.add(ContextCompat.getColor(this, R.color.color_two))
        resColors.add(ContextCompat.getColor(this, R.color.color_three))
        resColors.add(ContextCompat.getColor(this, R.color.color_four))
        resColors.add(ContextCompat.getColor(this, R.color.color_five))
        resColors.add(ContextCompat.getColor(this, R.color.color_six))
        resColors.add(ContextCompat.getColor(this, R.color.color_seven))
        resColors.add(ContextCompat.getColor(this, R.color.color_eight))
        resColors.add(ContextCompat.getColor(this, R.color.color_nine))
        resColors.add(ContextCompat.getColor(this, R.color.color_ten))
        resColors.add(ContextCompat.getColor(this, R.color.color_eleven))
        resColors.add(ContextCompat.getColor(this, R.color.color_twelve))


        var arrayDrawable = ArrayList<Int>()
        arrayDrawable.add(R.drawable.ic_blue)
        arrayDrawable.add(R.drawable.ic_green)
        arrayDrawable.add(R.drawable.ic_orange)
        arrayDrawable.add(R.drawable.ic_purple)
        arrayDrawable.add(R.drawable.ic_red)
        arrayDrawable.add(R.drawable.ic_sky_blue)
        arrayDrawable.add(R.drawable.ic_yellow)
        arrayDrawable.add(R.drawable.ic_color_8)
        arrayDrawable.add(R.drawable.ic_color_9)
        arrayDrawable.add(R.drawable.ic_color_10)
        arrayDrawable.add(R.drawable.ic_color_11)
        arrayDrawable.add(R.drawable.ic_color_12)

        var lp: LinearLayout.LayoutParams

        // Percentage labels are 170 px wide with a 10 px left margin; the column widths below are
        // fixed pixel values too.
        lp = LinearLayout.LayoutParams(170, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(10, 0, 0, 0)
        // Both typefaces are loaded from assets on each call.
        val tfRegular = Typeface.createFromAsset(assets, "fonts/Montserrat-Bold.otf")
        val tfLight = Typeface.createFromAsset(assets, "fonts/Montserrat-Medium.otf")

        for (i in questionList.toTypedArray().indices) {

            val number_of_quiz = TextView(this)
            val question_answ_attempted = TextView(this)
            val view = TextView(this)
            val imagView = ImageView(this)
            val text = TextView(this)
            val value = TextView(this)
            value.setTextColor(resColors[i])
            value.setTypeface(tfRegular)
            val text1 = TextView(this)
            text1.setTypeface(tfRegular)
            text1.setTextColor(Color.BLACK)
            view.layoutParams = lp
            view.gravity = Gravity.CENTER_VERTICAL
            // The second gravity assignment replaces the first, so the label is centred.
            view.gravity = Gravity.CENTER
            view.setTextColor(Color.BLUE)
            view.textSize = 12f
            view.setTypeface(tfRegular)
            view.text = "" + questionTextList[i]
            _binding.userStat.llPerMainLayout.addView(view)
            quiz_correct_answ_attempted[i] = view

            val layout = LinearLayout(this)
            layout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            layout.orientation = LinearLayout.VERTICAL
            var params1 = LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT)
            params1.setMargins(0, 0, 10, 0)
            var params2 = LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT)
            params2.setMargins(0, 0, 10, 30)
            value.setLayoutParams(params1)
            value.text = breakup[i].name
            value.setTextSize(10f)

            text1.setLayoutParams(params2)
            text1.setText(breakup[i].total.toString() + " Answers")
            text1.setTextSize(8f)
            value.gravity = Gravity.CENTER
            text1.gravity = Gravity.CENTER

            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING
            // Bar height is three times the percentage, in dp. For example, "30%" gives 90, which
            // dpToPx turns into pixels. The ratio must parse as a number once "%" is removed.
            var questionPer = 3 * questionTextList[i].replace("%", "").toDouble()

            val linearParam2: LinearLayout.LayoutParams
            linearParam2 = LinearLayout.LayoutParams(
                140,
                dpToPx(questionPer.toInt())
            )
            linearParam2.setMargins(0, 10, 40, 0)
            text.layoutParams = linearParam2
            text.gravity = Gravity.BOTTOM
            // Bottom gravity on both the params and the row keeps all bars aligned along their
            // base.
            linearParam2.gravity = Gravity.BOTTOM
            text.setBackground(resources.getDrawable(arrayDrawable[i]))
            layout.addView(value)
            layout.addView(text1)
            layout.addView(text)
            _binding.userStat.llImageMainLayout.addView(layout)
            _binding.userStat.llImageMainLayout.gravity = Gravity.BOTTOM
            quiz_correct_answ_attemptedV1[i] = text
            // The bar, name and count of each column run the move animation.
            text.setAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.move
                )
            )
            value.setAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.move
                )
            )
            text1.setAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.move
                )
            )
        }

    }

    /**
     * Converts dp to pixels using the horizontal physical dpi over the 160 dpi baseline; at 320
     * xdpi, 90 dp becomes 180 px.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Binds the quizzes-taken breakup to a two-column grid beneath the pie; a new adapter is
     * created on every initView.
     */
    private fun adapterSetup() {
        val gridLayoutManager = GridLayoutManager(this, 2)
        val takenQuizAdapter = TakenQuizAdapter(this, stateBaseModel!!.response.quizzesTaken.breakup)
        _binding.userStat.pieGraphRecyclerview.layoutManager = gridLayoutManager
        _binding.userStat.pieGraphRecyclerview.adapter = takenQuizAdapter

    }

    /**
     * Binds the questions-played breakup to a horizontal list; it is rebuilt on each switch to
     * that tab.
     */
    fun QuizPlayedadapterSetup() {
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val quizPlayedAdapter =
            QuizPlayedAdapter(this, stateBaseModel!!.response.questionsPlayed.breakup)
        _binding.userStat.questionsPlayedRecyclerview.layoutManager = linearLayoutManager;
        _binding.userStat.questionsPlayedRecyclerview.adapter = quizPlayedAdapter

    }

    /**
     * After the default back handling, restarts the timer helper, opens BottomNavigationActivity
     * and finishes this screen. When the related-question flag is set, the navigation-back flag is
     * raised before the new activity starts.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AndroidUtils.startTimeCounter(this, "")
        val intent = Intent(this, BottomNavigationActivity::class.java)
        if (Constant.BoardSchoolAndClass.isRelatedQuestion) {
            Constant.BoardSchoolAndClass.otherNavigationBack = true
        }
        startActivity(intent)
        finish()
    }


    /**
     * All three share targets build the same message from the app name and the store URL, then
     * capture the screen; only the target key differs.
     */
    override fun shareOnWhatsApp() {
        appName = getString(R.string.app_name)
        message = getString(R.string.share_stat_screen, appName, AndroidUtils.getPlayStoreUrl(applicationContext))
        takeScreenshot(
            ScreenshotType.FULL, Whatsapp,
            message!!
        )
    }

    override fun shareOnSnapChat() {
        appName = getString(R.string.app_name)
        message = getString(R.string.share_stat_screen, appName, AndroidUtils.getPlayStoreUrl(applicationContext))
        takeScreenshot(
            ScreenshotType.FULL, SnapChat,
            message!!
        )
    }

    override fun shareOnMultiple() {
        appName = getString(R.string.app_name)
        message = getString(R.string.share_stat_screen, appName, AndroidUtils.getPlayStoreUrl(applicationContext))
        takeScreenshot(
            ScreenshotType.FULL, "MORE",
            message!!
        )
    }

    /**
     * Only FULL captures anything, taking the scroll view as a bitmap; any other type leaves
     * bitmap null and shows the failure toast.
     */
    private fun takeScreenshot(
        screenshotType: ScreenshotType,
        application: String,
        message: String
    ) {
        var bitmap: Bitmap? = null
        when (screenshotType) {
            ScreenshotType.FULL -> {
                bitmap = ScreenshotUtil.getScreenShot(
                    _binding.scrollView
                )
            }
            else -> {}
        }
        if (bitmap != null) {
            // The bitmap is saved under a fixed file name in the directory from ScreenshotUtil,
            // then shared.
            val file = ScreenshotUtil.store(
                bitmap, "screenshot_score_belmevik_skool.jpg",
                ScreenshotUtil.getMainDirectoryName(this)
            )
            shareScreenshot(file, application, message)
            val uri = FileProvider.getUriForFile(
                this,
                FacebookSdk.getApplicationContext()
                    .getPackageName() + ".provider",
                file
            )
        } else Toast.makeText(this, "Screenshot take failed", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Turns the file into a content URI through the FileProvider whose authority is the package
     * name plus ".provider", which must match the provider declared for the app. WhatsApp goes
     * through shareImageViaWhatsApp, and "MORE" opens a system chooser for any image receiver. Any
     * other key is used as a package name and sent directly only when checkAppInstall finds that
     * package.
     */
    private fun shareScreenshot(
        file: File,
        application: String,
        message: String
    ) {
        val uri = FileProvider.getUriForFile(
            this,
            FacebookSdk.getApplicationContext().getPackageName() + ".provider",
            file
        )
        if (application == Whatsapp) {
            shareImageViaWhatsApp(this, message, uri)
        }
        else if (application == "MORE") {
            val sharingIntent: Intent
            sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.type = "image/*"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // The chooser lets the user pick any app that accepts an image with text.
            startActivity(Intent.createChooser(sharingIntent, "Here is your screen"))
        } else {
            var sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.type = "image/*"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Without this check, startActivity on a missing package would throw; instead the user
            // sees the install toast.
            if (checkAppInstall(application)) {
                sharingIntent.setPackage(application)
                startActivity(sharingIntent)
            } else Toast.makeText(this, "Install application first", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Returns true when the package manager knows the package. A missing package throws
     * NameNotFoundException, which is logged and turned into false.
     */
    private fun checkAppInstall(uri: String): Boolean {
        val pm: PackageManager = getPackageManager()
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        println()
        return false
    }

    /**
     * The same WhatsApp deep-link launch as the overload above, without the message id parameter.
     */
    fun shareTextViaWhatsApp(
        activity: Activity,
        text: String
    ) {
        val manager = activity.packageManager
        try {
            val shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=$text"))
            activity.startActivity(shareIntent)
        } catch (e: PackageManager.NameNotFoundException) {

        }
    }

}

/**
 * Sends the image URI and message straight to WhatsApp and grants the receiver read access to the
 * content URI. When WhatsApp is absent, the ActivityNotFoundException is caught and nothing is
 * shown.
 */
fun shareImageViaWhatsApp(activity: Activity, message: String, uri: Uri) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "image/*"
    sharingIntent.setPackage("com.whatsapp")
    sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        activity.startActivity(sharingIntent)
    } catch (e: ActivityNotFoundException) {
    }
}
