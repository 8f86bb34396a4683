/*
 * Shows a message dialog whose title, description, optional top image, bottom text and button
 * label come from an argument Bundle built by newInstance. initUi reads that Bundle once the view
 * exists, and hides or defaults each part whose value is missing or empty. Tapping the OK button
 * or the bottom text reports 0 or 1 to the registered OnClickType and closes the dialog. Every
 * dismissal then reports 23, so one tap gives two callbacks.
 */
package com.belmevik.skool.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.belmevik.skool.R
import com.belmevik.skool.databinding.DialogTeacherWithInfoBinding

/**
 * Top-level Bundle keys; newInstance writes and initUi reads the ones this dialog uses.
 */
const val TITLE = "title"
const val DESCRIPTION = "description"
const val SHOW_WARNING = "showWarning"
const val TITLE_COLOR = "titleColor"
const val COUNT = "count"
const val ID = "id"
const val BOTTOM_TEXT = "bottomText"
const val OK_TEXT = "okText"
const val CANCEL_TEXT = "cancelText"
const val SHOW_IMAGE = "showImage"
const val TOP_IMAGE = "topImage"
const val BUTTON_TEXT = "buttonText"

class DialogSchoolDetailsSubmission : DialogFragment(), View.OnClickListener {
    private lateinit var _binding: DialogTeacherWithInfoBinding
    /**
     * Set only through setListener; while it is null, taps and dismissals notify no one.
     */
    private var clickViewListener: OnClickType? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTeacherWithInfoBinding.inflate(inflater, container, false)
        // The transparent window background lets the layout's own background show as the dialog's
        // shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return _binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including back press and the dismiss calls in onClick, after
        // any 0 or 1 callback.
        clickViewListener?.onClick(23)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun setListener(clickListener: OnClickType) {
        clickViewListener = clickListener
    }

    private fun initUi() {
        val binding = _binding
        arguments?.getString(TITLE)?.let {
            // A null title hides the view, but an empty one leaves it visible with the layout's
            // default text.
            if (it.isNotEmpty()) binding.tvTitle.text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } ?: run { binding.tvTitle.visibility = View.GONE }
        arguments?.getString(DESCRIPTION)?.let {
            binding.tvDescription.text = it
        } ?: run { binding.tvDescription.visibility = View.GONE }
        // getInt returns 0 for an absent key, so a missing or zero TOP_IMAGE falls back to
        // ic_check; the elvis covers null arguments.
        binding.ivImageCheck.setImageResource(
            if (arguments?.getInt(TOP_IMAGE) != 0) arguments?.getInt(
                TOP_IMAGE
            ) ?: R.drawable.ic_check else R.drawable.ic_check
        )
        arguments?.let {
            binding.ivImageCheck.visibility =
                if (it.getBoolean(SHOW_IMAGE)) View.VISIBLE else View.GONE
        }
        arguments?.let {
            // TITLE_COLOR is read as a color resource id and applied to the bottom text; 0 or
            // absent gives R.color.black.
            binding.tvBottomText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (it.getInt(
                            TITLE_COLOR
                        ) == 0
                    ) R.color.black else it.getInt(TITLE_COLOR)
                )
            )
        }
        // A null BUTTON_TEXT keeps the layout's label; "", the newInstance default, gives
        // R.string.okay.
        arguments?.getString(BUTTON_TEXT)
            ?.let {
                if (it.isNotEmpty()) binding.btnOk.text = it
                else binding.btnOk.text = getString(R.string.okay)
            }
        // Without BOTTOM_TEXT, this view keeps its layout visibility and gets no click listener.
        arguments?.getString(BOTTOM_TEXT)?.let {
            binding.tvBottomText.visibility = View.VISIBLE
            binding.tvBottomText.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.tvBottomText.setOnClickListener(this)
        }
        binding.btnOk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOk -> {
                clickViewListener?.onClick(0)
                dismissAllowingStateLoss()
            }
            R.id.tvBottomText -> {
                clickViewListener?.onClick(1)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the width when the dialog resumes, to 85% of the screen width: 1080 px gives 918
        // px.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    interface OnClickType {
        fun onClick(type: Int)
    }

    companion object {

        fun newInstance(
            title: String? = null,
            description: String?,
            isShowImage: Boolean = false,
            image: Int? = R.drawable.ic_check,
            bottomText: String? = null,
            titleColor: Int? = 0,
            buttonText: String? = ""
        ): DialogSchoolDetailsSubmission {
            val dialog = DialogSchoolDetailsSubmission()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(DESCRIPTION, description)
            bundle.putBoolean(SHOW_IMAGE, isShowImage)
            // A null titleColor or image leaves the key absent, which initUi reads as 0 and
            // replaces with its default.
            titleColor?.let { bundle.putInt(TITLE_COLOR, it) }
            bundle.putString(BOTTOM_TEXT, bottomText)
            image?.let { bundle.putInt(TOP_IMAGE, it) }
            bundle.putString(BUTTON_TEXT, buttonText)
            dialog.arguments = bundle
            return dialog
        }
    }
}
