/*
 * Shows the top-three podium view and plays a bounce-in animation on each of its twelve parts.
 * First place bounces in place, second place comes in from the left and third place from the
 * right. Each place has a rank card, a position card, a name and a points text. Each part gets its
 * own Render, so all twelve can run at once. The views are read through the given leaderboard
 * fragment's binding, so this must run while that fragment is attached and its binding is set.
 */
package com.belmevik.skool.student.leaderborad.fragment

import android.content.Context
import android.view.View
import render.animations.Bounce
import render.animations.Render

internal class TopPerformerAnimation(private val view: View, private val rank: FragmentLeaderBoardRank) : (Context) -> Unit {
    override fun invoke(it: Context) {
        view.visibility = View.VISIBLE
        // requireContext throws IllegalStateException if the fragment is detached, so each Render
        // creation below would fail then.
        val animFirstRank = Render(rank.requireContext())
        val animFirstPosition = Render(rank.requireContext())
        val animFirstName = Render(rank.requireContext())
        val animFirstScore = Render(rank.requireContext())

        val animSecondRank = Render(rank.requireContext())
        val animSecondPosition = Render(rank.requireContext())
        val animSecondName = Render(rank.requireContext())
        val animSecondScore = Render(rank.requireContext())

        val animThirdRank = Render(rank.requireContext())
        val animThirdPosition = Render(rank.requireContext())
        val animThirdName = Render(rank.requireContext())
        val animThirdScore = Render(rank.requireContext())

        // Bounce.In animates first place where it stands. Second and third place use InLeft and
        // InRight below, so they enter from opposite sides.
        animFirstRank.setAnimation(Bounce.In(rank.binding.layoutLeaderboardStudentRank.cvStudentRankFirst))
        animFirstPosition.setAnimation(Bounce.In(rank.binding.layoutLeaderboardStudentRank.cvStudentPositionFirst))
        animFirstName.setAnimation(Bounce.In(rank.binding.layoutLeaderboardStudentRank.tvStudentFirstRankName))
        animFirstScore.setAnimation(Bounce.In(rank.binding.layoutLeaderboardStudentRank.tvStudentFirstPointsNumber))

        animSecondRank.setAnimation(Bounce.InLeft(rank.binding.layoutLeaderboardStudentRank.cvStudentRankSecond))
        animSecondPosition.setAnimation(Bounce.InLeft(rank.binding.layoutLeaderboardStudentRank.cvStudentPositionSecond))
        animSecondName.setAnimation(Bounce.InLeft(rank.binding.layoutLeaderboardStudentRank.tvStudentSecondRankName))
        animSecondScore.setAnimation(Bounce.InLeft(rank.binding.layoutLeaderboardStudentRank.tvStudentSecondPointsNumber))


        animThirdRank.setAnimation(Bounce.InRight(rank.binding.layoutLeaderboardStudentRank.cvStudentRankThird))
        animThirdPosition.setAnimation(Bounce.InRight(rank.binding.layoutLeaderboardStudentRank.cvStudentPositionThird))
        animThirdName.setAnimation(Bounce.InRight(rank.binding.layoutLeaderboardStudentRank.tvStudentThirdRankName))
        animThirdScore.setAnimation(Bounce.InRight(rank.binding.layoutLeaderboardStudentRank.tvStudentThirdPointsNumber))

        // All starts are issued back to back with no delay, so the twelve animations play
        // together.
        animFirstRank.start()
        animFirstPosition.start()
        animFirstName.start()
        animFirstScore.start()

        animSecondRank.start()
        animSecondPosition.start()
        animSecondName.start()
        animSecondScore.start()

        animThirdRank.start()
        animThirdPosition.start()
        animThirdName.start()
        animThirdScore.start()

    }
}
