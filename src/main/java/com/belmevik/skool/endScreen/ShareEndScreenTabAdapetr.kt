/*
 * Serves view pager pages from fragments in the order they are added through addFragment_quizrank.
 * Nothing fills mTitleList, so page titles come from the base class default.
 */
package com.belmevik.skool.endScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ShareEndScreenTabAdapetr(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mList = ArrayList<Fragment>()
    private val mTitleList = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    fun addFragment_quizrank(fragment: Fragment) {
        mList.add(fragment)
    }

    override fun getCount(): Int {
        return mList.size
    }
}
