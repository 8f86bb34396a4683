/*
 * Checks that a delivered push is saved in the Paper book notification_db as a NotificationModel
 * whose json keeps the whole message map. saved scans every key for the entry whose data field
 * equals the sent payload, so entries left by other pushes do not interfere. The extra sent_at key
 * must survive next to data, and the stored status is expected to be 2.
 */
package com.belmevik.skool.background

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.notification.NotificationModel
import com.google.firebase.messaging.FirebaseMessaging
import io.paperdb.Paper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveNotificationWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = AppDriver.pointAtServer()

    @Test
    fun arrivingPushIsKeptInTheNotificationBook() {
        val payload = """{"type":"ST_MXM","title":"Mix it up","message":"New chapters to combine"}"""
        FirebaseMessaging.deliverForTest(app, mapOf("data" to payload, "sent_at" to "1700000000"))
        val book = Paper.book("notification_db")
        fun saved() = book.allKeys.map { book.read<NotificationModel>(it)!! }.firstOrNull { JSONObject(it.json).optString("data") == payload }
        assertTrue(AppDriver.runUntil { saved() != null })
        assertEquals("1700000000", JSONObject(saved()!!.json).getString("sent_at"))
        assertEquals(2, saved()!!.status)
    }
}
