/*
 * Shows the quiz history and performance screen for the chapter, level and mode stored in
 * preferences. onCreate reads the saved profile and global config to fill the board, class and
 * subject labels, then calls getQuizHistory. getQuizHistory observes the performance LiveData. On
 * each non-null response it fills the header through setUI, stores the response in preferences and
 * builds the two-tab pager with ViewPagerAdapter. getPositionList reorders options by their
 * one-based option_sequence.
 */
package com.belmevik.skool.quizPerformance

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivityQuizHistoryBinding
import com.belmevik.skool.quizPerformance.fragment.StateFragment
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.token.Constant
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.userprformance.PerformanceViewModel
import com.belmevik.skool.userprformance.performancemodel.Option
import com.belmevik.skool.userprformance.performancemodel.UserPerformanceResponce
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes

import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

class QuizHistory : BaseActivity() {

    private lateinit var _binding: ActivityQuizHistoryBinding
    private var subjectName: String? = null
    private var level: String? = null
    private var chapterId: String? = null
    lateinit var bitmap: Bitmap
    var performanceViewModel: PerformanceViewModel? = null
    var boards: Int? = null
    var classes: Int? = null


    @SuppressLint("SimpleDateFormat")
    var outputdate: String? = ""
    var playedOn: String? = null
    var mode: String? = null
    var chapter_name: String? = null
    var chapterNumberData: String? = null

    var userPerformanceResponce: UserPerformanceResponce? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQuizHistoryBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        loadBannerAd()

        // Every !! in this chain throws if the stored profile lacks a response, user or detail, so
        // a saved profile is required before this screen opens.
        val userBoardResponseItem: BaseResponse =
            AppPreferenceManager.getInstanced(this)
                .getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as BaseResponse

        boards = userBoardResponseItem.response!!.users!!.userdetail!!.board

        classes = userBoardResponseItem.response!!.users!!.userdetail!!.userClass
        val configData = AppPreferenceManager.getInstanced(this)
            .getObject(
                "global_config_response",
                com.belmevik.skool.staticmasterdata.BaseResponse::class.java
            ) as com.belmevik.skool.staticmasterdata.BaseResponse

        //For class
        val classList = AppPreferenceManager.getInstanced(this)
            .getConfigDataKeyWise("class", configData) as ArrayList<Classes>

        // The class id from the profile is resolved against the class list from global config, and
        // the board id against the board list below.
        val className = AppPreferenceManager.getInstanced(this)
            .getClassNameById(classes!!, classList)

        //For Boards
        val boardList = AppPreferenceManager.getInstanced(this)
            .getConfigDataKeyWise("board", configData) as ArrayList<Boards>

        val boardName = AppPreferenceManager.getInstanced(this)
            .getBoardNameById(boards!!, boardList)

        subjectName = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.SUBJECT_NAME, "")

        chapterId = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.CHAPTER_ID, "")

        level = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.LEVEL, "")

        // No default is given here and the result is unwrapped with !!, so a stored quiz mode is
        // required. It is uppercased before being passed to the view model factory.
        mode = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.CHECK_QUIZ_MODE)!!.uppercase(Locale.getDefault())

        chapterNumberData = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA, "")

        _binding.tvBoard.text = boardName

        _binding.tvClass.text = AndroidUtils.getDayOfMonthSuffix(className)+ " Class"

        _binding.tvSubjectName.text = subjectName

        // getQuizHistory relies on chapterId, level and mode being non-null, because it unwraps
        // all three when creating the view model.
        if (chapterId != null && level != null) {
            getQuizHistory()
        }

        _binding.ivSetting.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        }

    }


    private fun loadBannerAd() {
        // A country code of "IN" selects the domestic banner unit, and any other value or a
        // missing code selects the international unit.
        if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
        ) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.BANNER_AD_QUIZ_HISTORY_SCREEN
            )
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.BANNER_AD_QUIZ_HISTORY_SCREEN_INTL
            )
        }
    }


    private fun setFragment() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // Tab order follows insertion order, because the adapter's two lists are indexed by
        // position.
        adapter.addFragment(StateFragment(), "Quiz Stats")
        adapter.addFragment(com.belmevik.skool.quizPerformance.fragment.PerformanceFragment(), "Your Performance")


        _binding.historyPager.adapter = adapter

        _binding.tabLayout.setupWithViewPager(_binding.historyPager)

        BelmevikSkoolApplication.getApplication().logFirebaseEvent("VIEW_DETAILS_AND_PERFORMANCE")
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This matches on the tab title string, so changing the "Your Performance" title
                // above stops this event from being logged.
                if (tab.text == "Your Performance") {
                    BelmevikSkoolApplication.getApplication().logFirebaseEvent("CH_QUIZ_PERFORMANCE")
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // With more than one back stack entry only the top fragment is popped. Otherwise the
        // shared history flags are set and the dashboard is started before this activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()

        } else {
            Constant.BoardSchoolAndClass.historyQuiz = true
            Constant.BoardSchoolAndClass.flage = "hh"
            val intent = Intent(this, BottomNavigationActivity::class.java)
            startActivity(intent)
            finish()

        }
    }


    fun getQuizHistory() {
        val tokenType = AppPreferenceManager.getInstanced(this)
            .getString("token_type")

        // The view model is created only once per activity instance, so later calls reuse the
        // factory arguments from the first call.
        if (performanceViewModel == null) {
            performanceViewModel = ViewModelProvider(
                this,
                PerformanceViewModel.ViewModelFactory(tokenType, chapterId!!, level!!, mode!!)
            )[PerformanceViewModel::class.java]
        }

        // The observer runs for every emission, and each non-null response rebuilds the header and
        // the pager adapter.
        performanceViewModel!!.getUserPerformance()?.observe(this) { upr ->
            if (upr != null) {
                userPerformanceResponce = upr
                val played_on = userPerformanceResponce?.response?.quiz_stats?.played_on ?: ""
                // This local mode shadows the field and falls back to "Easy" when the response has
                // no mode.
                val mode = userPerformanceResponce?.response?.quiz_stats?.mode ?: "Easy"
                val chapter_name = userPerformanceResponce?.response?.chapter?.chapter_name ?: ""
                val level = userPerformanceResponce?.response?.quiz_stats?.level ?: ""

                setUI(
                    played_on,
                    mode,
                    "",
                    chapter_name,
                    level.toString()
                )

                // The response is saved under "performanceResponse" before the pager is built, so
                // it is already stored when the tabs are created.
                AppPreferenceManager.getInstanced(this)
                    .putObject("performanceResponse", userPerformanceResponce!!)
                setFragment()
            }
        }

    }


    private fun setUI(
        playedOn: String,
        mode: String,
        chapterNumber: String,
        chapterName: String,
        level: String
    ) {
        AndroidUtils.convertISOTimeToDate(playedOn)
        // An empty playedOn leaves the played-on label untouched.
        if (playedOn == "") {
        } else {
            // The parse pattern only covers the leading year-month-day part, so a longer timestamp
            // still parses because the trailing text is ignored. The result is reformatted as
            // day/month/two-digit year.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val desiredFormat = SimpleDateFormat("dd/MM/yy")
            try {
                // Parse the input string to a Date object
                val date= inputFormat.parse(playedOn)
                // Format the parsed date to the desired format
                outputdate = desiredFormat.format(date)
            } catch (e: ParseException) {
            }

           val texts = getString(R.string.played_on, outputdate)
            _binding.tvPlayedOn.text = texts
        }

        if (mode != "") {
            // The first letter is uppercased and the rest lowercased, so "EASY" and "easy" both
            // display as "Easy". Level is inserted as the second format argument.
            val texts = getString(R.string.mode_neasy_quiz_1, mode.substring(0,1).uppercase()+mode.substring(1,mode.length).lowercase(), level)
            _binding.tvMode.text = texts
        }

        // The chapter number comes from the field read in onCreate, not from the chapterNumber
        // parameter, so an empty stored value still shows "Chapter - ".
        if (chapterNumberData != null) {
            val texts = getString(R.string.chapter) + " - " + chapterNumberData
            _binding.tvChapterNumber.text = texts
        }

        if (chapterName != "") {
            val texts = chapterName
            _binding.tvChaptername.text = texts
        }

    }

    /**
     * Downloads an image off the main thread and sets it as the background of the given layout.
     */
    private inner class DownloadImageFromInternet(var llChapter: LinearLayout) :
        AsyncTask<String?, Void?, Bitmap?>() {
        override fun doInBackground(vararg url: String?): Bitmap? {
            val imageURL = url[0]
            var bimage: Bitmap? = null
            // Any failure to open or decode the stream is logged and leaves the result null.
            try {
                val `in` = URL(imageURL).openStream()
                bimage = BitmapFactory.decodeStream(`in`)
            } catch (e: Exception) {
                Log.e("Error Message", e.message.toString())
                e.printStackTrace()
            }
            return bimage
        }

        override fun onPostExecute(result: Bitmap?) {
            val drawable: Drawable = BitmapDrawable(result)
            llChapter.setBackgroundDrawable(drawable)
        }
    }


    /**
     * Keeps fragments and their titles in two parallel lists, kept aligned only because
     * addFragment appends to both together.
     */
    inner class ViewPagerAdapter(supportFragmentManager: FragmentManager) :
        FragmentPagerAdapter(supportFragmentManager) {
        private val mList = ArrayList<Fragment>()
        private val mTitleList = ArrayList<String>()
        override fun getCount(): Int {
            return mList.size
        }

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitleList[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            mList.add(fragment)
            mTitleList.add(title)
        }
    }

    /**
     * Places each option at index option_sequence minus one. For example, options with sequences
     * 2, 1 and 3 come out ordered 1, 2, 3. Sequences must fall within 1 to the list size, or the
     * assignment throws. Positions no option claims stay null.
     */
    private fun getPositionList(arrangequestionList: ArrayList<Option>): List<Option?> {
        val listSize: Int = arrangequestionList.size
        val Position_Wise_List = arrayOfNulls<Option>(listSize)
        val temp = ArrayList<Option>()
        for (single_sequence in arrangequestionList) {
            val correct_pos = single_sequence.option_sequence - 1
            Position_Wise_List[correct_pos] = single_sequence
        }
        return Arrays.copyOf(Position_Wise_List, listSize).toMutableList()
    }
}
