/*
 * Drives the app through AppDriver against the stub server, each test first reaching the dashboard
 * as a new guest, then checking the bottom tabs, deep-link "path" extras, the home subject and
 * chapter lists with their ad and banner, the level picker's stats and quiz statuses, and the quiz
 * info screen. Screens the app starts are read back as recorded intents through started() or
 * created through AppDriver.follow. Helpers lay lists out at 1080x1920 before reading rows, since
 * view holders exist only once a list has been laid out. prefs() reads what the screens saved into
 * the app's preference store.
 */
package com.belmevik.skool.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.AppDriver
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.activity.chapterAllQuizOver.ChapterAllQuizOverActivity
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.HomeDashBoardTutorialActivity
import com.belmevik.skool.dashboard.view.MyStatsActivity
import com.belmevik.skool.dashboard.view.QuizInstructionActivity
import com.belmevik.skool.dashboard.view.fragment.HomeFragmentFragment
import com.belmevik.skool.dashboard.view.fragment.MixMatchFragment
import com.belmevik.skool.dashboard.view.fragment.QuizInfoFragment
import com.belmevik.skool.dashboard.view.fragment.SelectmodeFragment
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.student.leaderborad.fragment.LeaderBoardFragment
import com.belmevik.skool.tap
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Every test begins as a new app process would: in-memory flags reset, content providers
     * created afresh, and the app's URLs set to the stub server.
     */
    @Before
    fun setUp() = AppDriver.pointAtServer()

    /**
     * The fragment now in the dashboard's container, or null if none is attached; tests compare
     * its type to tell which tab or screen is showing.
     */
    private fun shown(a: Activity): Fragment? = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Drains all recorded starts and returns the class name of the last app screen, or null if
     * none. Calling it before an action discards older starts, so the next call sees only what
     * that action started.
     */
    private fun started(): String? { var last: String? = null; while (true) last = (AppDriver.nextStarted() ?: return last).component!!.className }

    /**
     * For each position it scrolls there and lays the list out so that position's holder exists,
     * then reads the chapter name. A row with no name reads "AD" if its ad image is visible,
     * otherwise "". For example, one ad at chapter_index 1 gives Whole Numbers, AD, Fractions.
     */
    private fun rowTexts(list: RecyclerView): List<String> {
        return (0 until list.adapter!!.itemCount).map { i -> list.scrollToPosition(i); list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(i)!!.itemView.let { v ->
            (v.findViewById<TextView>(R.id.tv_chaptername)?.text ?: "").toString().ifEmpty { if (v.findViewById<View>(R.id.adImage)?.visibility == View.VISIBLE) "AD" else "" } } }
    }

    @Test
    fun fourTabsAndDeepLinkPathsOpenTheirScreens() {
        val dash = AppDriver.startAsGuest()
        AppDriver.run(2000)
        assertTrue(shown(dash) is HomeFragmentFragment)
        assertFalse(dash.findViewById<View>(R.id.progressBar).isShown)   // loaded: no spinner over the list
        // Discards the starts left over from the guest flow, so the Stats check below sees only
        // the start caused by that tab.
        started()
        fun tab(id: Int): Fragment? { dash.findViewById<View>(id).tap(); AppDriver.run(3000); return shown(dash) }
        assertTrue(tab(R.id.navigation_leaderboard) is LeaderBoardFragment)
        dash.findViewById<View>(R.id.ivBack).tap()   // the leaderboard hides the tabs until its back arrow
        AppDriver.run(1000)
        assertTrue(tab(R.id.navigation_mixn_match) is MixMatchFragment)
        // Stats opens MyStatsActivity as its own screen rather than as a fragment, so the result
        // is checked through the recorded start.
        tab(R.id.navigation_stats)
        assertEquals(MyStatsActivity::class.java.name, started())
        assertTrue(tab(R.id.navigation_home) is HomeFragmentFragment)

        // Launches a second dashboard with a "path" extra and subject 61 and chapter 612, as a
        // deep link would, then gives it 3 s to load.
        fun path(p: String): Activity = AppDriver.launch(BottomNavigationActivity::class.java,
            Intent(dash, BottomNavigationActivity::class.java).putExtra("path", p).putExtra("subject_id", "61").putExtra("chapter_id", "612"))
            .also { AppDriver.run(3000) }
        val board = path("quiz_leaderboard")
        assertTrue(shown(board) is LeaderBoardFragment)
        // The leaderboard path shows the subject and chapter that the passed ids name.
        assertTrue(AppDriver.texts(board).containsAll(listOf("Maths", "Fractions")))
        assertEquals(View.GONE, board.findViewById<View>(R.id.navigationView).visibility)
        assertTrue(shown(path("quiz_mixnmatch")) is MixMatchFragment)
        assertTrue(shown(path("quiz_home")) is HomeFragmentFragment)
        // None of the three fragment paths starts another screen.
        assertNull(started())
        path("quiz_st_rate_us")
        assertEquals(DialogRateUs::class.java.name, started())

        // A new intent to the open dashboard is the one it reads, and it adds no second observer.
        AppDriver.newIntent(dash, Intent(dash, BottomNavigationActivity::class.java).putExtra("commingfrom", "info"))
        AppDriver.run(3000)
        assertTrue(shown(dash) is MixMatchFragment)
        ShadowToast.reset()
        (dash as BottomNavigationActivity).homeViewModel._errorMessage.value = "Server busy"
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun homeShowsSubjectsChaptersAdsAndBannerWhereTheAppPutsThemAndTheTutorial() {
        val data = AppDriver.server.data()
        data.add("dashboard_ads", JsonParser.parseString("""[{"subject_index":0,"chapter_index":1,"image":"img/ad.png","link":"https://ads.example/a"}]"""))
        // The ad entry exists on the server only while the guest starts up, and finally removes it
        // even if startup fails, so other tests see the seed data without it.
        val dash = try { AppDriver.startAsGuest().also { AppDriver.run(2000) } } finally { data.remove("dashboard_ads") }
        val subjects = dash.findViewById<RecyclerView>(R.id.parent_recyclerview).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        fun row(i: Int) = subjects.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(2, subjects.adapter!!.itemCount)
        assertEquals("Maths", row(0).findViewById<TextView>(R.id.parent_item_title).text.toString())
        assertEquals(listOf("Whole Numbers", "AD", "Fractions"), rowTexts(row(0).findViewById(R.id.child_recyclerview)))
        assertEquals(listOf("Plants", "Light and Shadows"), rowTexts(row(1).findViewById(R.id.child_recyclerview)))
        // banner_position 2 of the seed's banner: the second subject row carries it
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.layoutSurvey).visibility)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.layoutSurvey).visibility)
        assertEquals("Try Mix n Match", row(1).findViewById<TextView>(R.id.tvSurveyTitle).text.toString())

        // A later launch (startAsGuest skipped it): the tutorial opens on home until its video is watched.
        BelmevikSkoolApplication.getApplication().setUniqueLaunchForIntro(false)
        // Clears earlier starts so that follow picks up only what the home tap opens.
        started()
        dash.findViewById<View>(R.id.navigation_home).tap()
        val tutorial = AppDriver.follow(3000) as HomeDashBoardTutorialActivity
        tutorial.findViewById<View>(R.id.btnWatchVideoNow).tap()
        AppDriver.run(1000)
        assertTrue(tutorial.isFinishing)
        // Watching the video closes the tutorial and records this in the tutorial's own preference
        // file. Because of that, the home tap below opens nothing, even with the launch flag reset
        // again.
        assertTrue(tutorial.getSharedPreferences("HomeDashBoardTutorialActivity", 0).getBoolean("isHomeTutorialDisplayed", false))
        BelmevikSkoolApplication.getApplication().setUniqueLaunchForIntro(false)
        dash.findViewById<View>(R.id.navigation_home).tap()
        AppDriver.run(3000)
        assertNull(started())
    }

    private fun prefs() = AppPreferenceManager.getInstanced(BelmevikSkoolApplication.getApplication())

    /** What the quiz rows show: "played", "locked" (the watch-video-to-play overlay) or "ready". */
    private fun statuses(dash: Activity): List<String> {
        val list = dash.findViewById<RecyclerView>(R.id.rv_quizList).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        return (0 until list.adapter!!.itemCount).map { i -> list.findViewHolderForAdapterPosition(i)!!.itemView.let {
            // The played check comes first, so a row showing both the check mark and the lock
            // reads "played".
            when { it.findViewById<View>(R.id.iv_check).isShown -> "played"; it.findViewById<View>(R.id.rl_lock).isShown -> "locked"; else -> "ready" } } }
    }

    @Test
    fun levelPickerShowsTheServersChapterStatsAndPlaysAQuizAfterTheRewardedAd() {
        val dash = AppDriver.startAsGuest()
        AppDriver.openChapter(dash, subject = 1, chapter = 0)
        assertTrue(shown(dash) is SelectmodeFragment)
        // Fetches chapter 621 from the stub server using the value the app stored under
        // "token_type", so the expected figures come from the server rather than being fixed in
        // the test.
        val chapter = AppDriver.httpJson("api/v1/microapp/chapter/621", prefs().getString("token_type"), null)["response"].asJsonObject["chapter"].asJsonObject
        val stats = chapter["stats"].asJsonObject
        fun text(id: Int) = dash.findViewById<TextView>(id).text.toString()
        assertEquals("Plants", text(R.id.tv_chapterName))
        assertEquals(stats["quiz_played"].asString, text(R.id.tv_quizesPlayed).replace(",", ""))
        assertEquals(stats["que_played"].asString, text(R.id.tv_questionPlayed).replace(",", ""))
        assertEquals(stats["right_ans"].asString, text(R.id.tv_rightAnswer).replace(",", ""))
        val played = stats["que_played"].asDouble
        // The rounded percentage of right answers out of questions played, or 0 when none were
        // played; 7 right of 10 played gives "70 %".
        assertEquals("${if (played == 0.0) 0 else Math.round(stats["right_ans"].asDouble / played * 100)} %", text(R.id.tv_rightPercentage))
        assertEquals("4", prefs().getString(PreferenceKey.HARD_QUESTION_SIZE))
        for (mode in listOf(R.id.tv_easy, R.id.tv_medium, R.id.tv_hard)) {
            dash.findViewById<View>(mode).tap(); AppDriver.run(500)
            // For a guest with nothing played on this device, every row in each of the three tabs
            // shows the watch-video lock.
            assertEquals(listOf("locked", "locked", "locked"), statuses(dash))
        }
        AppDriver.pickQuiz(dash, mode = 1, row = 2)
        assertTrue(shown(dash) is QuizInfoFragment)
        assertEquals("Medium", prefs().getString(PreferenceKey.CHECK_QUIZ_MODE))
        // Row 2 of the Medium tab is stored as level "3", one more than its index.
        assertEquals("3", prefs().getString(PreferenceKey.LEVEL))
    }

    @Test
    fun quizInfoShowsTheChosenQuizWithItsInstructionsAndStartsIt() {
        val dash = AppDriver.startAsGuest()
        AppDriver.openChapter(dash, subject = 0, chapter = 1)
        AppDriver.pickQuiz(dash, mode = 1, row = 1)
        assertTrue(shown(dash) is QuizInfoFragment)
        val texts = AppDriver.texts(dash)
        // Board, class, chapter number and quiz number all show; row 1 was chosen, and it reads
        // "Quiz 2".
        assertTrue(texts.toString(), texts.containsAll(listOf("Maths", "National Board", "6th Class", "Chapter-2", "Fractions", "Quiz 2", "Medium", "4")))
        started()
        dash.findViewById<View>(R.id.tv_quizInstruction).tap()
        val instructions = AppDriver.follow(3000)!!
        assertTrue(instructions is QuizInstructionActivity)
        assertTrue(AppDriver.texts(instructions).contains(instructions.getString(R.string.quiz_instructions)))
        instructions.findViewById<View>(R.id.iv_cancle).tap()
        assertTrue(instructions.isFinishing)
        // a guest here is offered registration, or play as a guest
        dash.findViewById<View>(R.id.constraintContinueAsGuest).tap()
        // nextStarted is used instead of follow, so QuestionActivity is not created; only its
        // intent and "from" extra are checked.
        val play = AppDriver.nextStarted()!!
        assertEquals(QuestionActivity::class.java.name, play.component!!.className)
        assertEquals("QuizInfoFragment", play.getStringExtra("from"))
    }

    @Test
    fun levelStatusesComeFromThisDevicesPlayedQuizzesAndAllNinePlayedOpenTheAllDoneScreen() {
        val dash = AppDriver.startAsGuest()
        fun open(vararg played: String, mode: Int = 0): List<String> {
            // The played list is a comma-joined set of "chapter-mode-level" ids; open() stores it,
            // returns home, and opens chapter 622 on tab [mode].
            prefs().setString("palyed_quiz_id", played.joinToString(","))
            started()
            dash.findViewById<View>(R.id.navigation_home).tap()
            AppDriver.openChapter(dash, subject = 1, chapter = 1)
            AppDriver.pickQuiz(dash, mode)
            return statuses(dash)
        }
        // Only ids for chapter 622 in the shown mode count: "622-Easy-2" marks row 1 as played,
        // while "621-Easy-1" belongs to another chapter and "622-Hard-1" to another tab.
        assertEquals(listOf("locked", "played", "locked"), open("622-Easy-2", "621-Easy-1", "622-Hard-1"))
        assertEquals(listOf("played", "locked", "locked"), open("622-Easy-2", "622-Hard-1", mode = 2))
        // a guest's played row opens nothing (quiz history is a registered user's)
        val list = dash.findViewById<RecyclerView>(R.id.rv_quizList)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.shimmerViewContainer).tap()
        AppDriver.run(2000)
        assertTrue(shown(dash) is SelectmodeFragment)

        // Nine ids, levels 1 to 3 of each of the three modes for chapter 622.
        val all = listOf("Easy", "Medium", "Hard").flatMap { m -> (1..3).map { "622-$m-$it" } }
        open(*all.dropLast(1).toTypedArray())
        assertFalse(prefs().getBoolean(PreferenceKey.ALL_LEVEL_COMPLETE))
        // With one of the nine missing, the flag stays false and nothing opens; with all nine, the
        // all-done screen opens for the chapter.
        assertNull(started())
        open(*all.toTypedArray())
        assertTrue(prefs().getBoolean(PreferenceKey.ALL_LEVEL_COMPLETE))
        val done = AppDriver.follow(1000) as ChapterAllQuizOverActivity
        assertEquals("Light and Shadows", done.findViewById<TextView>(R.id.tv_chapterName).text.toString())
    }
}
