/*
 * Feeds a three-page ViewPager with FragmentLeaderBoardRank pages, one per ranking period, and
 * resumes only the page on screen.
 */
package com.belmevik.skool.student.leaderborad.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belmevik.skool.student.leaderborad.fragment.FragmentLeaderBoardRank

class LeaderBoardViewPagerAdapter(fragmentActivity: FragmentManager): FragmentStatePagerAdapter(
    fragmentActivity, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 maps to WEEKLY and 1 to MONTHLY, and every other position, in practice 2,
        // maps to ALL_TIME.
        val rankType = when (position) {
            0 -> "WEEKLY"
            1 -> "MONTHLY"
            else -> "ALL_TIME"
        }

        return FragmentLeaderBoardRank.newInstance(rankType)
    }
}
