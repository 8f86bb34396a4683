/*
 * Three players are set up over HTTP: Zed with four full-marks quizzes (16 questions, 16 right),
 * Ria with one (4, 4) and the user with three (12 questions, 7 right). The user's stats and those
 * of a player with nothing played are then read through the repository's LiveData.
 */
package com.belmevik.skool.stats

import com.belmevik.skool.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user-stats rules as the app's stats repository reads them: per-subject shares and accuracy, the share of players ahead. */
@RunWith(RobolectricTestRunner::class)
class StatsRulesTest {
    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        AppDriver.clearAttempts()
    }

    @Test
    fun ratiosPerSubjectAndAgainstOtherPlayers() {
        AppDriver.signInOverHttp("zed@sr.example").let { zed -> listOf(611, 612).forEach { AppDriver.playOverHttp(zed, it, 4); AppDriver.playOverHttp(zed, it, 4, mode = "Medium") } }
        AppDriver.playOverHttp(AppDriver.signInOverHttp("ria@sr.example"), 611, 4)
        val me = AppDriver.signInOverHttp("me@sr.example")
        AppDriver.playOverHttp(me, 611, 3); AppDriver.playOverHttp(me, 612, 1); AppDriver.playOverHttp(me, 621, 3)

        val mine = stats(me)
        assertEquals(Overall(questionsPlayed = 12, quizzesPlayed = 3, rightAnswers = 7), mine.overall)
        // Quizzes and questions: each subject's share of the user's own; right answers: the share right within the subject.
        assertEquals(listOf("Maths 2 66.67%", "Science 1 33.33%"), mine.quizzesTaken.breakup.map { "${it.name} ${it.total} ${it.ratio}" })
        assertEquals(listOf("Maths 8 66.67%", "Science 4 33.33%"), mine.questionsPlayed.breakup.map { "${it.name} ${it.total} ${it.ratio}" })
        // Maths is 3 + 1 = 4 right of 8 (50 %) and Science is 3 of 4 (75 %).
        assertEquals(listOf("Maths 4 50.00%", "Science 3 75.00%"), mine.rightAnswers.breakup.map { "${it.name} ${it.total} ${it.ratio}" })
        // Of the three players, only Zed has more of each.
        assertEquals(listOf("33.33%", "33.33%", "33.33%"), listOf(mine.quizzesTaken.total_ratio, mine.questionsPlayed.totalRatio, mine.rightAnswers.totalRatio))

        val fresh = stats(AppDriver.signInOverHttp("new@sr.example"))
        assertEquals(Overall(), fresh.overall)
        assertEquals("", fresh.sincePlayed)
        assertEquals(listOf(0, 0, 0), listOf(fresh.quizzesTaken.breakup.size, fresh.questionsPlayed.breakup.size, fresh.rightAnswers.breakup.size))
        // The new player has played nothing, so each of the three players has more quizzes, giving
        // 100.00%.
        assertEquals("100.00%", fresh.quizzesTaken.total_ratio)
    }

    private fun stats(token: String): StatsResponse {
        val live = StatsRepository.getinstance().getStats(token)
        // Polls up to 20 times, 200 ms each (4 s in all); a value still null after that makes the
        // !! throw.
        repeat(20) { if (live.value == null) AppDriver.run(200) }
        return live.value!!.response
    }
}
