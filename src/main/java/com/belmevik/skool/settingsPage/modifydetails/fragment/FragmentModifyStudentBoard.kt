/*
 * Lets a student choose a different board inside ModifyStudentBoardClassActivity, sharing that
 * activity's view model, preferences and selection fields. When the view is created, it wires the
 * buttons, asks the view model for boards, then observes the view model's LiveData. Each board
 * list it receives is filtered and reordered against the board saved in preferences before it
 * fills the RecyclerView. Tapping a row toggles the Next button, and Next passes the chosen board
 * to the view model and opens the next fragment. The lazy properties cast the host activity, so
 * the fragment must be attached to that activity type.
 */
package com.belmevik.skool.settingsPage.modifydetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.SpaceItemDecoration
import com.belmevik.skool.databinding.FragmentModifyBoardBinding
import com.belmevik.skool.settingsPage.modifydetails.ModifyStudentBoardClassActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.adapter.BoardAdapter
import com.belmevik.skool.student.onboarding.viewmodel.BoardClassViewModel
import com.belmevik.skool.utils.OnRecyclerViewClick
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.spinner.tools.UITools
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale

class FragmentModifyStudentBoard : Fragment(),View.OnClickListener {

    private lateinit var binding : FragmentModifyBoardBinding
    /**
     * Resolved on first use, so this must not be read before the fragment is attached.
     */
    private val modifyActivity by lazy { requireActivity() as ModifyStudentBoardClassActivity }
    private val boardClassViewModel by lazy { modifyActivity.boardClassViewModel }
    private val preference by lazy { modifyActivity.preferences }
    private lateinit var adapterRvBoard: BoardAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentModifyBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With -1, the first adapter setup preselects index 0, which is the student's current
        // board after the reordering in the observer.
        modifyActivity.boardSelectedPosition = -1
        setGUI()
        getData()
        addObserver()
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // A stored country code of "IN" picks one ad unit, and any other value, including a
        // missing one, picks the international unit.
        if (AppPreferenceManager.getInstanced(requireContext()).getString(AppConstant.PreferenceKey.COUNTRY_CODE) ==
            "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.MODIFY_BOARD_AD_UNIT_ID)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.MODIFY_BOARD_AD_UNIT_ID_INTL)
        }
    }

    private fun addObserver() {
        boardClassViewModel.boardResponse.observe(viewLifecycleOwner) { boardData ->
            boardData?.let {
                // Both lookups use a safe cast, so a missing or mismatched stored object becomes
                // null. If no board is stored, the list below is never set.
                val boardSelected = modifyActivity.preferences.getObject("boardData", Boards::class.java) as? Boards
                val classSelected = modifyActivity.preferences.getObject("classData", Classes::class.java) as? Classes

                classSelected?.id?.let { modifyActivity.currentClassId = it }

                boardSelected?.id?.let { existingId ->
                    modifyActivity.currentBoardId = existingId

                    // Keep active boards plus the student's current one, and move the current one to the top
                    val filteredList = boardData.filter { it.status?.uppercase(Locale.ROOT) == "ACTIVE" || it.id == existingId }
                        .toMutableList().apply {
                            // Swaps the matching board with whatever sits at index 0 rather than
                            // shifting the others. For example, [A, B, C] with C as the current
                            // board becomes [C, B, A].
                            forEachIndexed { index, board ->
                                if (board.id == existingId) Collections.swap(this, index, 0)
                            }
                        }
                    setAdapter(filteredList)
                }
            }
        }

        boardClassViewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let { it1 -> Utils.showToast(requireContext(), it1) }
        }

        boardClassViewModel.errorResponse.observe(viewLifecycleOwner) { errorResponse ->
            errorResponse?.let {
                modifyActivity.handleError(it)
            }
        }

        boardClassViewModel.isLoading.observe(viewLifecycleOwner) {
            // A null value counts as not loading and dismisses the progress bar.
            if (it == true) {
                AndroidUtils.showProgressBar(requireContext())
            } else {
                AndroidUtils.dismissProgress()
            }
        }
    }


    private fun getData() {
        lifecycleScope.launch {
            boardClassViewModel.getBoards(preference)
        }
    }

    private fun setAdapter(listData: List<Boards>) {
        // The adapter and RecyclerView setup run only once. Later emissions just replace the
        // adapter's data, which keeps the existing decoration and selection.
        if (!::adapterRvBoard.isInitialized) {
            adapterRvBoard = BoardAdapter(requireContext(), listData, object :
                OnRecyclerViewClick {
                override fun onClick(position: Int, obj: Any?) {
                    // Next is enabled only while the adapter reports a selection other than -1.
                    enableDisableNextButton(adapterRvBoard.getSelectedPosition())
                }
            })

            val manager = LinearLayoutManager(requireContext())
            // Added only in this first-time branch, so repeated emissions do not stack item
            // spacing.
            binding.rvSelectBoard.addItemDecoration(SpaceItemDecoration(1, 20, false))
            binding.rvSelectBoard.layoutManager = manager
            binding.rvSelectBoard.adapter = adapterRvBoard

            if (modifyActivity.boardSelectedPosition == -1)
            {
                adapterRvBoard.setSelectedPosition(0,false)
            }
            else
            {
                adapterRvBoard.setSelectedPosition(modifyActivity.boardSelectedPosition,false)
            }
        } else {
            adapterRvBoard.setData(listData)
        }
    }

    private fun enableDisableNextButton(selectedPosition: Int) {
        UITools.enableDisableButtonWhiteBlue(binding.btnNext, requireContext(), selectedPosition!=-1)
    }

    private fun setGUI() {
        binding.btnNext.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnNext -> {
             // getOrNull makes Next do nothing when there is no selection (-1) or the index is
             // past the list end.
             if (::adapterRvBoard.isInitialized) adapterRvBoard.getData().getOrNull(adapterRvBoard.getSelectedPosition())?.let {

                 // Saves the position on the activity so a later adapter setup can restore this
                 // row instead of index 0.
                 modifyActivity.boardSelectedPosition = adapterRvBoard.getSelectedPosition()

                 // The order matters: the view model gets the new board and drops the classes it
                 // loaded for the old one before the fragment at index 1 is shown.
                 boardClassViewModel.selectedBoard.value = it
                 boardClassViewModel.clearClasses()
                 modifyActivity.loadFragment(1)
             }
            }
            R.id.btnCancel -> {
                modifyActivity.finish()
            }
        }
    }
    /**
     * Behaves the same as Cancel and closes the whole activity instead of stepping back a
     * fragment.
     */
    fun previousPage() {
        modifyActivity.finish()
    }
}
