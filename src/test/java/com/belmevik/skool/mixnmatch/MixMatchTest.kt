/*
 * Drives the mix-and-match tab the way a guest would, through the shared AppDriver helpers, and
 * checks what the screens show and store. The first test covers the chapter picker, the info
 * screen, the quiz mode choice and the final intent to QuestionActivity. The second test covers a
 * class that has no chapters. The third pages through the tutorial. Each test starts from a fresh
 * guest dashboard, and setUp points the app at the test server before it. Timed `AppDriver.run`
 * calls let delayed UI work finish before anything is read.
 */
package com.belmevik.skool.mixnmatch

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.fragment.MixMatchFragment
import com.belmevik.skool.mix_and_match_tutorial.view.MixnMatchInfoFragment
import com.belmevik.skool.mix_and_match_tutorial.view.MixnMatchTutorialActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mix and match from the dashboard tab: the chapter picker, the info screen and the tutorial pager. */
@RunWith(RobolectricTestRunner::class)
class MixMatchTest {
    @Before
    fun setUp() = AppDriver.pointAtServer()

    /**
     * Returns the fragment most recently added to the activity, which the tests treat as the
     * screen on show after a tab or navigation change.
     */
    private fun FragmentActivity.shown() = supportFragmentManager.fragments.last()

    /**
     * Taps the selectable area of picker row `row`. A second tap on the same row unticks it, which
     * the sequence in the first test relies on.
     */
    private fun tick(screen: FragmentActivity, row: Int) {
        AppDriver.row(screen.findViewById(R.id.rv_mixmatch_recylerview), row).findViewById<View>(R.id.ll_chapter_selected).tap()
    }

    @Test
    fun aQuizIsGeneratedFromTwoOrMoreChaptersInTheChosenMode() {
        val dashboard = AppDriver.startAsGuest() as FragmentActivity
        dashboard.findViewById<View>(R.id.navigation_mixn_match).tap()
        AppDriver.run(2000)
        assertTrue(dashboard.shown() is MixMatchFragment)
        val texts = AppDriver.texts(dashboard)
        assertTrue(texts.toString(), texts.containsAll(listOf("Class 6th", "Maths", "Whole Numbers", "Fractions")))
        val generate = dashboard.findViewById<View>(R.id.bt_genrateQuiz)
        // Trace of the taps: row 0 gives one chapter, so the button stays disabled (false). Row 1
        // gives two chapters (true). Row 1 again leaves one chapter (false). Row 1 once more gives
        // two chapters (true). So the button is enabled only at two or more ticked chapters.
        val enabledAfter = listOf(0, 1, 1, 1).map { tick(dashboard, it); generate.isEnabled }   // tick, tick, untick, tick
        assertEquals(listOf(false, true, false, true), enabledAfter)
        // The button label is checked only after a short run, so that any pending layout or text
        // change has been applied.
        AppDriver.run(300)
        assertTrue(AppDriver.showsWhole(generate as TextView))

        generate.tap()
        AppDriver.run(1000)
        assertTrue(dashboard.shown() is MixnMatchInfoFragment)
        assertTrue(AppDriver.texts(dashboard).contains("You have selected 2 chapters for this quiz"))
        // Spinner index 2 is the entry that the next assertion expects to be stored as "Hard"
        // under CHECK_QUIZ_MODE.
        dashboard.findViewById<Spinner>(R.id.spinner).setSelection(2)
        AppDriver.run(500)
        assertEquals("Hard", AppPreferenceManager.getInstanced(dashboard).getString(PreferenceKey.CHECK_QUIZ_MODE))

        dashboard.findViewById<View>(R.id.rl_edit).tap()   // edit: back to the picker, the choice kept
        // The edit tap starts a new BottomNavigationActivity rather than popping the fragment, so
        // later lookups go through `picker`, not `dashboard`.
        val picker = AppDriver.follow() as BottomNavigationActivity
        AppDriver.run(1000)
        assertTrue(picker.shown() is MixMatchFragment)
        // The button is already enabled in the new activity, which shows the two ticked chapters
        // survived the restart.
        assertTrue(picker.findViewById<View>(R.id.bt_genrateQuiz).isEnabled)
        picker.findViewById<View>(R.id.bt_genrateQuiz).tap()
        AppDriver.run(1000)
        // A guest who generates a quiz is offered a choice, and taking the guest path leads
        // straight to QuestionActivity.
        picker.findViewById<View>(R.id.constraintContinueAsGuest).tap()
        val quiz = AppDriver.follow()!!
        assertTrue(quiz is QuestionActivity)
        assertEquals("MixnMatchInfoFragment", quiz.intent.getStringExtra("from"))
        // The ids of the two ticked chapters travel as one string joined by a comma and a space,
        // in row order.
        assertEquals("611, 612", quiz.intent.getStringExtra("selectedChapter"))
    }

    @Test
    fun aClassWithoutSubjectsYetShowsNoChapters() {
        val dashboard = AppDriver.startAsGuest() as FragmentActivity
        AppPreferenceManager.getInstanced(dashboard).putObject("classData", Classes(id = 18, boardId = 1, title = "8"))
        dashboard.findViewById<View>(R.id.navigation_mixn_match).tap()
        AppDriver.run(2000)
        assertTrue(dashboard.shown() is MixMatchFragment)
        assertNull(dashboard.findViewById<RecyclerView>(R.id.rv_mixmatch_recylerview).adapter)
    }

    @Test
    fun theTutorialPagesForwardAndBackAndFinishesOnItsLastPage() {
        val dashboard = AppDriver.startAsGuest()
        dashboard.findViewById<View>(R.id.navigation_mixn_match).tap()
        AppDriver.run(2000)
        dashboard.findViewById<View>(R.id.iv_edit).tap()
        val tutorial = AppDriver.follow() as MixnMatchTutorialActivity
        val pager = tutorial.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpIntroSlider)
        val next = tutorial.findViewById<android.widget.TextView>(R.id.tvNext)
        // Each Next tap records the page index and the button label. Pages 1 and 2 still say
        // "Next", and page 3, the last one, says "Finish".
        val pages = (1..3).map { next.tap(); pager.currentItem to next.text.toString() }
        assertEquals(listOf(1 to "Next", 2 to "Next", 3 to "Finish"), pages)
        // On the last page the skip control moves one page back, from 3 to 2, instead of leaving
        // the tutorial.
        tutorial.findViewById<View>(R.id.tvSkipn).tap()
        assertEquals(2, pager.currentItem)
        // The first tap returns to page 3. The second tap, now on "Finish", finishes the activity.
        next.tap(); next.tap()
        assertTrue(tutorial.isFinishing)
    }
}
