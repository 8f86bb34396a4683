/*
 * A dialog fragment that asks whether to quit a game and reports the answer through
 * GameExitListener. The host creates it with newInstance and registers a listener with
 * setGameExitListener before showing it. Back presses and outside taps are disabled, so it closes
 * only through one of its two buttons, each of which calls the listener and then dismisses. A
 * native ad is loaded after the view is created, unless the new bottom-navigation UI is active.
 */
package com.belmevik.skool.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.SdkGameExitBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.utils.Utils

class DialogGameExit : DialogFragment() {

    /**
     * Kept only in this field, so a fragment recreated by the system starts with it null and its
     * buttons just dismiss.
     */
    private var exitListener: GameExitListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val _binding = SdkGameExitBinding.inflate(inflater, container, false)
        // Both calls go to the dialog itself so that neither an outside tap nor Back closes it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)


        _binding.tvActionYes.setText("Yes")

        _binding.tvActionYes.setOnClickListener {
            // If onExit throws, the exception is printed and dismiss is skipped, leaving the
            // dialog open.
            try {
                exitListener?.onExit()
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Unlike Yes, this path has no try block, so an exception from onCancel propagates.
        _binding.tvActionNo.setOnClickListener {
            exitListener?.onCancel()
            dismiss()
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!Utils.isBottomNavigationNewUi()) {
            loadBannerAd()
        }
    }

    /**
     * A stored country code equal to "IN" selects the domestic ad unit; any other value selects
     * the international one.
     */
    private fun loadBannerAd() {
        if (AppPreferenceManager.getInstanced(requireContext())
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.QUIT_THE_QUIZ_GAME_DIALOG
            )
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.QUIT_THE_QUIZ_GAME_DIALOG_INTL
            )
        }
    }

    fun setGameExitListener(exitListener: GameExitListener) {
        this.exitListener = exitListener
    }

    companion object {
        /**
         * No arguments bundle is set, so the listener must still be attached separately through
         * setGameExitListener.
         */
        fun newInstance(): DialogGameExit {
            return DialogGameExit()
        }
    }

    interface GameExitListener {
        fun onExit()
        fun onCancel()
    }
}
