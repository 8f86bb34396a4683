/*
 * Drives incoming push messages through the app and checks the notification each one posts and the
 * screen its tap opens. Every push is a data map handed to FirebaseMessaging.deliverForTest.
 * AppDriver then runs the app, and the posted notifications and their content intents are read
 * back through Robolectric shadows. The notification manager keeps what was posted across
 * deliveries, so tapIntentFor clears it before each push. The first test follows a real tap into
 * the dashboard. The second walks a table of type codes, each mapped to a target screen and
 * extras, then feeds malformed payloads that must post nothing.
 */
package com.belmevik.skool.background

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.activity.WebViewActivity
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.MyStatsActivity
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.leaderborad.fragment.LeaderBoardFragment
import com.belmevik.skool.token.Constant
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every assertion reads this manager's shadowed list of posted notifications, which keeps
     * growing between deliveries within a test unless it is cancelled.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() = AppDriver.pointAtServer()

    /** Delivers [data] and returns the intent the posted notification opens when tapped, or null if none is posted. */
    private fun tapIntentFor(data: Map<String, String>): Intent? {
        // Without this clear, a notification left from an earlier case would make the list hold
        // two entries, and singleOrNull would return null.
        notifications.cancelAll()
        FirebaseMessaging.deliverForTest(app, data)
        AppDriver.run(200)
        // singleOrNull gives null both when nothing is posted and when more than one is.
        // savedIntent is the Intent wrapped in the PendingIntent, that is, what a tap would start.
        return shadowOf(notifications).allNotifications.singleOrNull()?.let { shadowOf(it.contentIntent).savedIntent }
    }

    @Test
    fun pushWithPictureOpensTheLeaderboard() {
        AppDriver.launch(SplashActivity::class.java)
        val token = FirebaseMessaging.getInstance().token.result
        // The token registered by the splash flow must appear in the server's sessions array
        // before any push is sent, so registration has provably reached the server.
        assertTrue(AppDriver.runUntil { AppDriver.server.data().getAsJsonArray("sessions").any { it.asJsonObject["token"]?.asString == token } })
        assertTrue(AppDriver.runUntil { AppDriver.nextStarted() != null })
        // Drains every activity the splash has started, so that follow below sees only the screen
        // opened by the notification tap.
        while (AppDriver.nextStarted() != null) Unit

        // The icon and image URLs point at the test server so the picture can really be fetched.
        // EXTRA_PICTURE being set shows it was downloaded and attached to the notification.
        val cdn = AppDriver.server.url() + "cdn/"
        val data = JSONObject(mapOf("type" to "ST_LB", "title" to "Weekly ranks are out", "message" to "See where you stand",
            "icon" to cdn + "icon.png", "image" to cdn + "ranks.png"))
        // The payload travels as a JSON string under the single key data. The bad cases later show
        // that other shapes post nothing.
        FirebaseMessaging.deliverForTest(app, mapOf("data" to data.toString()))
        assertTrue(AppDriver.runUntil { shadowOf(notifications).allNotifications.isNotEmpty() })
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("Weekly ranks are out", posted.extras.getString(Notification.EXTRA_TITLE))
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE))

        // Sending the content intent stands in for the user's tap. ST_LB must land on
        // BottomNavigationActivity with a LeaderBoardFragment attached.
        posted.contentIntent.send()
        val screen = AppDriver.follow() as BottomNavigationActivity
        AppDriver.run()
        assertTrue(screen.supportFragmentManager.fragments.any { it is LeaderBoardFragment })
    }

    @Test
    fun typeChoosesTheScreenAndBadPayloadsPostNothing() {
        val nav = BottomNavigationActivity::class.java
        val lb = "quiz_leaderboard"
        val url = "https://example.org/exam-tips"
        val none = emptyMap<String, String>()
        // One pending intent per screen is updated by each push; Robolectric keeps extras a later intent lacks, so each
        // screen's cases go from fewer extras to more.
        val cases = listOf<Triple<Pair<String, String>, Class<*>, Map<String, String>>>(
            Triple("ST_DB" to "3", nav, none),
            Triple("ST_CHQUIZ" to "12", nav, none),
            Triple("ST_LB" to "3", nav, mapOf("path" to lb)),
            Triple("ST_MXM" to "3", nav, mapOf("path" to "quiz_mixnmatch")),
            Triple("ST_RATEUS" to "3", nav, mapOf("path" to "quiz_st_rate_us")),
            Triple("ST_LB_SUBJECT" to "3", nav, mapOf("path" to lb, "subject_id" to "3")),
            Triple("ST_LB_CHAPTER" to "3", nav, mapOf("path" to lb, "subject_id" to "3", "chapter_id" to "12")),
            Triple("ST_SETTINGS" to "3", SettingsActivity::class.java, none),
            Triple("ST_MYSTATS" to "3", MyStatsActivity::class.java, none),
            Triple("EX_LINK" to url, WebViewActivity::class.java, mapOf("web_url" to url, "web_type" to "external")),
            Triple("EX_WVIEW" to url, WebViewActivity::class.java, mapOf("web_url" to url, "web_type" to "internal")),
        )
        // Every push carries param_1 from the table and a fixed param_2 of 12, and the expected
        // extras show which params a type uses. For example, ST_LB_CHAPTER turns param_1 3 into
        // subject_id and param_2 12 into chapter_id, ST_LB_SUBJECT keeps only subject_id, and the
        // EX_ types pass param_1 through as web_url.
        for ((typeAndParam, screen, extras) in cases) {
            val (type, p1) = typeAndParam
            val json = JSONObject(mapOf("type" to type, "title" to "Hi", "message" to "Tap", "param_1" to p1, "param_2" to "12"))
            val intent = tapIntentFor(mapOf("data" to json.toString()))!!
            // The type is used as the assertion message, so a failure names its case. A null
            // component fails against the expected class name.
            assertEquals(type, screen.name, intent.component?.className)
            // Extras are flattened to a map of string values, and a missing bundle counts as
            // empty, so types that carry no extras compare equal to none.
            assertEquals(type, extras, intent.extras?.let { b -> b.keySet().associateWith { b.getString(it) } } ?: none)
        }
        // two links pushed one after the other: both are posted, each opening its own
        notifications.cancelAll()
        // Both links are pushed without clearing in between, so each must keep its own pending
        // intent rather than overwriting the other's web_url.
        for (page in listOf("a", "b")) FirebaseMessaging.deliverForTest(app, mapOf("data" to
            JSONObject(mapOf("type" to "EX_LINK", "title" to page, "message" to "Tap", "param_1" to "$url/$page")).toString()))
        AppDriver.run(200)
        // Results are keyed by title, a and b. If the second push had replaced the first one's
        // intent, both titles would map to the b URL.
        assertEquals(mapOf("a" to "$url/a", "b" to "$url/b"), shadowOf(notifications).allNotifications.associate {
            it.extras.getString(Notification.EXTRA_TITLE) to shadowOf(it.contentIntent).savedIntent.getStringExtra("web_url") })
        // Earlier pushes, all sent with param_2 12, leave CHAPTER_ID stored as 12 and the shared
        // flag Constant.BoardSchoolAndClass.flage set to notification. The flag is reset to empty
        // once checked.
        assertEquals("12", AppPreferenceManager.getInstanced(app).getString(AppConstant.PreferenceKey.CHAPTER_ID))
        assertEquals("notification", Constant.BoardSchoolAndClass.flage)
        Constant.BoardSchoolAndClass.flage = ""

        // The rejected shapes are an unknown type, an empty type, a data value that is not JSON, a
        // map with no data key, and an empty map. Each must post no notification.
        val bad = listOf(mapOf("data" to """{"type":"ST_NOPE","title":"Hi"}"""), mapOf("data" to """{"type":"","title":"Hi"}"""),
            mapOf("data" to "not json"), mapOf("title" to "Hi"), emptyMap())
        for (data in bad) assertNull(data.toString(), tapIntentFor(data))
    }
}
