/*
 * Shows a dialog with three share icons, a transparent window background and no closing on outside
 * touch. A tap on any icon logs one analytics event through the application object, passes the
 * choice to a ShareListener and closes the dialog. The views and click handlers are wired in
 * onCreateView, before any click can arrive.
 */
package com.belmevik.skool.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R

/**
 * The context parameter is never stored or used; the listener receives the chosen share target
 * after the dialog logs the event. The fragment manager rebuilds the dialog after a turn of the
 * screen through the no-argument constructor; the listener is then the host activity.
 */
class DialogShare() : DialogFragment(), View.OnClickListener {
    private var shareListener: ShareListener? = null
    /**
     * When no listener was passed in, the host activity must implement ShareListener, or this cast
     * throws ClassCastException; requireActivity also throws if the fragment is not attached.
     */
    val listener: ShareListener get() = shareListener ?: requireActivity() as ShareListener

    constructor(context: Context, listener: ShareListener) : this() {
        shareListener = listener
    }

    private lateinit var iv_more: ImageView
    private lateinit var iv_whatsApp: ImageView
    private lateinit var iv_snapChat: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses dialog!!, so the fragment must be shown as a dialog, for example through show();
        // added as a plain fragment it has no dialog and this throws.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val rootView = inflater.inflate(R.layout.dialog_share_layout, container, false)
        // Only outside touches are blocked; the dialog's general cancelable flag is left unchanged
        // here.
        dialog!!.setCanceledOnTouchOutside(false)
        iv_whatsApp=rootView.findViewById(R.id.iv_whatsApp)
        iv_snapChat = rootView.findViewById(R.id.iv_snapChat)
        iv_more=rootView.findViewById(R.id.iv_more)
        iv_whatsApp.setOnClickListener(this)
        iv_snapChat.setOnClickListener(this)
        iv_more.setOnClickListener(this)
        return rootView
    }

    override fun onClick(v: View?) {
        // Each branch runs the same three steps in order: log the event, notify the listener,
        // dismiss. Clicks from any other view id do nothing.
        if (v?.id == R.id.iv_whatsApp) {
            statsShareEvent()
            listener.shareOnWhatsApp()
            dismiss()
        } else if (v?.id == R.id.iv_snapChat) {
            statsShareEvent()
            listener.shareOnSnapChat()
            dismiss()
        }
        else if (v?.id == R.id.iv_more) {
            statsShareEvent()
            listener.shareOnMultiple()
            dismiss()
        }
    }

    /**
     * All three share targets log the same event name, so the log does not tell them apart.
     */
    private fun statsShareEvent() {
        BelmevikSkoolApplication.application.logFirebaseEvent("their_stats")
    }

    interface ShareListener {
        fun shareOnWhatsApp()
        fun shareOnSnapChat()
        fun shareOnMultiple()
    }
}
