/*
 * Exercises the first-run path from the splash screen through the intro quiz, the "let's start"
 * screen and the board and class pickers. It edits the test server's JSON data to change how many
 * boards and classes the global config offers. Routing depends on those counts, so the server data
 * is the main input here. Any test that changes the shared server data puts the defaults back in a
 * finally block, so that later tests still see one board and the classes [16,17]. The consent
 * sheet and the data-preference screen are driven by the country code stored in preferences.
 */
package com.belmevik.skool.onboarding

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.introquiz.activity.IntroQuizActivity
import com.belmevik.skool.student.introquiz.activity.ManageDataPreferenceActivity
import com.belmevik.skool.student.introquiz.fragment.ActivityLetsStart
import com.belmevik.skool.student.introquiz.fragment.BottomSheetConsentDialog
import com.belmevik.skool.student.onboarding.SelectBoardActivity
import com.belmevik.skool.student.onboarding.SelectClassActivity
import com.belmevik.skool.tap
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 3 (intro quiz, consent, data preferences), 4 (let's start) and 5 (board and class), and routing by board/class count. */
@RunWith(RobolectricTestRunner::class)
class IntroQuizTest {
    @Before fun setUp() = AppDriver.pointAtServer()

    /**
     * Reads the server's live JSON tree on every access. Changes made through it take effect on
     * the next request the app makes.
     */
    private val server get() = AppDriver.server.data()

    /** From the start to the guest's intro quiz (the global config is stored by then). */
    private fun introQuiz(): IntroQuizActivity {
        AppDriver.launch(SplashActivity::class.java)
        AppDriver.follow()
        // The splash screen first opens the ad gate, which is skipped by the second `follow`. The
        // global config is stored by the time the quiz appears.
        return AppDriver.follow() as IntroQuizActivity
    }

    private fun letsStartLeadsTo(): android.app.Activity? {
        introQuiz()
        // ActivityLetsStart is launched directly once the config is stored, so the screen it
        // routes to reflects the server data as edited at that moment.
        AppDriver.launch(ActivityLetsStart::class.java).findViewById<View>(R.id.btnLetStart).tap()
        return AppDriver.follow()
    }

    @Test fun introQuizMarksBothAnswersThenLetsStart() {
        val quiz = introQuiz()
        AppDriver.run(1000)
        // The pager's fragments are ordered by their FRAGMENT_POSITION argument, so `lists[0]` is
        // question 1 and `lists[1]` is question 2, whatever order the fragment manager holds them
        // in.
        val lists = quiz.supportFragmentManager.fragments.sortedBy { it.arguments?.getInt("FRAGMENT_POSITION") }
            .map { it.requireView().findViewById<RecyclerView>(R.id.rvOption) }
        assertTrue(AppDriver.texts(quiz).containsAll(listOf("Q 1/2: What is 5 + 3?", "Q 2/2: Which planet is called the Red Planet?")))
        // Picks a row, waits 200 ms for the highlight to be applied, and then reads the card's
        // background colour.
        fun colour(list: RecyclerView, i: Int) = (AppDriver.row(list, i) as MaterialCardView).also { AppDriver.run(200) }.cardBackgroundColor.defaultColor
        val red = ContextCompat.getColor(quiz, R.color.dark_red)
        val green = ContextCompat.getColor(quiz, R.color.right_answer_round_shape_color)
        // Option 0 of question 1 is wrong. The tapped card turns red, and option 1, the right
        // answer, is revealed in green.
        AppDriver.row(lists[0], 0).tap()
        AppDriver.run(500)
        assertEquals(listOf(red, green), listOf(colour(lists[0], 0), colour(lists[0], 1)))
        // After the answer, the quiz moves itself to page 1 after a delay; the 3000 ms run covers
        // that delay.
        AppDriver.run(3000)
        assertEquals(1, quiz.getCurrentPage())
        AppDriver.row(lists[1], 1).tap()
        AppDriver.run(500)
        assertEquals(green, colour(lists[1], 1))
        // Answering the last question opens "let's start" and finishes the quiz activity.
        assertTrue(AppDriver.follow() is ActivityLetsStart)
        assertTrue(quiz.isFinishing)

        // The consent sheet and the data-preference button, for devices in the countries that get them.
        val prefs = AppPreferenceManager.getInstanced(quiz)
        // The GB country code makes the intro quiz open the consent bottom sheet first.
        prefs.setString(PreferenceKey.COUNTRY_CODE, "GB")
        AppDriver.launch(IntroQuizActivity::class.java)
        val sheet = AppDriver.follow() as BottomSheetConsentDialog
        sheet.findViewById<View>(R.id.deny).tap()
        // The read uses a default of true, so a false result proves that denying actually wrote
        // the flag.
        assertFalse(prefs.getBoolean("IS_CONSENT_ALLOW_DENY", true))
        // With the US code, no sheet opens; instead the quiz screen shows a data-preference
        // button.
        prefs.setString(PreferenceKey.COUNTRY_CODE, "US")
        val us = AppDriver.launch(IntroQuizActivity::class.java)
        AppDriver.run(1000)
        us.findViewById<View>(R.id.btnManageDataPreferences).tap()
        val data = AppDriver.follow() as ManageDataPreferenceActivity
        data.findViewById<View>(R.id.btnOtpOut).tap()
        // Opting out records that the consent prompt was answered, and reveals the second layout
        // section.
        assertTrue(prefs.getBoolean("IS_CONSENT_CLICK_ON_OK"))
        assertEquals(View.VISIBLE, data.findViewById<View>(R.id.constraintLayoutTwo).visibility)
    }

    @Test fun aGuestChoosesBoardThenClassOfThatBoard() {
        // A second board and a class that belongs only to it are added. The config then lists
        // boards [1,2] and classes [16,17,21], so both pickers have something to show.
        val board = JsonParser.parseString("""{"id":2,"title":"State Board","image":"img/board_1.png","status":"ACTIVE","priority":2}""")
        val klass = JsonParser.parseString("""{"id":21,"board_id":2,"title":"8","status":"ACTIVE","is_system_define":true}""")
        val config = server.getAsJsonObject("config")
        server.getAsJsonArray("boards").add(board); server.getAsJsonArray("classes").add(klass)
        config.add("app_selected_board", JsonParser.parseString("[1,2]")); config.add("app_selected_class", JsonParser.parseString("[16,17,21]"))
        try {
            val boards = letsStartLeadsTo() as SelectBoardActivity
            AppDriver.run(500)
            assertTrue(AppDriver.texts(boards).containsAll(listOf("National Board", "State Board")))
            AppDriver.row(boards.findViewById(R.id.rvBoard), 1).tap()
            boards.findViewById<View>(R.id.btnNext).tap()
            val classes = AppDriver.follow() as SelectClassActivity
            AppDriver.run(500)
            // Only class 21 has board_id 2, so after picking row 1 ("State Board") the class list
            // holds exactly one item.
            assertEquals(1, classes.findViewById<RecyclerView>(R.id.rvBoard).adapter!!.itemCount)
            AppDriver.row(classes.findViewById(R.id.rvBoard), 0).tap()
            classes.findViewById<View>(R.id.btnNext).tap()
            val dashboard = AppDriver.follow()!!
            assertTrue(dashboard is BottomNavigationActivity)
            // The pickers hand over to the dashboard with "login" as the `commingfrom` extra, and
            // the chosen board and class objects are stored in preferences.
            assertEquals("login", dashboard.intent.getStringExtra("commingfrom"))
            val prefs = AppPreferenceManager.getInstanced(dashboard)
            assertEquals(2, (prefs.getObject("boardData", Boards::class.java) as Boards).id)
            assertEquals(21, (prefs.getObject("classData", Classes::class.java) as Classes).id)
        } finally {
            // Removes the same JsonElement instances that were added and restores the default
            // config arrays, so later tests see one board and two classes.
            server.getAsJsonArray("boards").remove(board); server.getAsJsonArray("classes").remove(klass)
            config.add("app_selected_board", JsonParser.parseString("[1]")); config.add("app_selected_class", JsonParser.parseString("[16,17]"))
        }
    }

    /**
     * Checks routing from "let's start" by count. With one board and two classes, the board picker
     * is skipped, board 1 is stored, and the class picker opens. With the class list cut to [17],
     * the class picker is skipped too, and class 17 is stored.
     */
    @Test fun letsStartRoutesByBoardAndClassCount() {
        val classes = letsStartLeadsTo()
        assertTrue(classes is SelectClassActivity)
        val prefs = AppPreferenceManager.getInstanced(classes!!)
        assertEquals(1, (prefs.getObject("boardData", Boards::class.java) as Boards).id)
        val config = server.getAsJsonObject("config")
        config.add("app_selected_class", JsonParser.parseString("[17]"))
        try {
            assertTrue(letsStartLeadsTo() is BottomNavigationActivity)
            assertEquals(17, (prefs.getObject("classData", Classes::class.java) as Classes).id)
        } finally {
            config.add("app_selected_class", JsonParser.parseString("[16,17]"))
        }
    }
}
