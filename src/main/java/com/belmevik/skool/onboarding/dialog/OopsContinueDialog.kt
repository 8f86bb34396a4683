/*
 * Shows a dialog with one continue button and, when given, a sentence that includes a score.
 * newInstance stores the score in the argument bundle. onCreateView inflates the binding and
 * blocks cancelling by an outside touch. onViewCreated fills the text and wires the button, and
 * onStart sets the window to 85% of the screen width. A caller registers an ItemClickListener
 * through setItemListener, and the button notifies it before the dialog dismisses.
 */
package com.belmevik.skool.onboarding.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belmevik.skool.R
import com.belmevik.skool.databinding.DialogOopscontinueBinding

private const val SCORE = "score"

class OopsContinueDialog : DialogFragment() {
    private lateinit var binding: DialogOopscontinueBinding

    /**
     * Commits the add while allowing state loss, so showing the dialog after the host has saved
     * its state does not throw; any other exception is only printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mListener: ItemClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGUI()
        binding.btnDialogcontinue.setOnClickListener {
            // The listener lives only in this field and not in the arguments, so on a recreated
            // instance it stays null until setItemListener is called again.
            mListener?.onItemClick()
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)
        binding = DialogOopscontinueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        // For example, a screen 1080 pixels wide gives a dialog 918 pixels wide, and the height
        // wraps its content.
        val width = (metrics.widthPixels * 0.85).toInt()
        dialog?.getWindow()?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface ItemClickListener { fun onItemClick() }

    fun setItemListener(onClick: ItemClickListener) { mListener = onClick }

    companion object {
        fun newInstance(score: String? = null): OopsContinueDialog {
            val fragment = OopsContinueDialog()
            val args = Bundle()
            args.putString(SCORE, score)
            fragment.setArguments(args)
            return fragment
        }
    }

    private fun setGUI() {
        arguments?.let {
            val scoreValue = it.getString(SCORE)
            scoreValue?.let { score -> binding.txtYourscore.text = requireContext().getString(R.string.your_score_so_far_was_xx_and_the_same_has_been_submitted, score) }
        }
    }
}
