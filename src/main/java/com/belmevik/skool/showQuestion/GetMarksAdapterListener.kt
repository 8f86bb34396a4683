/*
 * Handles a pick from the marks popup in the ordering question. It shows the chosen one-based mark
 * on the anchor text view and closes the popup. It then records the mark for slot pos in the
 * shared AndroidUtils.arraySelectd array, and restyles the submit button when the selections are
 * complete.
 */
package com.belmevik.skool.showQuestion

import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.google.firebase.inappmessaging.display.dagger.internal.DaggerCollections
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.utils.OnRecyclerViewClickWithType
import com.belmevik.skool.view.customview.MontserratMediumText

class GetMarksAdapterListener(
    private val anchorView: MontserratMediumText,
    private val popupWindow: PopupWindow,
    private val pos: Int,
    private val list: ArrayList<String>,
    private val activity: QuestionActivity
) : OnRecyclerViewClickWithType {
    override fun onClick(position: Int, type: Int) {
        // position is zero-based, so the first row of the popup shows and stores the mark 1.
        anchorView.setText((position + 1).toString() + "")
        popupWindow.dismiss()
        // arraySelectd is shared static state that holds one entry per ordering slot, and pos must
        // be a valid index into it.
        AndroidUtils.arraySelectd[pos] = position + 1
        // Enable the submit button once every slot holds a distinct mark
        if (list.size == AndroidUtils.arraySelectd.size &&
            !DaggerCollections.hasDuplicates(AndroidUtils.arraySelectd.toMutableList()) && !AndroidUtils.arraySelectd.contains(
                null
            )
        )
            // Only the background drawable is set here, and the condition has no else branch.
            activity._binding_ql.btnOrderingsubmit.background =
                ContextCompat.getDrawable(
                    activity.context!!,
                    R.drawable.tut_btn_bg
                )
    }
}
