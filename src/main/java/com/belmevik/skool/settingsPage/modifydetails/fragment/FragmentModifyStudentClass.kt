/*
 * Lets the user pick a class for the currently selected board, inside the host activity that swaps
 * between numbered fragments. When the shared view model emits a selected board, the fragment asks
 * it for that board's classes. When those classes arrive, it sorts them and restores the class
 * saved in preferences as the selection before filling a three-column grid. Next writes the chosen
 * class back to the shared view model and opens fragment 2, while Cancel steps back or closes the
 * activity. The host activity owns the selection index, the preferences and the view model that
 * this fragment reads and writes.
 */
package com.belmevik.skool.settingsPage.modifydetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.FragmentModifyStudentClassBinding
import com.belmevik.skool.settingsPage.modifydetails.ModifyStudentBoardClassActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.adapter.ClassAdapter
import com.belmevik.skool.student.onboarding.viewmodel.BoardClassViewModel
import com.belmevik.skool.utils.OnRecyclerViewClick
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.spinner.tools.UITools
import kotlinx.coroutines.launch

class FragmentModifyStudentClass : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentModifyStudentClassBinding
    /**
     * Both delegates are lazy, so the host cast happens only on first use, after the fragment is
     * attached; the cast fails if the host is any other activity.
     */
    private val preference by lazy { activity.preferences }
    private val activity by lazy { requireActivity() as ModifyStudentBoardClassActivity }
    private val boardClassViewModel by lazy { activity.boardClassViewModel }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewRoot = FragmentModifyStudentClassBinding.inflate(inflater, container, false)
        binding = viewRoot
        return viewRoot.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the selection on every view creation, so the highlighted class comes only from
        // the saved class found when the class list arrives.
        activity.classSelectedPosition = -1
        setGUI()
        setObserver()
        loadBannerAd()
    }
    private fun loadBannerAd() {
        // Picks the domestic ad unit only when the stored country code is exactly "IN" and the
        // international unit otherwise.
        if (AppPreferenceManager.getInstanced(requireContext()).getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")) {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.MODIFY_CLASS_AD_UNIT_ID)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.MODIFY_CLASS_AD_UNIT_ID_INTL)
        }
    }
    private fun setObserver() {
        boardClassViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                Utils.showToast(requireContext(), it)
            }
        }
        boardClassViewModel.errorResponse.observe(viewLifecycleOwner) {
            if (it != null) activity.handleError(it)
        }
        // A null or false loading value dismisses the progress bar, just like an explicit false.
        boardClassViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                AndroidUtils.showProgressBar(requireContext())
            } else {
                AndroidUtils.dismissProgress()
            }
        }
        boardClassViewModel.selectedBoard.observe(viewLifecycleOwner) {
            // Each board emission, including the current value re-delivered after view recreation,
            // triggers a fresh class request.
            getData(it.id)
        }
        boardClassViewModel.classResponse.observe(viewLifecycleOwner) { listClass ->
            if (listClass != null) {
                val selectedBoardId =
                    (activity.preferences.getObject("boardData", Boards::class.java) as? Boards)?.id
                val selectedClass =
                    (activity.preferences.getObject("classData", Classes::class.java) as? Classes)?.id
                // The grid is filled only when both a saved board and a saved class can be read
                // from preferences; otherwise the list is left unchanged.
                if (selectedBoardId != null && selectedClass != null) {
                    lifecycleScope.launch {
                        // Sort classes numerically by title and restore the saved class selection
                        val sortedBoards = listClass.sortedBy { it.title?.toInt() }
                        sortedBoards.forEachIndexed { index, board ->
                            if (board.id == selectedClass) {
                                activity.classSelectedPosition = index
                            }
                        }
                        setAdapter(sortedBoards)
                    }
                }
            }
        }

    }

    private fun getData(boardId: Int?) {
       lifecycleScope.launch {
           // A null board id skips the request entirely.
           boardId?.let { boardClassViewModel.getClasses(preference,it)  }
       }
    }

    private
    lateinit var classAdapter: ClassAdapter
    /**
     * Builds the adapter and grid once, then only swaps data on later calls, so the click callback
     * and layout manager are set a single time.
     */
    fun setAdapter(listData: List<Classes>) {
        if (!::classAdapter.isInitialized) {
            classAdapter = ClassAdapter(
                requireContext(), listData,
                object : OnRecyclerViewClick {
                    override fun onClick(position: Int, obj: Any?) {
                        // The adapter reports -1 when nothing is selected, which disables Next.
                        enableDisableNextButton(classAdapter.getSelectedPosition())
                    }
                })
            binding.rvSelectBoard.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.rvSelectBoard.adapter = classAdapter
        } else classAdapter.setData(listData)
        // Runs in both branches so a refreshed list keeps the restored selection.
        classAdapter.setSelectedPosition(activity.classSelectedPosition)
    }


    private fun enableDisableNextButton(selectedPosition: Int) {
        UITools.enableDisableButtonWhiteBlue(
            binding.btnNext,
            requireContext(),
            selectedPosition != -1
        )
    }

    private fun setGUI() {
        binding.btnNext.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                // getOrNull ignores the click when the index is -1 or past the end of the list, so
                // Next does nothing without a valid choice.
                classAdapter.getData().getOrNull(classAdapter.getSelectedPosition())?.let {
                    activity.classSelectedPosition = classAdapter.getSelectedPosition()
                    boardClassViewModel.selectedClass.value = it
                    activity.loadFragment(2)
                }
            }
            R.id.btnCancel -> {
                // Goes back to the board page (fragment 0) only when several boards exist. With a
                // single board there is no board page to return to, so the activity closes
                // instead.
                if (activity.boardClassViewModel.isMultipleBoard(activity.preferences)) {
                    activity.loadFragment(0)
                } else activity.finish()
            }
        }
    }

    /**
     * Moves to fragment 0, the same page Cancel opens when several boards exist.
     */
    fun previousPage() {
        activity.loadFragment(0)
    }
}
