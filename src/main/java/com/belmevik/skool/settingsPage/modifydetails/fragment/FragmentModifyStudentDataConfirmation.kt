/*
 * Shows the board and class chosen in the hosting activity's view model and, on confirm, either
 * stores them locally for a guest user or sends a profile update. A successful update saves the
 * returned data and the new board and class, then opens the dashboard. The view model, preferences
 * and access token all come from the hosting ModifyStudentBoardClassActivity, so the fragment
 * works only inside that activity. Observers registered in onViewCreated handle loading, errors
 * and the update response, and a native ad is chosen by the stored country code. Cancel and
 * previousPage both ask the activity to load fragment 1.
 */
package com.belmevik.skool.settingsPage.modifydetails.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.FragmentModifyStudentConfimationBinding
import com.belmevik.skool.settingsPage.modifydetails.ModifyStudentBoardClassActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.model.StudentProfileUpdateRequest
import com.belmevik.skool.student.onboarding.viewmodel.BoardClassViewModel
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.launch

class FragmentModifyStudentDataConfirmation() : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentModifyStudentConfimationBinding
    private var deviceId: String ?= null
    /**
     * Uses the activity's own instance, so selectedBoard, selectedClass and the response LiveData
     * read here are whatever that shared view model holds.
     */
    internal val boardClassViewModel: BoardClassViewModel by lazy {
        modifyActivity.boardClassViewModel
    }
    internal val preference: AppPreferenceManager by lazy {
        modifyActivity.preferences
    }

    private val accessToken: String by lazy {
        modifyActivity.accessToken
    }
    /**
     * The cast runs on first access by any of the lazy properties above and throws
     * ClassCastException if the host is another activity type.
     */
    private val modifyActivity: ModifyStudentBoardClassActivity by lazy { requireActivity() as ModifyStudentBoardClassActivity }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentModifyStudentConfimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGUI()
        setObserver()
        loadBannerAd()
    }

    private fun loadBannerAd() {
        val countryCode = AppPreferenceManager.getInstanced(requireContext())
            .getString(AppConstant.PreferenceKey.COUNTRY_CODE)
        // Only an exact "IN" selects the domestic ad unit; any other code, including a missing
        // one, falls to the international unit.
        if (countryCode == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.MODIFY_CONFIRM_CLASS_BOARD_AD_UNIT_ID
            )

        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.MODIFY_CONFIRM_CLASS_BOARD_AD_UNIT_ID_INTL
            )


        }
    }

    private fun setObserver() {
        boardClassViewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let {
                Utils.showToast(requireContext(), it)
            }
        }
        boardClassViewModel.errorResponse.observe(viewLifecycleOwner) {
            it?.let {
                modifyActivity.handleError(it)

            }
        }
        boardClassViewModel.isLoading.observe(viewLifecycleOwner) {
            // Comparing with true makes both false and null dismiss the progress indicator.
            if (it == true) {
                AndroidUtils.showProgressBar(requireContext())
            } else {
                AndroidUtils.dismissProgress()
            }
        }
        boardClassViewModel.signUpResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.statusCode?.toInt() == 200) {
                    response.response?.let { signUpResponse ->
                        signUpResponse.users?.let { users ->

                            lifecycleScope.launch {
                                boardClassViewModel.saveData(response, preference)
                            }
                            getBoardAndClass(
                                users.userdetail?.userClass, users.userdetail?.board
                            )
                        }

                    }
                } else {
                    Utils.showToast(requireContext(), response.message ?: "")
                }
            }
        }
    }

    private fun getBoardAndClass(classId: Int?, boardId: Int?) {
        // If either id is missing the method returns without saving or navigating, so the user
        // stays on this screen.
        if (classId == null || boardId == null) return
        lifecycleScope.launch {
            // The new ids are saved before they are compared with the activity's current ones.
            boardClassViewModel.saveBoardClass(preference,classId, boardId)
            // The launch call is considered only when something changed: with current board 3 and
            // class 7, a response of board 3 and class 8 differs and proceeds, while board 3 and
            // class 7 skips straight to navigation.
            if (modifyActivity.currentBoardId != boardId || modifyActivity.currentClassId != classId) {
                val countryCode = AppPreferenceManager.getInstanced(
                    requireContext()
                ).getString(AppConstant.PreferenceKey.COUNTRY_CODE)

                val canCall =
                    AppConstant.appLaunchApiCall(countryCode, requireContext())
                if (canCall) {
                    // ANDROID_ID is read only when the call is allowed, and applicationLaunch
                    // additionally needs the stored country code to equal "IN" ignoring case.
                    deviceId = Settings.Secure.getString(modifyActivity.contentResolver, Settings.Secure.ANDROID_ID)
                    deviceId?.let {
                        if (AppPreferenceManager.getInstanced(modifyActivity)
                                .getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                                .equals("IN", ignoreCase = true)
                        ) {
                            boardClassViewModel.applicationLaunch(accessToken, false, it)
                        }
                    }
                }
            }
            // These steps run whether or not the launch call was made, so every successful update
            // with both ids ends on the dashboard.
            Constant.BoardSchoolAndClass.setPlayEndQuiz(false)
            val intent = Intent(requireContext(), BottomNavigationActivity::class.java)
            // The extra key keeps the spelling "commingfrom"; the receiving activity must read the
            // same key.
            intent.putExtra("commingfrom", "BOARD_CLASS_DATA_CHANGE")
            startActivity(intent)
        }
    }

    private fun setGUI() {
        binding.apply {
            btnConfirm.setOnClickListener(this@FragmentModifyStudentDataConfirmation)
            btnCancel.setOnClickListener(this@FragmentModifyStudentDataConfirmation)
        }

        // Without a selected board the label keeps its layout text.
        boardClassViewModel.selectedBoard.value?.let {
            binding.tvBoard.text =
                String.format(getString(R.string.board_with_semicolon), it.title.toString())
        }

        boardClassViewModel.selectedClass.value?.let {
            // Any status other than exactly "coming soon", null included, is treated as available
            // and hides the two notice texts.
            if (it.status != "coming soon") {
                binding.tvWeAreCurrentlyWorking.visibility = View.GONE
                binding.tvSubmitRequestForClass.visibility = View.GONE
                binding.btnConfirm.text = getString(R.string.confirm)
            } else {
                binding.tvWeAreCurrentlyWorking.visibility = View.VISIBLE
                binding.tvSubmitRequestForClass.visibility = View.VISIBLE
                binding.btnConfirm.text = getString(R.string.submit_request)
            }
            // A null title is passed to ordinalOf as an empty string here and in the two notices
            // below.
            binding.tvClass.text = String.format(
                getString(R.string.class_with_semicolon),
                Utils.ordinalOf(it.title ?: "")
            )

            binding.tvWeAreCurrentlyWorking.text =
                String.format(getString(R.string.we_are_currently_working), Utils.ordinalOf(it.title ?: ""))
            binding.tvSubmitRequestForClass.text =
                String.format(getString(R.string.please_submit_a_request_for_class), Utils.ordinalOf(it.title ?: ""))
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            // Both a class and a board must be selected; if either is null the click does nothing.
            R.id.btnConfirm -> {
                boardClassViewModel.selectedClass.value?.let {selectedClass ->
                    boardClassViewModel.selectedBoard.value?.let {selectedBoard ->
                        if(BelmevikSkoolApplication.application.isGuestUser) {
                            preference.putObject("boardData", selectedBoard)
                            preference.putObject("classData",selectedClass)
                            val intent = Intent(requireContext(), BottomNavigationActivity::class.java)
                            intent.putExtra("commingfrom", "BOARD_CLASS_DATA_CHANGE")
                            startActivity(intent)
                        }else {
                            // Ids are sent as strings; the result comes back through the
                            // signUpResponse observer, which handles saving and navigation.
                            val studentProfileUpdateRequest = StudentProfileUpdateRequest().apply {
                                board = selectedBoard.id.toString()
                                classId = selectedClass.id.toString()
                            }
                            boardClassViewModel.updateProfile(accessToken, studentProfileUpdateRequest)
                        }
                    }
                }

            }

            R.id.btnCancel -> {
                modifyActivity.loadFragment(1)
            }
        }
    }

    /**
     * Public counterpart of Cancel, letting the activity send the user back to fragment 1.
     */
    fun previousPage() {
        modifyActivity.loadFragment(1)
    }
}
