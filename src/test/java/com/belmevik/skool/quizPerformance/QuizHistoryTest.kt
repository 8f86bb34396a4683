/*
 * Plays two quizzes of the first chapter as a registered user. It then opens the history of the
 * first one from the level picker and compares what it shows with that attempt's record on the
 * test server. Expected values come from the server record, not from fixed numbers. Only the date
 * format, the "0 mins" time and the quiz labels are fixed, so the check holds for any score the
 * helper's play produces.
 */
package com.belmevik.skool.quizPerformance

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.tap
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** A played quiz's row in the level picker opens its history: the stored attempt's stats and the per-question review. */
@RunWith(RobolectricTestRunner::class)
class QuizHistoryTest {
    @Before
    fun setUp() = AppDriver.pointAtServer()

    /** Plays quiz row [row] of the first chapter from [dashboard] and backs out of its end screen to a new dashboard. */
    private fun play(dashboard: Activity, row: Int): Activity {
        // Opens chapter 0 of subject 0, selects quiz `row`, and starts it. The returned activity
        // is the one started after backing out of the quiz's end screen.
        AppDriver.openChapter(dashboard, 0, 0)
        AppDriver.pickQuiz(dashboard, 0, row)
        dashboard.findViewById<View>(R.id.bt_next).tap()
        val end = AppDriver.playQuiz(AppDriver.follow()!!)
        // Only after the first quiz does a rate-us dialog open, and it is closed so that the next
        // `follow` sees the dashboard.
        if (row == 0) (AppDriver.follow() as DialogRateUs).finish()   // rate us after the first quiz
        end.onBackPressed()
        return AppDriver.follow()!!
    }

    @Test
    fun theFirstOfTwoPlayedQuizzesShowsItsOwnStatsAndReview() {
        var dashboard = AppDriver.startAsUser("kiran@example.com")
        dashboard = play(dashboard, 0)
        // The newest attempt on the server right after the first play belongs to quiz 1. It is
        // captured before the second play adds another.
        val first = AppDriver.server.data().getAsJsonArray("attempts").last().asJsonObject
        dashboard = play(dashboard, 1)
        AppDriver.openChapter(dashboard, 0, 0)
        val quizzes = dashboard.findViewById<RecyclerView>(R.id.rv_quizList)
        // The list is measured and laid out by hand so that the RecyclerView creates the view
        // holder for position 0 before it is looked up.
        quizzes.measure(0, 0); quizzes.layout(0, 0, 1080, 1920)
        val played = quizzes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.shimmerViewContainer)
        // A played quiz's row shows this container, and tapping it opens the quiz's history.
        assertTrue(played.isShown)
        played.tap()
        val history = AppDriver.follow() as QuizHistory
        AppDriver.run(2000)

        val score = first.get("score").asInt
        val attempted = first.get("attempted").asInt
        val correct = first.get("correct").asInt
        val texts = AppDriver.texts(history)
        // The played-on date is formatted in UTC as dd/MM/yy from the record's millisecond
        // timestamp. Accuracy is rounded: for example, 3 correct out of 5 attempted gives
        // round(60.0) = 60, shown as "60%".
        val shown = listOf("National Board", "6th Class", "Maths", "Whole Numbers", "Mode: Easy | Quiz 1",
            "Played on " + SimpleDateFormat("dd/MM/yy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(first.get("played_at").asLong)),
            "$score", "$attempted", "$correct", "${Math.round(correct * 100.0 / attempted)}%", "0 mins")
        assertTrue(texts.toString(), texts.containsAll(shown))

        val tabs = history.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Quiz Stats", "Your Performance"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        AppDriver.run(500)
        // The review tab numbers questions against the attempted count, and the next control moves
        // from Q-1 to Q-2.
        assertTrue(AppDriver.texts(history).contains("Q-1/$attempted"))
        history.findViewById<View>(R.id.tv_next).tap()
        assertTrue(AppDriver.texts(history).contains("Q-2/$attempted"))
    }
}
