/*
 * Shows a full-width loading dialog that starts the WhorlView from its layout. When showText is
 * true, it fills the tvPleaseWait label with a loading string in black and bolds and colours the
 * "10 Coins" part of it. onCreate does this setup once, and showSelectedText repeats the same text
 * setup for later calls. Inside this class, context means the constructor's Context, not
 * Dialog.getContext().
 */
package com.belmevik.skool.view

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belmevik.skool.R

// The getter is renamed so it does not clash with Dialog.getContext()
class DialogProgress(@get:JvmName("getAdapterContext") var context: Context, var showText: Boolean) : Dialog(context) {
    /**
     * Stays null until onCreate or showSelectedText looks it up in the inflated layout.
     */
    var textView: TextView? = null

    /**
     * The content view must be set before findViewById, so this order has to stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sdk_progress)
        textView = findViewById(R.id.tvPleaseWait)
        if(showText){
            textView!!.setText(R.string.sdk_please_wait_loading)
            // Context.getColor exists only from API 23, so older devices resolve the colour
            // through ContextCompat.
            if (Build.VERSION.SDK_INT >= 23) {
                textView!!.setTextColor(context.getColor(R.color.black))
            } else {
                textView!!.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            // This styling runs after setText because setTvColors reads the label's current text
            // to find the words.
            setTvColors(textView, "10 Coins")
        }

        // Sizing and starting the spinner are skipped when the dialog has no window.
        if (window != null) {
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            var whorlView = findViewById<WhorlView>(R.id.whorlView)
            whorlView.start()
        }
    }

    /**
     * This must run after onCreate has set the content view. Otherwise findViewById finds nothing
     * and the !! throws. Nothing happens when showText is false.
     */
    fun showSelectedText(isShowCoinText : Boolean) {
        if(showText) {
            textView = findViewById(R.id.tvPleaseWait)
            textView!!.setText(R.string.sdk_please_wait_loading)
            if (Build.VERSION.SDK_INT >= 23) {
                textView!!.setTextColor(context.getColor(R.color.black))
            } else {
                textView!!.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            setTvColors(textView, "10 Coins")
        }
    }

    /**
     * Only the first match of words is styled. The span runs from its index to index plus length,
     * so "Earn 10 Coins" with "10 Coins" colours characters 5 to 13. Any earlier spans are lost
     * because the new SpannableString is built from plain text.
     */
    private fun setTvColors(tvColors: TextView?, words: String) {

        val str = tvColors!!.getText().toString()

        val spannable = SpannableString(str)
        // Defining Start Index of String that Required of Colors
        val indexOf = str.indexOf(words)

        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.sdk_coin_color)), indexOf, words.length + indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), indexOf, words.length + indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvColors.setText(spannable)
    }
}
