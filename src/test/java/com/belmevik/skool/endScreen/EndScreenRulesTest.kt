/*
 * Launches the end screens directly, with intents and stored preferences instead of a played quiz,
 * to pin down their arithmetic and the choice of related quiz. The mix-and-match screen reads its
 * counts from intent extras. The chapter screen reads the server reply saved under
 * scoresubmitdata, with the time given in milliseconds. A guest session is started before each
 * test.
 */
package com.belmevik.skool.endScreen

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.submitscore.subimitscoremodel.Response
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse
import com.belmevik.skool.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the end screens show results by: accuracy in whole percents of the attempted questions, time as m:ss,
 *  and the related quiz offered in the two other modes. */
@RunWith(RobolectricTestRunner::class)
class EndScreenRulesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Read through a getter, so each use calls getInstanced afresh.
     */
    private val prefs get() = AppPreferenceManager.getInstanced(app)

    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        AppDriver.startAsGuest()
    }

    /**
     * Returns the shown text of each TextView id, in the order the ids are given.
     */
    private fun shown(a: Activity, vararg ids: Int) = ids.map { a.findViewById<android.widget.TextView>(it).text.toString() }

    @Test
    fun accuracyIsWholePercentsOfTheAttemptedAndTimeIsMinutesAndSeconds() {
        // attempted, correct, seconds -> correct %, wrong %, time
        val cases = mapOf(listOf(9, 7, 95) to listOf("77%", "23%", "1:35 Min"), listOf(3, 3, 5) to listOf("100%", "0%", "0:05 Min"),
            listOf(4, 0, 3725) to listOf("0%", "100%", "62:05 Min"), listOf(0, 0, 0) to listOf("0%", "0%", "0:00 Min"))
        // Worked cases: 7 of 9 is 77.7, truncated to 77%, and wrong is the remainder, 23%. 95 s is
        // 1:35. 3725 s stays in minutes as 62:05, with no hour part. With nothing attempted both
        // percentages show 0% rather than 0% and 100%.
        for ((given, expected) in cases) {
            val (attempted, correct, seconds) = given
            val end = AppDriver.launch(EndScreenMixMatchActivity::class.java, Intent(app, EndScreenMixMatchActivity::class.java)
                .putExtra("questionCount", attempted).putExtra("correctAns", correct).putExtra("quizTotalTime", seconds.toLong())
                .putExtra("showScore", 0).putExtra("quizChaptName", ""))
            assertEquals(given.toString(), expected, shown(end, R.id.tvCorrectPre, R.id.tvWrongPre, R.id.tv_timeTaken))
        }
        // the chapter end screen takes the same from the server's reply, its time in milliseconds
        prefs.putObject("scoresubmitdata", ScoreSubmitResponse(response = Response(correct_answer = 2, total_attempted = 3, time_taken = "65999")))
        // Here 2 of 3 gives 66% and 34%, and 65999 ms drops the partial second to give 1:05.
        val chapterEnd = AppDriver.launch(EndScreenActivity::class.java, Intent(app, EndScreenActivity::class.java).putExtra("questionPlayed", 3))
        assertEquals(listOf("66%", "34%", "1:05 Min"), shown(chapterEnd, R.id.tvCorrectPre, R.id.tvWrongPre, R.id.tvTimeTaken))
    }

    @Test
    fun aRelatedQuizIsOfferedInTheTwoOtherModesInEasyMediumHardOrder() {
        prefs.putObject("scoresubmitdata", ScoreSubmitResponse(response = Response(correct_answer = 1, total_attempted = 4, time_taken = "20000")))
        // The lowercase entry checks that the mode is matched regardless of case: it offers the
        // same pair as Medium. The first button takes the earlier of the two remaining modes in
        // Easy, Medium, Hard order, and the second takes the later.
        val played = mapOf("Easy" to listOf("Medium", "Hard"), "Medium" to listOf("Easy", "Hard"), "Hard" to listOf("Easy", "Medium"),
            "medium" to listOf("Easy", "Hard"))
        for ((mode, offered) in played) {
            // Each button gets a fresh end screen with the played mode set again, because a tap
            // writes the chosen mode into the same preference that is read back below.
            val chosen = listOf(R.id.btnPlayNowQuizOne, R.id.btnPlayNowQuizTwo).map { button ->
                prefs.setString(PreferenceKey.CHECK_QUIZ_MODE, mode)
                val end = AppDriver.launch(EndScreenActivity::class.java, Intent(app, EndScreenActivity::class.java))
                end.findViewById<View>(button).tap()
                // Other activities may start before the quiz; the sequence skips them and stops at
                // the first QuestionActivity, failing if none comes.
                val quiz = generateSequence { AppDriver.nextStarted() }.first { it.component?.className == QuestionActivity::class.java.name }
                assertEquals("QuizInfoFragment", quiz.getStringExtra("from"))
                prefs.getString(PreferenceKey.CHECK_QUIZ_MODE)
            }
            assertEquals(mode, offered, chosen)
        }
    }
}
