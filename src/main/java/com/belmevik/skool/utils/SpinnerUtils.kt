/*
 * Shows a dropdown list of chapters or subjects under an anchor view, as a RecyclerView inside a
 * PopupWindow. Both show methods share one popup reference and dismiss any visible popup before
 * replacing it. A display-size helper is made once, from the first caller's display metrics.
 */
package com.belmevik.skool.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.student.leaderborad.adapter.ChapterAdapterLeaderBoard
import com.belmevik.skool.student.leaderborad.adapter.SubjectAdapterLeaderBoard

object SpinnerUtils {
    /**
     * Holds only the latest popup, since each show call overwrites it, so dismissPopupWindow can
     * reach only the one shown last.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Created on the first show and reused after that, even when a later call passes a different
     * context.
     */
    private var sizes: Sizes? = null

    fun showChapterPopupStudent(viewAnchor: View, context: Context, chapterAdapter: ChapterAdapterLeaderBoard) {
        // The reference below is about to be overwritten, so the old popup must be closed first or
        // it would stay open with no way to dismiss it.
        dismissPopupWindow()
        if (sizes == null) {
            sizes = Sizes.getInstance(context.resources.displayMetrics)
        }
        // Width matches the anchor. Height is fixed at 700 pixels, while the subject popup wraps
        // its content.
        popupWindow = PopupWindow(viewAnchor.width, 700)
        val recyclerView = RecyclerView(context)
        // 2 is View.OVER_SCROLL_NEVER, so the list shows no overscroll effect at its edges.
        recyclerView.overScrollMode = 2
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = chapterAdapter
        popupWindow!!.isFocusable = true
        if (Build.VERSION.SDK_INT >= 23) popupWindow!!.overlapAnchor = false
        popupWindow!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.spinner_popup_rounded_solid_color_bg
            )
        )
        popupWindow!!.contentView = recyclerView
        // A negative y offset moves the popup up from the anchor's bottom edge by the size
        // returned for 45.
        popupWindow!!.showAsDropDown(viewAnchor, 0, -sizes!!.getSize(45))
    }

    fun showSubjectPopupStudent(viewAnchor: View, context: Context, subjectAdapter: SubjectAdapterLeaderBoard) {
        dismissPopupWindow()

        if (sizes == null) {
            sizes = Sizes.getInstance(context.resources.displayMetrics)
        }
        popupWindow = PopupWindow(viewAnchor.width, FrameLayout.LayoutParams.WRAP_CONTENT)
        val recyclerView = RecyclerView(context)
        recyclerView.overScrollMode = 2
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = subjectAdapter
        popupWindow!!.isFocusable = true
        if (Build.VERSION.SDK_INT >= 23) popupWindow!!.overlapAnchor = false
        popupWindow!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.spinner_popup_rounded_solid_color_bg
            )
        )
        popupWindow!!.contentView = recyclerView
        popupWindow!!.showAsDropDown(viewAnchor, 0, -sizes!!.getSize(45))
    }


    fun dismissPopupWindow() {
        // Does nothing when no popup exists or it is already closed. The reference is kept in both
        // cases.
        if (popupWindow != null && popupWindow!!.isShowing)
        { popupWindow!!.dismiss() }
    }
}
