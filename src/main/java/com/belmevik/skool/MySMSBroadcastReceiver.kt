/*
 * Receives SMS Retriever broadcasts and passes either a six-digit code or a timeout to a listener
 * set through init. onReceive checks the action, reads the Status from the intent extras, then
 * reads and scans the message on SUCCESS or signals a timeout on TIMEOUT. Until init is called,
 * broadcasts are ignored.
 */
package com.belmevik.skool

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Matcher
import java.util.regex.Pattern

class MySMSBroadcastReceiver : BroadcastReceiver() {
    private var otpReceiveListener: OTPReceiveListener? = null
    /**
     * A later call replaces the earlier listener.
     */
    fun init(otpReceiveListener: OTPReceiveListener) {
        this.otpReceiveListener = otpReceiveListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.getAction()) {
            val extras: Bundle? = intent.getExtras()
            // With no extras the status is null and no branch below runs.
            val status: Status? = extras?.let { it.get(SmsRetriever.EXTRA_STATUS) as Status }
            when (status?.getStatusCode()) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                    message?.let {
                        // The OTP is the first six-digit run in the SMS text
                        val m: Matcher = Pattern.compile("(\\d{6})").matcher(it as CharSequence)
                        if (otpReceiveListener != null) {
                            if (m.find()) {
                                // For "Code 123456 expires" this passes "123456"; a longer run
                                // such as "1234567" yields its first six digits, "123456".
                                m.group(0)?.let { otpReceiveListener!!.onOTPReceived(it) }
                            } else {
                                // A message with no six-digit run is reported as an empty code,
                                // not as a timeout.
                                otpReceiveListener!!.onOTPReceived("")
                            }
                        }
                    }
                }
                // Status codes other than SUCCESS and TIMEOUT are ignored.
                CommonStatusCodes.TIMEOUT -> {
                    if (otpReceiveListener != null) otpReceiveListener!!.onOTPTimeOut()
                }
            }
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
