/*
 * Builds leaderboards by signing players in and posting attempts straight over HTTP, then reads
 * them through the app's rank repository. Each row is flattened to rank, name, points and a star
 * for the caller. clearAttempts in setUp empties the stored attempts so earlier tests add no
 * points. The first test covers competition ranking and the subject, chapter and class filters;
 * the second covers the weekly, monthly and all-time windows chosen by the type argument.
 */
package com.belmevik.skool.leaderboard

import com.belmevik.skool.AppDriver
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.leaderborad.repository.StudentRankRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The leaderboard rules, as the app's rank repository reads them from the server: rows "rank name points", "*" marking the caller. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardRulesTest {
    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        AppDriver.clearAttempts()
    }

    @Test
    fun competitionRankingTiesByEarlierAttainmentAndFilters() {
        AppDriver.playOverHttp(AppDriver.signInOverHttp("amy@rk.example"), 611, 3)
        AppDriver.playOverHttp(AppDriver.signInOverHttp("ben@rk.example"), 612, 3); AppDriver.backdateLastAttempt(1)
        AppDriver.playOverHttp(AppDriver.signInOverHttp("cat@rk.example"), 621, 2)
        val dan = AppDriver.signInOverHttp("dan@rk.example")
        AppDriver.playOverHttp(dan, 611, 1); AppDriver.playOverHttp(dan, 611, 1, mode = "Medium")
        AppDriver.playOverHttp(AppDriver.signInOverHttp("eve@rk.example"), 612, 1)

        // Points are ten per correct answer, summed over attempts, here including attempts in two
        // modes. Tied players share a rank and the next rank skips, giving 1, 1, 3, 3, 5. Among
        // tied players the one whose total was reached earlier comes first, so the attempt
        // backdated by one hour puts the second player above the first.
        assertEquals(listOf("1 ben 30", "1 amy 30", "3 cat 20", "3 dan 20 *", "5 eve 10"), board(dan, 3))
        assertEquals(listOf("1 cat 20"), board(dan, 3, subject = "62"))
        // Within one chapter only its attempts count: the players on the other chapter drop out,
        // and the 20-point player moves up to rank 2.
        assertEquals(listOf("1 amy 30", "2 dan 20 *"), board(dan, 3, subject = "61", chapter = "611"))
        // A different class id yields an empty board rather than an error.
        assertEquals(emptyList<String>(), board(dan, 3, classId = "17"))
    }

    @Test
    fun weeklyMonthlyAndAllTimeWindows() {
        val fay = AppDriver.signInOverHttp("fay@rk.example")
        AppDriver.playOverHttp(fay, 612, 1); AppDriver.backdateLastAttempt(10 * 24)
        AppDriver.playOverHttp(fay, 611, 3)
        AppDriver.playOverHttp(AppDriver.signInOverHttp("gus@rk.example"), 611, 4); AppDriver.backdateLastAttempt(10 * 24)
        AppDriver.playOverHttp(AppDriver.signInOverHttp("hal@rk.example"), 612, 4); AppDriver.backdateLastAttempt(40 * 24)

        // Type 1 counts only the last week, so the 10-day-old plays drop out. Type 2 adds them,
        // which ties two players at 40 and puts the one who reached 40 earlier first. Type 3
        // brings in the 40-day-old play, the earliest of all.
        assertEquals(listOf("1 fay 30 *"), board(fay, 1))
        assertEquals(listOf("1 gus 40", "1 fay 40 *"), board(fay, 2))
        assertEquals(listOf("1 hal 40", "1 gus 40", "1 fay 40 *"), board(fay, 3))
        // A type outside 1 to 3 returns a GenericError with code 422.
        assertEquals(422, (runBlocking { StudentRankRepository.instance().getStudentRankList(fay, 4, null, null, "16") } as ResultWrapper.GenericError).code)
    }

    private fun board(token: String, type: Int, subject: String? = null, chapter: String? = null, classId: String = "16"): List<String> {
        val reply = runBlocking { StudentRankRepository.instance().getStudentRankList(token, type, subject, chapter, classId) }
        // The cast to Success fails the test on an error reply.
        return (reply as ResultWrapper.Success).value.response!!.data!!.map { "${it.rank} ${it.name} ${it.points}" + if (it.active_user == true) " *" else "" }
    }
}
