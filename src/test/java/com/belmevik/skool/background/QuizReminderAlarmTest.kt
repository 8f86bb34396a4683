/*
 * Checks the quiz reminder chain, made of alarms aimed at AlarmReceiverForPlayQuiz, the
 * notification each ring posts, and the delay it arms for the next one. reminders keeps only the
 * scheduled alarms whose pending intent targets that receiver. hoursAhead reads the single armed
 * reminder's delay in whole hours, and ring fires it and returns the posted title. Exact-alarm
 * permission is granted in setUp and taken away at the end of the second test, where the app must
 * ask for it instead of arming anything.
 */
package com.belmevik.skool.background

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.receiver.AlarmReceiverForPlayQuiz
import com.belmevik.skool.sharef.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class QuizReminderAlarmTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allowed exact alarms
    }

    private fun reminders() = alarms.scheduledAlarms.filter {
        shadowOf(it.operation).savedIntent.component?.className == AlarmReceiverForPlayQuiz::class.java.name
    }

    /**
     * Rounding to the nearest hour absorbs the milliseconds between arming and reading, so an
     * alarm set 3_600_000 ms ahead reads as 1. single fails if zero or several reminders are
     * armed.
     */
    private fun hoursAhead() = Math.round((reminders().single().triggerAtMs - System.currentTimeMillis()) / 3_600_000.0)

    /** Rings the armed reminder; the title of the notification it posts, or null. */
    private fun ring(): String? {
        notifications.cancelAll()
        // Clearing first means singleOrNull sees only this ring's notification. Firing runs the
        // receiver, which both posts and arms the next step, as the loop below relies on.
        alarms.fireAlarm(reminders().single())
        AppDriver.run(100)
        return shadowOf(notifications).allNotifications.singleOrNull()?.extras?.getString(Notification.EXTRA_TITLE)
    }

    @Test
    fun firstLaunchArmsAReminderWhoseTapOpensTheApp() {
        AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.runUntil { reminders().isNotEmpty() })
        assertEquals(1, hoursAhead())
        assertEquals("Its time ⌚⌚...", ring())
        // Drains the activities started so far, so that follow reports only the one started by the
        // tap.
        while (AppDriver.nextStarted() != null) Unit
        shadowOf(notifications).allNotifications.single().contentIntent.send()
        assertTrue(AppDriver.follow() is SplashActivity)
    }

    @Test
    fun eachRingArmsTheNextStepUntilDailyAndNoneOncePlayed() {
        // Arms the chain directly, one hour ahead, without the splash. After each ring the next
        // reminder must sit the listed hours away, in steps of 4, 7 and 12, then 24 from then on,
        // with the last title repeating once the delay settles at a day.
        AndroidUtils.startAlarm(System.currentTimeMillis() + 3_600_000, app)
        val steps = listOf(4L to "Its time ⌚⌚...", 7L to "Achieve success .... \uD83D\uDE0E",
            12L to "Unlock exciting revision quizzes daily! \uD83D\uDD13", 24L to "Here's is an idea \uD83D\uDCA1",
            24L to "Be more recognizable.\uD83C\uDFC5", 24L to "Be more recognizable.\uD83C\uDFC5")
        for ((hours, title) in steps) {
            assertEquals(title, ring())
            assertEquals(title, hours, hoursAhead())
        }
        // Once QUIZ_NOT_PLAY is set, the chain stops: the ring posts nothing and leaves no
        // reminder armed.
        AppPreferenceManager.getInstanced(app).setBoolean(AppConstant.PreferenceKey.QUIZ_NOT_PLAY, true)
        assertNull(ring())
        assertTrue(reminders().isEmpty())

        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.runUntil {
            // generateSequence keeps reading started activities until null, so the settings
            // request is found even if other screens started before it.
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM }
        })
        assertTrue(reminders().isEmpty())
    }
}
