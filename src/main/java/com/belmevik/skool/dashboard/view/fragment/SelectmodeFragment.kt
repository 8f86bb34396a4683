/*
 * Shows one chapter's quiz levels in Easy, Medium and Hard tabs, together with chapter statistics
 * and a top performer card. onCreateView reads subject, chapter and global config values from
 * AppPreferenceManager and binds every view through initUI. When the device is online, it fetches
 * chapter details through ChapterDetailsViewModel. The observer marks each level as played or
 * unplayed from locally saved quiz ids, writes chapter fields and an all-levels-complete flag back
 * to preferences, rebuilds the visible list and fills the statistics through bindData. Tab taps
 * restyle the tabs with setBackground, swap the RecyclerView adapter through setDiffcultyModeList
 * and save the chosen mode. As the adapters' QuizOnClickListener, it starts a quiz, opens history,
 * or loads a rewarded ad whose dismissal starts the quiz once a reward is flagged.
 */
package com.belmevik.skool.dashboard.view.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.activity.chapterAllQuizOver.ChapterAllQuizOverActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.adapter.QuizListAdapter
import com.belmevik.skool.dashboard.adapter.QuizListHardAdapter
import com.belmevik.skool.dashboard.adapter.QuizListMediumAdapter
import com.belmevik.skool.dashboard.chapterdetailsmodel.ChapterDetailsResponse
import com.belmevik.skool.dashboard.chapterdetailsmodel.ChapterDetailsViewModel
import com.belmevik.skool.dashboard.chapterdetailsmodel.EASY
import com.belmevik.skool.dashboard.chapterdetailsmodel.HARD
import com.belmevik.skool.dashboard.chapterdetailsmodel.MEDIUM
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.QuizInstructionActivity
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.utils.Utils

/**
 * Serves as the click target for all three quiz list adapters and as the listener for rewarded ad
 * callbacks. Every lateinit view field is assigned in initUI, so nothing may touch those views
 * before onCreateView has called it.
 */
class SelectmodeFragment() : Fragment(), QuizOnClickListener,
    RewardedVideoAdManager.OnShowAdCompleteListener {
    private lateinit var modeView: View
    var strChapterName: String? = null
    private lateinit var tvQuizInstruction: TextView
    private lateinit var iv_setting: ImageView
    var mContext: Context? = null
    private lateinit var widget_title_icon: ImageView
    private lateinit var tv_chapterNumber: TextView
    private lateinit var tv_topPerformerName: TextView
    private lateinit var tv_quizesPlayed: TextView
    private lateinit var tv_userTakenQuiz: TextView
    private lateinit var tv_questionPlayed: TextView
    private lateinit var tv_rightAnswer: TextView
    private lateinit var iv_easyDownArrow: ImageView
    private lateinit var iv_mediumDownArrow: ImageView
    private lateinit var iv_hardArrow: ImageView
    private lateinit var iv_topPerformerPic: ImageView

    var chapterDetailsResponse: ChapterDetailsResponse? = null

    private lateinit var rl_bgImage: LinearLayout
    private lateinit var ll_topPerformer: LinearLayout
    private lateinit var tv_topPerformerScore: TextView
    private lateinit var sv_scrollView: ScrollView

    private lateinit var progressBarHorizontal: ProgressBar
    private lateinit var tv_rightPercentage: TextView
    private lateinit var tv_subjectName: TextView
    private lateinit var tv_class: TextView
    private lateinit var tv_board: TextView
    /**
     * Set to "Easy" in onCreateView and read when choosing which list to build at start and after
     * the response arrives. Tab clicks change quizLevel, not this field.
     */
    private var checkQuizModeSelection: String? = null

    var easyQuestionCount: String? = null

    var mediumQuestionCount: String? = null

    var hardQuestionCount: String? = null
    var classes: Int? = null
    var boards: Int? = null
    private lateinit var tv_easy: TextView
    private lateinit var tv_medium: TextView
    private lateinit var tv_hard: TextView
    private lateinit var rv_quizList: RecyclerView
    private lateinit var tv_chapterName: TextView
    private var subjectName: String? = null
    private var subjectId: String? = null
    /**
     * Read from CHAPTER_NUMBER_DATA. It feeds the chapter label and the timestamp key that initUI
     * reads.
     */
    var chapterNumber: String? = null
    private var adUnitId: String? = null
    private var comming: String? = null
    /**
     * Read from INFO_PAGE_AVTAR. bindData loads it into the top performer picture when it is
     * non-empty.
     */
    var avtarUrl: String? = null
    /**
     * The cast runs on first use and throws ClassCastException if the host activity is not a
     * BottomNavigationActivity. It also needs the fragment to be attached, because requireActivity
     * throws otherwise.
     */
    private val parentActivity: BottomNavigationActivity by lazy { requireActivity() as BottomNavigationActivity }
    /**
     * Built once in getChapterDetails and scoped to this fragment through ViewModelProvider, so
     * later calls reuse the same instance.
     */
    var chapterDetailsViewModel: ChapterDetailsViewModel? = null
    /**
     * These lists start empty, so adapters built before the response show no rows. The observer
     * replaces them with the response lists, and setFirstIndexEasyStatus then rewrites each
     * entry's status.
     */
    private var quizListEasy: ArrayList<EASY> = arrayListOf()
    private var quizListMedium: ArrayList<MEDIUM> = arrayListOf()
    private var quizListHard: ArrayList<HARD> = arrayListOf()
    private lateinit var quizListAdapter: QuizListAdapter
    private lateinit var quizListMediumAdapter: QuizListMediumAdapter
    private lateinit var quizListHardAdapter: QuizListHardAdapter
    /**
     * Holds the label text of the last tapped tab and is passed straight to setDiffcultyModeList.
     */
    private var quizLevel: String = "Easy"
    private var avtarList = ArrayList<Avtar>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated first because initUI looks up every view through modeView.
        modeView = inflater.inflate(R.layout.fragment_selectmode, container, false)


        // mContext is the same host activity. The observer and playQuiz use it with !! and a cast,
        // so it must be set before any response arrives.
        mContext = parentActivity
        // subjectName is read before initUI runs, because initUI writes it into tv_subjectName.
        subjectName = AppPreferenceManager.getInstanced(requireContext()).getString(
            AppConstant.PreferenceKey.Companion.SUBJECT_NAME, ""
        )
        checkQuizModeSelection = "Easy"
        chapterNumber = AppPreferenceManager.getInstanced(requireContext())
            .getString(AppConstant.PreferenceKey.Companion.CHAPTER_NUMBER_DATA, "")
        avtarUrl = AppPreferenceManager.getInstanced(requireActivity())
            .getString(AppConstant.PreferenceKey.Companion.INFO_PAGE_AVTAR)
        subjectId = AppPreferenceManager.getInstanced(requireContext())
            .getString(AppConstant.PreferenceKey.Companion.CHAPTER_ID, "")
        Log.e("aaaaa", "subjectid-----oncreate wala---------" + subjectId)
        initUI()

        // A BaseResponse must already be stored under "global_config_response". The non-null cast
        // throws if getObject returns null, and the avtars cast fails the same way when the list
        // is null.
        val globalConfigModelres = AppPreferenceManager.getInstanced(requireContext())
            .getObject("global_config_response", BaseResponse::class.java) as BaseResponse
        val response = globalConfigModelres.response
        avtarList = response?.avtars as ArrayList<Avtar>

        // Chapter data is only fetched when online. Offline, a toast appears, the lists stay empty
        // and the statistics views keep whatever the layout shows.
        if (AndroidUtils.isInternetOn(parentActivity)) {
            getChapterDetails()
        } else {
            Toast.makeText(parentActivity, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()
        }
        val globalConfigResponse = AppPreferenceManager.getInstanced(requireContext())
            .getObject("global_config_response", BaseResponse::class.java) as? BaseResponse
        // The stored board object is only read when the config lists at least one selected board.
        // Otherwise boardData is null, boardName becomes "" and tv_board is left unchanged.
        val boardData: Boards?
        boardData = if (globalConfigResponse?.response?.app_selected_board?.getOrNull(0) != null) {
            AppPreferenceManager.getInstanced(requireContext())
                .getObject("boardData", Boards::class.java) as Boards
        } else {
            null
        }
        // Same rule for the class object. With no selected class, className is "" and tv_class is
        // not set.
        val classData = if (globalConfigResponse?.response?.app_selected_class?.getOrNull(0) != null) {
            AppPreferenceManager.getInstanced(requireContext())
                .getObject("classData", Classes::class.java) as Classes
        } else {
            null
        }

        // class_id is written only when the stored class has a non-null id.
        classData?.id?.let {
            AppPreferenceManager.getInstanced(requireContext()).setInt("class_id", it)
        }

        val className = classData?.title.orEmpty()
        val boardName = boardData?.title.orEmpty()
        if (boardName != "") {
            tv_board.text = boardName
        }

        // This label is written again from the server's chapter_number once the response arrives.
        if (chapterNumber != null) {
            tv_chapterNumber.text = requireActivity().getString(R.string.chapter) + " - " + chapterNumber
        }

        if (className != "") {
            tv_class.setText(AndroidUtils.getDayOfMonthSuffix(className) + " Class")
        }
        // checkQuizModeSelection was set to "Easy" a few lines above, so this builds the
        // still-empty Easy list and highlights the Easy tab with its arrow.
        if (checkQuizModeSelection == "Easy") {
            setDiffcultyModeList(checkQuizModeSelection!!)
            setBackground(
                tv_easy,
                tv_hard,
                tv_medium,
                iv_easyDownArrow,
                iv_mediumDownArrow,
                iv_hardArrow
            )
        } else if (checkQuizModeSelection == "Medium") {
            setDiffcultyModeList(checkQuizModeSelection!!)
            setBackground(
                tv_medium,
                tv_easy,
                tv_hard,
                iv_mediumDownArrow,
                iv_easyDownArrow,
                iv_hardArrow,
            )

        } else {
            setBackground(
                tv_hard,
                tv_easy,
                tv_medium,
                iv_hardArrow,
                iv_easyDownArrow,
                iv_mediumDownArrow,
            )
            setDiffcultyModeList(checkQuizModeSelection!!)

        }

        // Each tab click highlights its own tab, rebuilds the list from the tab's label text and
        // saves a fixed literal under CHECK_QUIZ_MODE. A label other than exactly "Easy" or
        // "Medium" makes setDiffcultyModeList fall through to the Hard list.
        tv_easy.setOnClickListener {
            setBackground(
                tv_easy,
                tv_hard,
                tv_medium,
                iv_easyDownArrow,
                iv_mediumDownArrow,
                iv_hardArrow,
            )
            quizLevel = tv_easy.text.toString()
            setDiffcultyModeList(quizLevel)
            AppPreferenceManager.getInstanced(requireContext()).setString(
                AppConstant.PreferenceKey.Companion.CHECK_QUIZ_MODE, "Easy"
            )
        }

        tv_medium.setOnClickListener {
            setBackground(
                tv_medium,
                tv_easy,
                tv_hard,
                iv_mediumDownArrow,
                iv_easyDownArrow,
                iv_hardArrow
            )
            quizLevel = tv_medium.text.toString()
            setDiffcultyModeList(quizLevel)
            AppPreferenceManager.getInstanced(requireContext()).setString(
                AppConstant.PreferenceKey.Companion.CHECK_QUIZ_MODE, "Medium"
            )
        }

        tv_hard.setOnClickListener {
            setBackground(
                tv_hard,
                tv_easy,
                tv_medium,
                iv_hardArrow,
                iv_easyDownArrow,
                iv_mediumDownArrow
            )
            quizLevel = tv_hard.text.toString()
            setDiffcultyModeList(quizLevel)
            AppPreferenceManager.getInstanced(requireContext()).setString(
                AppConstant.PreferenceKey.Companion.CHECK_QUIZ_MODE, "Hard"
            )
        }
        // Reads the first-game-play flag. Both branches below only write to the log.
        val quizModeName = AppPreferenceManager.getInstanced(requireContext()).getBoolean(AppConstant.PreferenceKey.Companion.Event_First_Game_Play, false)
        Log.e("xxxxxx",  "ye 2nd wala hai-----" +quizModeName)
        if (checkQuizModeSelection == "Easy"  && quizModeName == false ) {
            Log.e("xxxxxx",  "ye 2nd wala hai-bina ek bhi game khele-uska if---" + quizModeName)
        }
        else {
            Log.e("xxxxxx",  "ye 2nd wala hai--bina ek bhi game ke---kuchh nhi hoga---" + quizModeName)

        }




        // The instruction screen opens right away. Clicking is then disabled for 1500 ms, so
        // repeated taps in that window do nothing.
        tvQuizInstruction.setOnClickListener {

            tvQuizInstruction.isClickable= false
            BelmevikSkoolApplication.application.logFirebaseEvent("CH_GO_TO_QUIZ_INSTRUCTION")
            Handler(Looper.getMainLooper()).postDelayed({
                tvQuizInstruction.isClickable= true
            }, 1500)

            val intent = Intent(requireContext(), QuizInstructionActivity::class.java)
            startActivity(intent)

        }

        return modeView
    }

    /**
     * Runs after onCreateView, when every view field is bound. The old navigation UI hides the
     * instruction link and loads a native banner ad, while the new UI shows the link and loads no
     * ad here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isBottomNavigationNewUi = Utils.isBottomNavigationNewUi()
        if(isBottomNavigationNewUi){
            tvQuizInstruction.visibility = View.VISIBLE

        } else{
            tvQuizInstruction.visibility = View.GONE
            loadBannerAd()
        }
    }

    /**
     * Binds every view field from modeView and sets the subject title, the scroll position and the
     * settings button. onCreateView must call it before it touches any of these views.
     */
    fun initUI() {
        Log.e("xxxxxx", "**********get*********** " + chapterNumber + strChapterName)
        // Reads the timestamp that bindData stores under "chapterid" + chapter number + chapter
        // name. The default 0 means none was stored, and the value is only logged. Kotlin turns a
        // null name into the text "null" inside this key.
        val chapidback =
            AppPreferenceManager.getInstanced(requireContext()).getlong( "chapterid" + chapterNumber + strChapterName, 0)
        Log.e("xxxxx","----------chapterid--------" + chapidback)
        if(chapidback > 0){
            Log.e("xxxxx","----------if--------")
        }
        else{
            Log.e("xxxxx","----------else--------")
        }
        tvQuizInstruction = modeView.findViewById(R.id.tvQuizInstruction)

        iv_easyDownArrow = modeView.findViewById(R.id.btn_iv_easy)
        iv_mediumDownArrow = modeView.findViewById(R.id.btn_iv_medium)
        iv_hardArrow = modeView.findViewById(R.id.btn_iv_hard)
        sv_scrollView = modeView.findViewById(R.id.sv_scrollView)
        tv_topPerformerName = modeView.findViewById(R.id.tv_topPerformerName)
        tv_quizesPlayed = modeView.findViewById(R.id.tv_quizesPlayed)
        tv_questionPlayed = modeView.findViewById(R.id.tv_questionPlayed)
        tv_rightAnswer = modeView.findViewById(R.id.tv_rightAnswer)
        tv_userTakenQuiz = modeView.findViewById(R.id.tv_userTakenQuiz)
        tv_rightPercentage = modeView.findViewById(R.id.tv_rightPercentage)
        progressBarHorizontal = modeView.findViewById(R.id.progressBarHorizontal)
        tv_chapterNumber = modeView.findViewById(R.id.tv_chapterNumber)
        iv_topPerformerPic = modeView.findViewById(R.id.iv_topPerformerPic)

        ll_topPerformer = modeView.findViewById(R.id.ll_topperformer)
        widget_title_icon = modeView.findViewById(R.id.widget_title_icon)
        rl_bgImage = modeView.findViewById(R.id.rl_bgImage)
        tv_subjectName = modeView.findViewById(R.id.tv_subjectName)
        tv_class = modeView.findViewById(R.id.tv_class)
        tv_board = modeView.findViewById(R.id.tv_board)
        iv_setting = modeView.findViewById(R.id.iv_setting)
        tv_easy = modeView.findViewById(R.id.tv_easy)
        tv_medium = modeView.findViewById(R.id.tv_medium)
        tv_hard = modeView.findViewById(R.id.tv_hard)
        rv_quizList = modeView.findViewById(R.id.rv_quizList)
        tv_chapterName = modeView.findViewById(R.id.tv_chapterName)
        tv_topPerformerScore = modeView.findViewById(R.id.tv_topPerformerScore)

        // The subject name is shown only when the stored value is non-null and non-empty.
        if (subjectName != ""  && subjectName != null) {
            tv_subjectName.text = subjectName
        }

        // Posting the scroll defers it until after the pending layout pass, so the page opens at
        // the top.
        sv_scrollView.post(Runnable {
            sv_scrollView.scrollTo(
                0,
                0
            )
        })

        iv_setting.setOnClickListener {
            val intent = Intent(requireContext(), SettingsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Picks the domestic or international native ad unit by the stored country code. Only the
     * exact value "IN" selects the domestic unit.
     */
    private fun loadBannerAd() {

        if (AppPreferenceManager.getInstanced(requireContext()).getString(AppConstant.PreferenceKey.Companion.COUNTRY_CODE) == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this@SelectmodeFragment,
                AddUnit.SELECT_MODE_FRAGMENT_AD_UNIT_ID
            )
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this@SelectmodeFragment,
                AddUnit.SELECT_MODE_FRAGMENT_AD_UNIT_ID_INTL
            )
        }
    }

    /**
     * Gives the first view the blue selected background with white text and gives the other two
     * the white background with the mode text colour. Of the three arrows, only the fourth
     * argument stays visible.
     */
    private fun setBackground(
        selectedId: View?,
        unselectedOne: View?,
        unselectedTwo: View?,
        viewa: View?, viewId: View?, viewIdHard: View?
    ) {

        // The cast assumes a TextView; all callers pass tv_easy, tv_medium or tv_hard here.
        if (selectedId != null) {
            selectedId.background =
                resources!!.getDrawable(R.drawable.selecter_blue)
            (selectedId as TextView).setTextColor(resources.getColor(R.color.white))
        }
        if (unselectedOne != null) {
            unselectedOne.background =
                resources!!.getDrawable(R.drawable.selecter_white)
            (unselectedOne as TextView).setTextColor(resources.getColor(R.color.mode_quiz_text_color))
        }
        if (unselectedTwo != null) {
            unselectedTwo.background =
                resources!!.getDrawable(R.drawable.selecter_white)
            (unselectedTwo as TextView).setTextColor(resources.getColor(R.color.mode_quiz_text_color))
        }
        // The other arrows use INVISIBLE, not GONE, so they keep their space and the tab row does
        // not shift when the selection moves.
        if (viewa != null) {
            viewa.visibility = View.VISIBLE
        }
        if (viewId != null) {
            viewId.visibility = View.INVISIBLE
        }
        if (viewIdHard != null) {
            viewIdHard.visibility = View.INVISIBLE
        }

    }

    /**
     * Shows a progress dialog and observes the chapter details LiveData. Every response dismisses
     * the dialog, refreshes the level lists and preferences, may open the chapter-complete screen,
     * and then binds the statistics.
     */
    fun getChapterDetails() {

        AndroidUtils.showProgressBar(requireActivity())
        val tokenType =
            AppPreferenceManager.getInstanced(requireContext())
                .getString("token_type")

        // The factory receives subjectId, which holds the stored CHAPTER_ID, along with the token
        // type. A null subjectId becomes the text "null" through toString.
        if (chapterDetailsViewModel == null) {
            chapterDetailsViewModel = ViewModelProvider(
                this,
                ChapterDetailsViewModel.ViewModelFactory(
                    subjectId.toString(),
                    tokenType
                )
            ).get(
                ChapterDetailsViewModel::class.java
            )
        }

        val liveData: MutableLiveData<ChapterDetailsResponse>? =
            chapterDetailsViewModel!!.chapterDetails
        // The observer is tied to the fragment's own lifecycle, so it stops receiving values only
        // when the fragment is destroyed.
        liveData?.observe(this) { chapterDetailsResponse ->
            AndroidUtils.dismissProgress()
            if (chapterDetailsResponse != null && !chapterDetailsResponse.equals("")) {
                this.chapterDetailsResponse = chapterDetailsResponse
                val topPerformer =
                    chapterDetailsResponse.response.chapter.top_performer
                val chapterLevel =
                    chapterDetailsResponse.response.chapter.level_info
                val status = chapterDetailsResponse.response.chapter.stats
                val name = chapterDetailsResponse.response.chapter
                // The response lists replace the empty ones. If level_info is null, the safe call
                // yields null and the non-null cast throws.
                quizListEasy = chapterLevel?.EASY as ArrayList<EASY>
                quizListMedium = chapterLevel.MEDIUM as ArrayList<MEDIUM>
                quizListHard = chapterLevel.HARD as ArrayList<HARD>

                // Played statuses are recomputed before the completeness check below, because that
                // check reads them.
                setFirstIndexEasyStatus(name.id)

                // Chapter name, number, id and the three question counts are saved to preferences.
                // Absent values are stored as the text "null", except the name, which falls back
                // to "".
                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.CHAPTER_NAME,
                    name.chapter_name ?: ""
                )

                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.CHAPTER_NUMBER, name.chapter_number.toString()
                )
                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.CHAPTER_ID, name.id.toString()
                )

                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.EASY_QUESTION_SIZE, name.easy.toString()
                )

                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.MEDIUM_QUESTION_SIZE, name.medium.toString()
                )

                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.HARD_QUESTION_SIZE, name.hard.toString()
                )


                val chapterNumber = name.chapter_number
                tv_chapterNumber.text = if (chapterNumber != null) {
                    requireActivity().getString(R.string.chapter) + " - " + chapterNumber
                } else {
                    ""
                }

                // The flag ends up true only when the first three entries of all three lists have
                // status "1". Any "2" on the way writes false, and the earlier true writes are
                // overwritten. Each list must hold at least three entries, or the indexing throws.
                // Example: Easy all "1" with Medium[1] "2" leaves the flag false.
                if (quizListEasy[0].status == "1" && quizListEasy[1].status == "1" && quizListEasy[2].status == "1") {
                    AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                        AppConstant.PreferenceKey.Companion.ALL_LEVEL_COMPLETE,
                        true
                    )

                    if (quizListMedium[0].status == "1" && quizListMedium[1].status == "1" && quizListMedium[2].status == "1") {
                        AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                            AppConstant.PreferenceKey.Companion.ALL_LEVEL_COMPLETE,
                            true
                        )

                        if (quizListHard[0].status == "1" && quizListHard[1].status == "1" && quizListHard[2].status == "1") {
                            AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                                AppConstant.PreferenceKey.Companion.ALL_LEVEL_COMPLETE,
                                true
                            )
                        } else {
                            AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                                AppConstant.PreferenceKey.Companion.ALL_LEVEL_COMPLETE,
                                false
                            )
                        }

                    } else {
                        AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                            AppConstant.PreferenceKey.Companion.ALL_LEVEL_COMPLETE,
                            false
                        )
                    }
                } else {
                    AppPreferenceManager.getInstanced(requireContext()).setBoolean(
                        AppConstant.PreferenceKey.Companion.ALL_LEVEL_COMPLETE,
                        false
                    )
                }

                // The flag is read straight back. When it is true, the chapter-complete screen
                // opens with the chapter name as the "chapterName" extra.
                val allLevelComplete = AppPreferenceManager.getInstanced(mContext!!)
                    .getBoolean(AppConstant.PreferenceKey.Companion.ALL_LEVEL_COMPLETE)
                if (allLevelComplete) {
                    val intent = Intent(requireContext(), ChapterAllQuizOverActivity::class.java)
                    intent.putExtra("chapterName", name.chapter_name)
                    mContext!!.startActivity(intent)
                }

                // The adapters built before the response still hold the old empty lists, so the
                // list is rebuilt here from checkQuizModeSelection to show the new entries.
                if (checkQuizModeSelection == "Easy") {
                    setDiffcultyModeList("Easy")
                } else if (checkQuizModeSelection == "Medium") {
                    setDiffcultyModeList("Medium")
                } else {
                    setDiffcultyModeList("Hard")
                }
                // Missing values become "" or "0". A missing chapter number becomes 1. The text
                // values must parse as integers in bindData.
                val chapterName = name.chapter_name ?: ""
                val topperformerName = topPerformer?.title ?: ""
                val topperformerTotalScore = topPerformer?.score ?: "0"
                val totalQuizePlayed = status?.quiz_played ?: "0"
                val totalQuestionPlayed = status?.que_played ?: "0"
                val totalRightAnswer = status?.right_ans ?: "0"
                val totalUserPlayedQuize = status?.user_opted ?: "0"
                val chapternumber = name.chapter_number ?: 1
                val topperformerimage = name.top_performer?.image ?: ""
                bindData(
                    chapterName,
                    topperformerName,
                    topperformerTotalScore,
                    totalQuizePlayed,
                    totalQuestionPlayed,
                    totalRightAnswer,
                    totalUserPlayedQuize,
                    chapternumber,
                    topperformerimage
                )

            } else {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Rebuilds each entry with status "1" if its id was saved as played and "2" otherwise, keeping
     * help_text and level. Example: chapter 42, Medium level 3 gives the id "42-Medium-3". A null
     * chapter id leaves every list unchanged.
     */
    private fun setFirstIndexEasyStatus(chapterId: Int?) {
        chapterId?.let {
            quizListEasy.forEachIndexed { index, easy ->
                val id = "${it}-Easy-${easy.level}"
                val status =
                    Utils.checkForAlreadyPlayedQuizIDs(id, AppPreferenceManager.getInstanced(requireContext()))
                quizListEasy[index] = EASY(
                    easy.help_text, easy.level, if (status) "1" else "2"
                )
            }
            quizListMedium.forEachIndexed { index, medium ->
                val id = "${it}-Medium-${medium.level}"
                val status =
                    Utils.checkForAlreadyPlayedQuizIDs(id, AppPreferenceManager.getInstanced(requireContext()))
                quizListMedium[index] = MEDIUM(
                    medium.help_text, medium.level, if (status) "1" else "2"
                )
            }
            quizListHard.forEachIndexed { index, hard ->
                val id = "${it}-Hard-${hard.level}"
                val status =
                    Utils.checkForAlreadyPlayedQuizIDs(id, AppPreferenceManager.getInstanced(requireContext()))
                quizListHard[index] = HARD(
                    hard.help_text, hard.level, if (status) "1" else "2"
                )
            }
        }
    }

    /**
     * Fills the statistics views and the top performer card, records when this chapter was last
     * shown, and animates the right-answer percentage. Empty strings leave the matching view
     * unchanged, and numeric strings that are not integers throw on toInt.
     */
    fun bindData(
        chapterName: String,
        topPerformerName: String,
        topPerformerScore: String,
        quizPlayed: String,
        questionPlayed: String,
        rightAnswer: String,
        userTakenQuiz: String,
        chapterNumber: Int?,
        topPerformeImageUrl: String

    ) {


        // The score is parsed with toInt, so a non-integer score such as "9.5" throws
        // NumberFormatException.
        if (topPerformerScore != "") {
            val setTopPerromerText =
                getString(
                    R.string.scored_986_overall_in_this_chapter,
                    AndroidUtils.getFormatedAmount(topPerformerScore.toInt())
                )
            tv_topPerformerScore.text = setTopPerromerText
        }
        if (userTakenQuiz != "") {
            val setTotalUserPlayedQuize = getString(
                R.string._23_users_have_taken_quizzes_for_this_chapter,
                userTakenQuiz
            )
            tv_userTakenQuiz.text = setTotalUserPlayedQuize
        }
        // Stores the current time under "chapterid" + chapterNumber + chapterName, the key pattern
        // initUI reads.
        if (chapterName != "") {
            strChapterName = chapterName
            tv_chapterName.text = chapterName

            Log.e("xxxxxx", "**********save***********   " + chapterNumber + strChapterName)
            AppPreferenceManager.getInstanced( requireContext()).setlong("chapterid" + chapterNumber + strChapterName, System.currentTimeMillis())

        }
        // With no top performer name, the picture and title icon are hidden. The image block below
        // is skipped for the same condition.
        if (topPerformerName != "") {
            tv_topPerformerName.setText(
                AndroidUtils.setUserNameWithDot(
                    topPerformerName
                )
            )
        } else {
            iv_topPerformerPic.visibility = View.GONE
            widget_title_icon.visibility = View.GONE
        }

        if (quizPlayed != "") {
            tv_quizesPlayed.text = AndroidUtils.getFormatedAmount(quizPlayed.toInt())
        }
        if (questionPlayed != "") {
            tv_questionPlayed.text = AndroidUtils.getFormatedAmount(questionPlayed.toInt())
        }
        if (rightAnswer != "") {
            tv_rightAnswer.text = AndroidUtils.getFormatedAmount(rightAnswer.toInt())
        }
        if (topPerformerName != "") {
            // The top performer's picture is the URL that the home chapter card saved from its
            // top performer's img_path; this response's image is only an avatar id. If no URL is
            // saved, the default avatar drawable is used.
            if (avtarUrl != null && avtarUrl != "") {
                Glide.with(requireContext()).load(avtarUrl).transform(
                    CenterInside(),
                    RoundedCorners(24)
                ).into(
                    iv_topPerformerPic
                )
                widget_title_icon.visibility = View.VISIBLE
            } else {
                Glide.with(requireActivity()).load(R.drawable.ic_user_avtar_default)
                    .into(iv_topPerformerPic)
                widget_title_icon.visibility = View.VISIBLE
            }
        }
        // The case-insensitive compare hides the top performer row and score for any country code
        // other than "in" or "IN", including a null one.
        if (!AppPreferenceManager.getInstanced(parentActivity)
                .getString(AppConstant.PreferenceKey.Companion.COUNTRY_CODE).equals("IN", true)
        ) {
            ll_topPerformer.visibility = View.GONE
            tv_topPerformerScore.visibility = View.GONE
        }

        // The percentage is computed only when both counts are present.
        if (questionPlayed == "" || rightAnswer == "") return
        val fQuestion = questionPlayed.toDouble()
        val fRightAnswer = rightAnswer.toDouble()

        // Example: 30 right out of 40 gives 75.0, which shows as "75 %", and the bar animates to
        // 75. With 0 of 0, the division gives NaN and Math.round returns 0, so "0 %" is shown.
        val total: Double = (fRightAnswer / fQuestion) * 100
        val roundNumber = Math.round(total)
        tv_rightPercentage.text = "$roundNumber %"
        // Animates the bar's progress property linearly from its current value to the rounded
        // percentage over one second.
        val animator: ObjectAnimator =
            ObjectAnimator.ofInt(progressBarHorizontal, "progress", roundNumber.toInt())
        animator.duration = 1000
        animator.startDelay = 0
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Builds a fresh adapter over the current list for the given level, resets the layout manager
     * and item animator, and plays the fall-down animation on the whole list. Any value other than
     * "Easy" or "Medium" shows the Hard list.
     */
    private fun setDiffcultyModeList(quizLevel: String) {
        if (quizLevel == "Easy") {
            quizListAdapter = QuizListAdapter(
                requireContext(),
                quizListEasy,
                "",
                false,
                this@SelectmodeFragment
            )
            val layoutManager =
                LinearLayoutManager(requireContext())
            rv_quizList.layoutManager = layoutManager
            rv_quizList.itemAnimator = DefaultItemAnimator()
            rv_quizList.adapter = quizListAdapter
            quizListAdapter.notifyDataSetChanged()
            val animation_fall_down = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.item_animation_fall_down
            )
            rv_quizList.startAnimation(animation_fall_down)
        } else if (quizLevel == "Medium") {
            quizListMediumAdapter = QuizListMediumAdapter(
                requireContext(),
                quizListMedium,
                "",
                false,
                this@SelectmodeFragment
            )
            val layoutManager =
                LinearLayoutManager(requireContext())
            rv_quizList.layoutManager = layoutManager
            rv_quizList.itemAnimator = DefaultItemAnimator()
            rv_quizList.adapter = quizListMediumAdapter
            quizListMediumAdapter.notifyDataSetChanged()
            val animation_fall_down = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.item_animation_fall_down
            )
            rv_quizList.startAnimation(animation_fall_down)
        } else {
            quizListHardAdapter = QuizListHardAdapter(
                requireContext(),
                quizListHard,
                "",
                false,
                this@SelectmodeFragment
            )

            val layoutManager =
                LinearLayoutManager(requireContext())
            rv_quizList.layoutManager = layoutManager
            rv_quizList.itemAnimator = DefaultItemAnimator()
            rv_quizList.adapter = quizListHardAdapter
            quizListHardAdapter.notifyDataSetChanged()
            val animation_fall_down = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.item_animation_fall_down
            )
            rv_quizList.startAnimation(animation_fall_down)
        }
    }

    /**
     * The new navigation UI starts QuestionActivity directly with "from" = "QuizInfoFragment". The
     * old UI asks the host activity to load a QuizInfoFragment instead.
     */
    override fun playQuiz() {
        if (Utils.isBottomNavigationNewUi()) {
            // new UI opens the quiz page directly
            val intent = Intent(requireActivity(), QuestionActivity::class.java)
            intent.putExtra("from", "QuizInfoFragment")
            requireActivity().startActivity(intent)
        } else {
            // The nullable cast together with the safe call means nothing happens if mContext is
            // null.
            val bottomNavigationActivity = this.mContext as BottomNavigationActivity?
            bottomNavigationActivity?.loadFragment(
                QuizInfoFragment()
            )
        }
    }

    /**
     * Guest users get no response. Every other user opens the quiz history screen.
     */
    override fun quizHistory() {
        if (!BelmevikSkoolApplication.application.isGuestUser()) startActivity(Intent(requireContext(), com.belmevik.skool.quizPerformance.QuizHistory::class.java))
    }

    /**
     * On each resume, the first bottom tab is selected and the bottom navigation is shown again
     * after a 500 ms delay.
     */
    override fun onResume() {
        super.onResume()
        parentActivity.bottomNavigationStateSelector(0)

        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            parentActivity.bottomNavigationHideShow(true)
        }, 500)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Shows a progress bar and loads a rewarded ad with this fragment as the listener. The unit is
     * chosen by whether the stored country code is exactly "IN". The progress bar is closed in
     * onAdShowing, onShowAdDismiss or onShowAdError.
     */
    override fun quizPlayRewardedVideo() {
        Utils.showProgBar(requireContext())
        if (AppPreferenceManager.getInstanced(requireContext()).getString(AppConstant.PreferenceKey.Companion.COUNTRY_CODE) == "IN") {
            val rewardedVideoAdManager = RewardedVideoAdManager()
            rewardedVideoAdManager.loadRewardedAd(
                requireActivity(),
                AddUnit.REWARDED_VIDEO_QUIZ_UNLOCK,
                this
            )
        } else {
            val rewardedVideoAdManager = RewardedVideoAdManager()
            rewardedVideoAdManager.loadRewardedAd(
                requireActivity(),
                AddUnit.REWARDED_VIDEO_QUIZ_UNLOCK_INTL,
                this
            )
        }

    }

    override fun onAdShowing() {
        Utils.dismissProgress()
    }

    /**
     * The quiz starts only if RewardedVideoAdManager.mRewardAdded is true when the ad closes. The
     * progress bar is dismissed either way.
     */
    override fun onShowAdDismiss() {
        if (RewardedVideoAdManager.mRewardAdded == true) {
            playQuiz()
        }
        Utils.dismissProgress()
    }

    override fun onShowAdError() {
        Utils.dismissProgress()
    }

    /**
     * Reads the stored CHECK_QUIZ_MODE value and writes it back to the same key whenever it is
     * non-null. Both branches of the QuizEndScreen check write the same thing, so that flag
     * changes nothing here.
     */
    override fun onDestroy() {
        super.onDestroy()
        val hasCame =
            AppPreferenceManager.getInstanced(requireActivity()).getBoolean("QuizEndScreen")
        val quizModeName =
            AppPreferenceManager.getInstanced(requireActivity())
                .getString(AppConstant.PreferenceKey.Companion.CHECK_QUIZ_MODE)
        if (hasCame) {
            if (quizModeName != null) {
                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.CHECK_QUIZ_MODE,
                    quizModeName
                )
            }
        } else {
            if (quizModeName != null) {
                AppPreferenceManager.getInstanced(requireContext()).setString(
                    AppConstant.PreferenceKey.Companion.CHECK_QUIZ_MODE,
                    quizModeName
                )
            }
        }
    }

}
