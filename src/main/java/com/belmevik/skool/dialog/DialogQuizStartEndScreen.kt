/*
 * Shows a centered, untitled dialog with an optional title text and a continue button that counts
 * down from three. The fragment reports one result to a listener set through setListener. It
 * reports 0 when the button is tapped or the countdown ends, and 1 when the dialog is dismissed or
 * the fragment stops first. Every path that reports 0 clears the listener before dismissing, so
 * the dismiss and stop callbacks that follow report nothing more.
 */
package com.belmevik.skool.dialog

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.belmevik.skool.R
import com.belmevik.skool.databinding.DialogQuizStartEndScreenBinding

/**
 * Argument key under which newInstance stores the title and initUi reads it back.
 */
const val NAME_TITLE = "title"

class DialogQuizStartEndScreen : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; initUi and the timer's onTick read it, so they must run only after
     * the view exists.
     */
    private lateinit var _binding: DialogQuizStartEndScreenBinding
    private var clickViewListener: OnClickType? = null
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * A null title is stored as null, so initUi finds nothing and the layout's own text stays.
         */
        fun newInstance(title: String? = null) = DialogQuizStartEndScreen().apply {
            arguments = Bundle().apply {
                putString(NAME_TITLE, title)
            }
        }
    }

    interface OnClickType {
        fun onClick(type: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogQuizStartEndScreenBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        // Cancelling or dismissing the dialog by any route stops the countdown and reports type 1
        // to the listener, unless continue (type 0) was reported first.
        dialog?.setOnDismissListener {
            countDownTimer?.cancel()
            clickViewListener?.onClick(1)
            dismissAllowingStateLoss()
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun setListener(clickListener: OnClickType) {
        this.clickViewListener = clickListener
    }

    /**
     * Leaving the screen also stops the timer and reports type 1 (unless type 0 came first), so an
     * interrupted countdown never fires its own type 0 callback later.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
        clickViewListener?.onClick(1)
        dismissAllowingStateLoss()
    }

    private fun initUi() {
        _binding.btnContinue.setOnClickListener(this)

        arguments?.getString(NAME_TITLE)?.let {
            _binding.tvUseYourLive.text = it
        }

        // Starting at 3100 ms with 1000 ms steps, ticks land near 3100, 2100 and 1100 ms, which
        // the button shows as 3, 2 and 1 before onFinish runs.
        starTimer(3100L)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                countDownTimer?.cancel()
                clickViewListener?.onClick(0)
                // Cleared right after reporting 0 so that the dismiss listener and onStop, which
                // both report 1, find no listener.
                clickViewListener = null
                dismissAllowingStateLoss()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Swallow the back key so the dialog can't be closed with it
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private fun starTimer(timerTime: Long) {
        countDownTimer = object : CountDownTimer(timerTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, wrapped to 0–59; for example, 2100 ms gives 2.
                val seconds = (millisUntilFinished / 1000 % 60)
                _binding.btnContinue.text = String.format(
                    getString(R.string.continue_time_dynamic),
                    seconds.toString().padStart(1, '0')
                )
            }

            override fun onFinish() {
                // Running out of time counts the same as tapping continue.
                clickViewListener?.onClick(0)
                clickViewListener = null
                dismissAllowingStateLoss()
            }
        }.start()

    }
}
