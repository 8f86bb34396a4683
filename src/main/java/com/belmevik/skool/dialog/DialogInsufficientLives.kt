/*
 * A modal dialog that offers the player two choices when lives run out, continue or exit the quiz,
 * and reports the choice as an integer code through an OnClickType callback. The host creates it
 * with newInstance, sets the click listener, and can also set a separate dismiss listener before
 * showing it. Each button tap and the back key send their code to the click listener and then
 * close the dialog. The dialog's own dismiss handler passes 0 to the dismiss listener.
 */
package com.belmevik.skool.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.belmevik.skool.R
import com.belmevik.skool.databinding.DialogInsufficientLivesBinding

class DialogInsufficientLives : DialogFragment(), View.OnClickListener {
    private lateinit var _binding: DialogInsufficientLivesBinding
    /**
     * Receives 1 from Continue, 0 from Exit and 2 from back; while null, the choice is dropped but
     * the dialog still closes.
     */
    private var clickViewListener: OnClickType? = null
    /**
     * Kept apart from the click listener so a host can react to closing alone; only the dialog's
     * dismiss handler calls it.
     */
    private var dismissListener: OnClickType? = null
    fun setListener(clickListener: OnClickType) {
        clickViewListener = clickListener
    }

    // type: 0 = exit quiz / dismissed, 1 = continue, 2 = back pressed
    interface OnClickType {
        fun onClick(type: Int)
    }

    companion object {
        /**
         * There are no arguments, and the listeners are plain fields not saved in a Bundle, so
         * they must be set again on any re-created instance.
         */
        fun newInstance(): DialogInsufficientLives {
            return DialogInsufficientLives()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogInsufficientLivesBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        // With outside touches and cancelling both turned off, the two buttons and the back key
        // are the only ways to close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.setOnDismissListener {
            dismissListener?.onClick(0)
        }
        // The listener returns true for every key, so every key is consumed; back acts only on
        // ACTION_UP, so one press reports 2 once rather than on both down and up.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP) ) {
                clickViewListener?.onClick(2)
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
            true
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // Both buttons share the single onClick below, which tells them apart by view id.
        _binding.btnContinue.setOnClickListener(this)
        _binding.btnExitQuiz.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                clickViewListener?.onClick(1)
                dismissAllowingStateLoss()
            }

            R.id.btnExitQuiz -> {
                clickViewListener?.onClick(0)
                dismissAllowingStateLoss()
            }

            else -> {}
        }
    }
    fun setDismissListener(onClickType: OnClickType) {
        dismissListener = onClickType
    }
}
