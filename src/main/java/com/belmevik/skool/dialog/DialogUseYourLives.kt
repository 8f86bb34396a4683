/*
 * Shows a centered, untitled dialog on a transparent background whose continue button counts down
 * and then continues on its own. initUi starts a 3.2 second timer once the view exists. Tapping
 * the button and the timer running out both report type 0 to the click listener and dismiss, while
 * the back key reports type 1 instead. The tap and back paths cancel the timer before reporting,
 * so the timer cannot also report 0 afterwards. Both listeners are optional; when one is null its
 * report is skipped.
 */
package com.belmevik.skool.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.belmevik.skool.R
import com.belmevik.skool.databinding.DialogUseYourLivesBinding

class DialogUseYourLives() : DialogFragment(), View.OnClickListener {
    private var countDownTimer: CountDownTimer? = null
    private lateinit var _binding: DialogUseYourLivesBinding
    private var clickViewListener: OnClickType? = null
    private var dismissListener: DialogInsufficientLives.OnClickType? = null

    companion object {
        fun newInstance(): DialogUseYourLives {
            return DialogUseYourLives()
        }
    }

    fun setListener(clickListener: OnClickType) {
        this.clickViewListener = clickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogUseYourLivesBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        // Reports type 1 to the dismiss listener when the dialog is dismissed; this listener's
        // type is the interface declared in DialogInsufficientLives, not the one in this class.
        dialog?.setOnDismissListener {
            dismissListener?.onClick(1)
        }
        // All key events are consumed; only the back key release closes the dialog.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Cancelling first keeps the timer's onFinish from also reporting 0 and dismissing
                // after the back choice (1) has been reported.
                countDownTimer?.cancel()
                clickViewListener?.onClick(1)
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

    override fun onDestroyView() {
        // Stops pending ticks and onFinish so they neither write to the destroyed view's button
        // nor report 0 and dismiss a second time.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun initUi() {
        // Counts down 3200 ms in 1000 ms steps; integer division turns about 3200, 2200 and 1200
        // ms left into the labels 3, 2 and 1.
        countDownTimer = object : CountDownTimer(3200, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                _binding.btnContinue.text = "Continue (" + millisUntilFinished / 1000 + ")"
            }

            override fun onFinish() {
                // Running out of time counts as continuing, so it reports the same code 0 as
                // tapping the button.
                clickViewListener?.onClick(0)
                dismissAllowingStateLoss()
            }

        }.start()
       _binding.btnContinue.setOnClickListener(this)
    }


    interface OnClickType {
        fun onClick(type: Int)
    }

    override fun onClick(v: View?) {
        // Only btnContinue is handled; clicks from any other view id are ignored.
        when (v?.id) {
            R.id.btnContinue -> {
                countDownTimer?.cancel()
                clickViewListener?.onClick(0)
                dismissAllowingStateLoss()
            }

        }
    }

    fun setDismissListener(onClickType: DialogInsufficientLives.OnClickType) {
        this.dismissListener = onClickType
    }
}
