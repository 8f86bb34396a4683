/*
 * Walks a guest through the leaderboard to registration, then checks the registered user's place
 * on the all-time and weekly tabs, the screenshot share from the footer, and the subject and
 * chapter filters. Players are seeded over HTTP before the app opens. Each tab's page is read
 * through its own fragment's binding, because the tabs hold copies of the same layout and share
 * its view ids.
 */
package com.belmevik.skool.leaderboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.fragment.SelectmodeFragment
import com.belmevik.skool.databinding.LayoutLeaderboardStudentRankBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.leaderborad.fragment.FragmentLeaderBoardRank
import com.belmevik.skool.student.leaderborad.fragment.LeaderBoardFragment
import com.belmevik.skool.student.onboarding.StudentSignUpLoginActivity
import com.belmevik.skool.tap
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LeaderboardTest {
    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        AppDriver.clearAttempts()
    }

    /** A guest opens the leaderboard, registers from its footer, plays a little and finds themselves ranked. */
    @Test
    fun newUserRegistersFromTheLeaderboardAndFindsTheirRank() {
        // Other players of class 6: Ravi 40 points, P1..P7 30 each (Maths), Dev 10, Om 10 ten days ago; Kiran 30 in Science.
        val players = listOf("ravi" to 4) + (1..7).map { "p$it" to 3 } + listOf("dev" to 1, "om" to 1)
        // Players alternate between chapters 611 and 612 by list position; only the last player's
        // attempt is then backdated ten days.
        players.forEachIndexed { i, (name, right) -> AppDriver.playOverHttp(AppDriver.signInOverHttp("$name@lb.example"), 611 + i % 2, right) }
        AppDriver.backdateLastAttempt(10 * 24)
        AppDriver.playOverHttp(AppDriver.signInOverHttp("kiran@lb.example"), 621, 3)

        val guest = openLeaderboard(AppDriver.startAsGuest())
        val guestFooter = page(guest, 2)
        assertEquals("Register now to join the leaderboard", guestFooter.tvLeaderBoardTextInfoBottom.text.toString())
        guestFooter.tvLetsStart.tap()
        val dashboard = AppDriver.registerWithGoogle(AppDriver.follow() as StudentSignUpLoginActivity, "asha@lb.example") as BottomNavigationActivity
        AppDriver.playOverHttp(AppDriver.signInOverHttp("asha@lb.example"), 611, 2)

        // All time (the first tab shown), Maths: Ravi on top, the seven tied at rank 2, the user 9th and marked as "You".
        val user = openLeaderboard(dashboard)
        val allTime = page(user, 2)
        assertEquals(View.VISIBLE, allTime.constraintLayoutViewPager.visibility)
        // The podium reads second, first and third place as laid out. The seven players tied at 30
        // share rank 2, and the first two of them to play fill the side places.
        assertEquals(listOf("2 P1 (30 pts)", "1 Ravi (40 pts)", "2 P2 (30 pts)"), podium(allTime))
        // Row 5 is the user's row, after the five remaining tied players, so the list opens
        // scrolled to the user.
        assertTrue(visible(allTime.rvStudentList, 5))
        // Competition ranking puts the user at 9, after one leader and seven tied players. The two
        // 10-point players share rank 10, and the one whose play was backdated comes first.
        assertEquals((3..7).map { "2 P$it 30 pts" } + listOf("9 You 20 pts", "10 Om 10 pts", "10 Dev 10 pts"), rows(allTime.rvStudentList))
        // This week Om's play is out; the weekly list, scrolled away, comes back to the user when its tab is chosen.
        val weekly = page(user, 0)
        assertEquals("10 Dev 10 pts", rows(weekly.rvStudentList).last())
        weekly.rvStudentList.scrollToPosition(0); AppDriver.run(1000)
        assertFalse(visible(weekly.rvStudentList, 5))
        user.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select(); AppDriver.run(2000)
        // Selecting the tab again scrolls the list back to the user's row.
        assertTrue(visible(weekly.rvStudentList, 5))

        // Footer: the user is listed, so a screenshot is shared through the chooser.
        weekly.btnShareWithFriends.tap()
        // The chooser is started through the application, so earlier started activities are
        // drained until the chooser appears.
        val chooser = generateSequence { shadowOf(user.application).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)
        assertEquals("com.belmevik.skool.provider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)

        // Science, then its chapter Plants: Kiran leads, the user is not in it and is offered to play that chapter.
        pick(user, R.id.spinnerSubjectValue, 1)
        assertEquals("1 Kiran (30 pts)", podium(page(user, 2))[1])
        pick(user, R.id.spinnerChapterValue, 1)
        assertEquals("Plants", user.findViewById<TextView>(R.id.spinnerChapterValue).text.toString())
        assertEquals("Play your first quiz in this subject to join the leaderboard", page(user, 2).tvLeaderBoardTextInfoBottom.text.toString())
        page(user, 2).tvLetsStart.tap(); AppDriver.run(2000)
        assertTrue((user as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container) is SelectmodeFragment)
        // The chapter picked in the leaderboard is saved as the current chapter before the mode
        // screen opens.
        assertEquals("621", AppPreferenceManager.getInstanced(user).getString(AppConstant.PreferenceKey.CHAPTER_ID))
    }

    private fun openLeaderboard(dashboard: Activity): Activity {
        dashboard.findViewById<View>(R.id.navigation_leaderboard).tap()
        // Eight simulated seconds let the leaderboard's requests finish.
        AppDriver.run(8000)
        return dashboard
    }

    /** The rank page on screen for tab [tab] (0 weekly, 1 monthly, 2 all time). */
    private fun page(activity: Activity, tab: Int): LayoutLeaderboardStudentRankBinding =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<FragmentLeaderBoardRank>()
            .single { it.arguments?.getString("title") == listOf("WEEKLY", "MONTHLY", "ALL_TIME")[tab] }.binding.layoutLeaderboardStudentRank

    /** Taps row [row] of the popup the spinner [spinner] opens. */
    private fun pick(activity: Activity, spinner: Int, row: Int) {
        activity.findViewById<View>(spinner).tap()
        // The spinner opens a popup window; the row is tapped by adapter position in the
        // RecyclerView of the latest popup.
        AppDriver.tapRow(shadowOf(activity.application).latestPopupWindow.contentView as RecyclerView, row)
        AppDriver.run(8000)
    }

    /** Second, first and third place as shown: rank, name, points. */
    private fun podium(b: LayoutLeaderboardStudentRankBinding): List<String> = with(b) {
        listOf(listOf(tvStudentPositionSecond, tvStudentSecondRankName, tvStudentSecondPointsNumber), listOf(tvStudentPositionFirst, tvStudentFirstRankName, tvStudentFirstPointsNumber),
            listOf(tvStudentPositionThird, tvStudentThirdRankName, tvStudentThirdPointsNumber)).map { slot -> slot.joinToString(" ") { it.text } }
    }

    /**
     * Rows off screen have no view holder, so each row is scrolled to and given 200 ms before its
     * texts are joined.
     */
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i); AppDriver.run(200)
        AppDriver.texts(list.findViewHolderForAdapterPosition(i)!!.itemView).joinToString(" ")
    }

    /**
     * True only when row i is completely visible, not when it is partly shown.
     */
    private fun visible(list: RecyclerView, i: Int): Boolean = (list.layoutManager as LinearLayoutManager)
        .let { i in it.findFirstCompletelyVisibleItemPosition()..it.findLastCompletelyVisibleItemPosition() }
}
