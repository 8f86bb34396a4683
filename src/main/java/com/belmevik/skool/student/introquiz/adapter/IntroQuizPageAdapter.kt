/*
 * Supplies a pager with two intro-quiz pages, each a FragmentIntroQuiz built from its page index.
 * Every branch of getItem makes the same call, so the index passed to newInstance is the only
 * difference between pages.
 */
package com.belmevik.skool.student.introquiz.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belmevik.skool.student.introquiz.fragment.FragmentIntroQuiz

class IntroQuizPageAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    // method is used to
    // return the item of view
    // pager according to positions.
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return FragmentIntroQuiz.newInstance(position)
            }
            1 -> {
                return FragmentIntroQuiz.newInstance(position)
            }
            else -> {
                return FragmentIntroQuiz.newInstance(position)
            }
        }
    }

    /**
     * This is fixed at 2, so getItem is asked only for positions 0 and 1.
     */
    override fun getCount(): Int {
        return 2
    }
}
