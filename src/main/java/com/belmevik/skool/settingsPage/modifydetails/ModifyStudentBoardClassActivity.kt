/*
 * Runs the board-and-class editing flow in one frame and swaps a fragment in for each step. On
 * creation it asks BoardClassViewModel whether the stored preferences hold more than one board. If
 * so, it starts at the board step. Otherwise it puts the stored Boards object into selectedBoard
 * and starts at the class step. Back presses go to previousPage of whichever step fragment is
 * attached, and the default behaviour is used only when none of them applies.
 */
package com.belmevik.skool.settingsPage.modifydetails

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityModifyStudentBoardClassBinding
import com.belmevik.skool.settingsPage.modifydetails.fragment.FragmentModifyStudentBoard
import com.belmevik.skool.settingsPage.modifydetails.fragment.FragmentModifyStudentClass
import com.belmevik.skool.settingsPage.modifydetails.fragment.FragmentModifyStudentDataConfirmation
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.student.onboarding.viewmodel.BoardClassViewModel

class ModifyStudentBoardClassActivity: BaseActivity() {
    private lateinit var binding: ActivityModifyStudentBoardClassBinding
    var currentBoardId = 0
    var currentClassId = 0
    val preferences by lazy {
        AppPreferenceManager.getInstanced(this)
    }
    var boardSelectedPosition = -1
    var classSelectedPosition = -1
    val accessToken by lazy {
        preferences.getString("token_type")
    }
     val boardClassViewModel by viewModels<BoardClassViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyStudentBoardClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setGUI()
    }

    fun loadFragment(position: Int) {
        // Position 0 loads the board step and 1 loads the class step. Any other value, for example
        // 2, loads the confirmation step. Replace removes the previous fragment and no back-stack
        // entry is added, so going back depends on onBackPressed.
        val fragment: Fragment = when (position) {
            0 -> FragmentModifyStudentBoard()
            1 -> FragmentModifyStudentClass()
            else -> FragmentModifyStudentDataConfirmation()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commit()
    }

    override fun onBackPressed() {
        val hasDataConfirmation = supportFragmentManager.fragments.filterIsInstance<FragmentModifyStudentDataConfirmation>().isNotEmpty()
        val hasBoard = supportFragmentManager.fragments.filterIsInstance<FragmentModifyStudentBoard>().isNotEmpty()
        val hasClass = supportFragmentManager.fragments.filterIsInstance<FragmentModifyStudentClass>().isNotEmpty()
        // The order of checks matters. The board step is checked first. The class step handles
        // back only when there are several boards, since with a single board the flow never showed
        // the board step. The confirmation step is checked last.
        if (hasBoard) {
            supportFragmentManager.fragments.filterIsInstance<FragmentModifyStudentBoard>()[0].previousPage()
        } else if (hasClass && boardClassViewModel.isMultipleBoard(preferences)) {
            supportFragmentManager.fragments.filterIsInstance<FragmentModifyStudentClass>()[0].previousPage()
        } else if (hasDataConfirmation) {
            supportFragmentManager.fragments.filterIsInstance<FragmentModifyStudentDataConfirmation>()[0].previousPage()
        } else {
            super.onBackPressed()
        }
    }

    /***
     * In setGui, we are checking student has multiple boards or not. If student has multiple board, call loadFragment(0) else
     * the stored board is preselected and the class fragment is loaded.
     */
    private fun setGUI() {
        if (boardClassViewModel.isMultipleBoard(preferences)) {
            loadFragment(0)
        } else {
            // The safe cast yields null if nothing usable is stored. In that case selectedBoard is
            // left as it was, but the class step still loads.
            val boards = preferences.getObject("boardData", Boards::class.java) as? Boards
            if (boards != null) {
                boardClassViewModel.selectedBoard.value = boards
            }
            loadFragment(1)
        }
    }
}
