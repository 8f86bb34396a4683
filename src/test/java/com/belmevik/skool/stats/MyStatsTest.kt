/*
 * Drives the My stats screen on a 360x800 dp screen: a guest sees a register prompt instead of the
 * stats card and registers with Google. Once quizzes are played over HTTP for that account, the
 * screen shows totals, a quizzes pie, per-subject rows, an info popup and a share chooser. setUp
 * runs before each test, so the asserted counts come only from quizzes played here. Every check
 * goes through openStats, text or rows.
 */
package com.belmevik.skool.stats

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.MyStatsActivity
import com.belmevik.skool.student.onboarding.StudentSignUpLoginActivity
import com.belmevik.skool.tap
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MyStatsTest {
    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        AppDriver.clearAttempts()
    }

    /** A guest is asked to register on My stats; once registered and after three quizzes, the stats show them. */
    @Test
    fun newUserRegistersFromMyStatsAndSeesTheirStats() {
        // Ravi plays both Maths quizzes with all 4 right: 8 questions, fewer than the user's 12,
        // but 8 right answers, more than the user's 5; this sets the two "of our users" lines
        // below.
        AppDriver.signInOverHttp("ravi@st.example").let { AppDriver.playOverHttp(it, 611, 4); AppDriver.playOverHttp(it, 612, 4) }
        val guestStats = openStats(AppDriver.startAsGuest())
        // A guest has no stats card; the register prompt takes its place.
        assertEquals(View.GONE, guestStats.findViewById<View>(R.id.cardStats).visibility)
        assertTrue(AppDriver.texts(guestStats).contains("Register now to"))
        guestStats.findViewById<View>(R.id.btnRegisterNow).tap()
        val dashboard = AppDriver.registerWithGoogle(AppDriver.follow() as StudentSignUpLoginActivity, "asha@st.example") as BottomNavigationActivity
        // Maths 2 of 4 right twice, Science 1 of 4 right.
        AppDriver.signInOverHttp("asha@st.example").let { AppDriver.playOverHttp(it, 611, 2); AppDriver.playOverHttp(it, 612, 2); AppDriver.playOverHttp(it, 621, 1, mode = "Medium") }

        val stats = openStats(dashboard)
        // Three quizzes of 4 questions make 12 questions, and 2 + 2 + 1 makes 5 right answers; 5 /
        // 12 = 41.67 %, shown and set on the bar rounded to 42.
        assertEquals(listOf("3", "12", "5", "42 %"), listOf(R.id.tv_quizPlayed, R.id.tv_questionPlayedData, R.id.tv_rightAnswer, R.id.tv_rightPercentage).map { text(stats, it) })
        assertEquals(42, stats.findViewById<ProgressBar>(R.id.progressBarHorizontal).progress)
        assertEquals("You have been playing Belmevik Skool since ${LocalDate.now(ZoneOffset.UTC)}", text(stats, R.id.tv_sincePlayed))
        // Quizzes taken: the pie's slices (67 % and 33 %, in the subjects' colours) and its legend.
        val pie = stats.findViewById<PieChart>(R.id.QuizzesPlayed_PieChart).data.dataSets.single()
        // Maths has 2 of the 3 quizzes (66.67 %, held as 67) and Science has 1 (33); the legend
        // keeps two decimals.
        assertEquals(listOf(67f to Color.parseColor("#577590"), 33f to Color.parseColor("#43AA8B")), (0..1).map { pie.getEntryForIndex(it).y to pie.getColor(it) })
        assertEquals(listOf("Maths (66.67%)", "Science (33.33%)"), rows(stats.findViewById(R.id.pieGraphRecyclerview)))
        // Questions played (after its interstitial): one bar per subject.
        stats.findViewById<View>(R.id.tv_questionPlayed).tap(); AppDriver.run(2000)
        // Of the two players, neither has more than 12 questions (Ravi has 8), hence 0.00%.
        assertEquals("0.00% of our users have played 12 questions", text(stats, R.id.tv_userDetail))
        assertEquals(listOf("66.67% 8 Questions Maths", "33.33% 4 Questions Science"), rows(stats.findViewById(R.id.questionsPlayedRecyclerview)))
        // Right answers: the share right per subject, Ravi (8 right) being ahead of the user.
        stats.findViewById<View>(R.id.tv_rightAns).tap(); AppDriver.run(2000)
        // Ravi's 8 right answers beat the user's 5, so one player of two, 50.00%, is ahead.
        assertEquals("50.00% of our users have played 5 questions", text(stats, R.id.tv_userDetail))
        // Shares here are within each subject: Maths 4 of 8 is 50 %, Science 1 of 4 is 25 %.
        assertEquals(listOf("50.00%", "25.00%", "Maths", "4 Answers", "Science", "1 Answers"), AppDriver.texts(stats.findViewById<View>(R.id.rightAnsBarChart)))

        stats.findViewById<View>(R.id.iv_edit).tap()
        val info = shadowOf(stats.application).latestPopupWindow
        assertTrue(info.isShowing && AppDriver.texts(info.contentView).single().startsWith("Quizzes played:"))
        info.dismiss()
        stats.findViewById<View>(R.id.tvShareWithFriends).tap(); AppDriver.run(500)
        val share = (stats as FragmentActivity).supportFragmentManager.findFragmentByTag("MyCustomFragment") as DialogFragment
        share.requireView().findViewById<View>(R.id.iv_more).tap(); AppDriver.run(500)
        // Started activities are read until a chooser turns up; if none is a chooser, first throws
        // NoSuchElementException.
        val chooser = generateSequence { shadowOf(stats.application).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.belmevik.skool.provider", send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.authority)
    }

    private fun openStats(dashboard: Activity): Activity {
        dashboard.findViewById<View>(R.id.navigation_stats).tap()
        return (AppDriver.follow() as MyStatsActivity).also { AppDriver.run(3000) }
    }

    /** The text of view [id] as shown on screen ("null" when it is hidden). */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).takeIf { it.isShown }?.text.toString()

    private fun rows(list: RecyclerView): List<String> {
        // Without this layout the list binds no rows, findViewHolderForAdapterPosition gives null
        // and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { AppDriver.texts(list.findViewHolderForAdapterPosition(it)!!.itemView).joinToString(" ") }
    }
}
