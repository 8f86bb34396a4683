/*
 * Serves view pager pages from fragments in the order they are added, with optional titles kept by
 * index in a second list.
 */
package com.belmevik.skool.endScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class EndScreenTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mList = ArrayList<Fragment>()
    private val mTitleList = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    fun addFragment(fragment: Fragment,title: String) {
        mList.add(fragment)
        mTitleList.add(title)
    }
    fun addFragment_quizrank(fragment: Fragment) {
        mList.add(fragment)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles match pages only by index. After addFragment_quizrank(a) and then addFragment(b,
        // "X"), page 0 shows "X" and page 1 gets "".
        return mTitleList.getOrNull(position) ?: ""
    }

    override fun getCount(): Int {
        return mList.size
    }
}
