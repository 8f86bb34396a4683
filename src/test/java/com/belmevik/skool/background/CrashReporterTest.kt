/*
 * Checks that an uncaught exception on a background thread is sent to the server's exceptions list
 * with its stack trace. It also checks that the exception then reaches the runtime's log.
 */
package com.belmevik.skool.background

import com.belmevik.skool.AppDriver
import com.belmevik.skool.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    @Before
    fun setUp() = AppDriver.pointAtServer()

    @Test
    fun crashIsReportedToTheServerThenHandedOn() {
        AppDriver.launch(SplashActivity::class.java)
        val crash = IllegalStateException("quiz timer broke")
        // join waits until the thread has died and its uncaught-exception handling has run.
        Thread { throw crash }.apply { start(); join() }
        assertTrue(AppDriver.runUntil {
            // The test class name must appear in the message, which shows the stack trace was
            // included.
            AppDriver.server.data().getAsJsonArray("exceptions").map { it.asJsonObject["message"].asString }
                .any { it.startsWith("java.lang.IllegalStateException: quiz timer broke") && "CrashReporterTest" in it }
        })
        // Identity comparison proves the same Throwable was logged under AndroidRuntime after it
        // was reported.
        assertTrue(ShadowLog.getLogsForTag("AndroidRuntime").any { it.throwable === crash })
    }
}
