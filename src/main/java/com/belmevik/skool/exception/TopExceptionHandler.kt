/*
 * Builds a plain-text crash report from an uncaught throwable and its direct cause, then sends it
 * through the activity's ApiExceptionViewModel. After that it passes the same thread and throwable
 * to the handler that was the default when this object was built.
 */
package com.belmevik.skool.exception

import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.exception.viewModel.ApiExceptionViewModel

class TopExceptionHandler(private val activity: BaseActivity) :
    Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction, so a default handler must already be installed; the non-null cast
     * throws if none is set.
     */
    private val defaultUEH: Thread.UncaughtExceptionHandler =
        Thread.getDefaultUncaughtExceptionHandler() as Thread.UncaughtExceptionHandler

    override fun uncaughtException(t: Thread, e: Throwable) {
        val arr = e.stackTrace
        var report = "$e ".trimIndent() + "--------- Stack trace ---------\n\n"
        // Frames are joined with four spaces and no newline, so frames A and B give "    A    B"
        // on one line.
        for (element in arr) {
            report = "$report    $element"
        }
        var report1 =
            "$report-------------------------------\n\n"

        // Append the cause and its stack trace, if there is one
        report1 += "--------- Cause ---------\n\n"
        val cause = e.cause
        if (cause != null) {
            report1 = report1 + cause.toString().trimIndent()
            for (element in cause.stackTrace) {
                report1 = "$report1    $element"
            }
        }
        report = "$report1-------------------------------\n\n"

        sendReportToServer(report)
        defaultUEH.uncaughtException(t, e)
    }

    private fun sendReportToServer(report: String) {
        val apiViewModel =
            ViewModelProvider(activity)[ApiExceptionViewModel::class.java]
        apiViewModel.apiException(report)
    }

}
