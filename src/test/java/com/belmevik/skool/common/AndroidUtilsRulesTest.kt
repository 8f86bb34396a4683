/*
 * Runs AndroidUtils helpers under Robolectric with the real main looper. The rate-us test moves
 * that looper's clock with idleFor and reads the activity's next started intent. The last-shown
 * time and the leaderboard's own time live in preferences, which the test rewrites to step across
 * the six-hour and three-day windows. setUp clears AndroidUtils.timer so a counter left running by
 * an earlier test cannot fire into this one.
 */
package com.belmevik.skool.common

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.sharef.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rate-us cadence, the play-over counters and the number and name formats screens show. */
@RunWith(RobolectricTestRunner::class)
class AndroidUtilsRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs get() = AppPreferenceManager.getInstanced(context)
    private val hour = 60 * 60 * 1000L

    @Before
    fun setUp() {
        AppDriver.pointAtServer()
        AndroidUtils.timer = null
    }

    /** Starts the one-minute counter for [from] (cancelled by "" after [cancelAfter] s if given); true when rate-us opens. */
    private fun rateUs(activity: Activity, from: String, cancelAfter: Long? = null): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        AndroidUtils.startTimeCounter(activity, from)
        cancelAfter?.let { looper.idleFor(Duration.ofSeconds(it)); AndroidUtils.startTimeCounter(activity, "") }
        // Waits out the rest of the first 59 seconds: the full 59 without a cancel, or 29 more
        // after a cancel at 30 seconds.
        looper.idleFor(Duration.ofSeconds(59 - (cancelAfter ?: 0)))
        assertEquals(null, shadowOf(activity).nextStartedActivity)   // never before the minute is up
        // Two more seconds take the clock to 61 seconds, past the minute, by which time the dialog
        // should have been started.
        looper.idleFor(Duration.ofSeconds(2))
        return shadowOf(activity).nextStartedActivity?.component?.className == DialogRateUs::class.java.name
    }

    @Test
    fun rateUsOpensAMinuteAfterASourceAtMostOnceInSixHours() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(rateUs(activity, "leaderboard"))
        assertFalse(rateUs(activity, "stats"))   // within six hours of the last one
        val now = System.currentTimeMillis()
        // Each setlong places the last-shown time relative to now. Six hours minus a minute is
        // still inside the window, while six hours plus a minute falls outside it.
        prefs.setlong(PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, now - 6 * hour + 60_000)
        assertFalse(rateUs(activity, "stats"))   // 5 h 59 min is not enough
        prefs.setlong(PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, now - 6 * hour - 60_000)
        assertFalse(rateUs(activity, "stats", cancelAfter = 30))   // leaving the screen cancels the counter
        assertFalse(rateUs(activity, "quiz"))    // no other source asks
        assertTrue(rateUs(activity, "stats"))
        // The window is pushed back again because the stats dialog just shown refreshed the
        // last-shown time.
        prefs.setlong(PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, now - 6 * hour - 60_000)
        assertFalse(rateUs(activity, "leaderboard"))   // the same source waits three days
        // The leaderboard has its own three-day stamp, and moving it 72 hours plus a minute back
        // lets that source ask again.
        prefs.setlong(PreferenceKey.THREE_DAY_LEADERBOARD, now - 72 * hour - 60_000)
        assertTrue(rateUs(activity, "leaderboard"))
    }

    @Test
    fun eachKindOfQuizCountsItsOwnPlaysOver() {
        // Each kind keeps a separate counter starting at 0, and raising one never moves the
        // others. For example, three ShareQ increments leave the plain count at 2.
        assertEquals(0, AndroidUtils.getPlayOverCount(context))
        repeat(2) { AndroidUtils.setPlayOverCount(context) }
        AndroidUtils.setPlayOverCountMnM(context)
        assertEquals(2, AndroidUtils.getPlayOverCount(context))
        assertEquals(1, AndroidUtils.getPlayOverCountMnM(context))
        assertEquals(0, AndroidUtils.getPlayOverCountShareQ(context))
        repeat(3) { AndroidUtils.setPlayOverCountShareQ(context) }
        assertEquals(3, AndroidUtils.getPlayOverCountShareQ(context))
        assertEquals(2, AndroidUtils.getPlayOverCount(context))
    }

    @Test
    fun playedByCountsAndRightAnswerPercentages() {
        // Amounts get comma thousands separators, and round keeps the given number of decimal
        // places, so 45.678 becomes 45.68 and 33.333 becomes 33.0. Negative places are rejected
        // with IllegalArgumentException.
        assertEquals("1,234,567", AndroidUtils.getFormatedAmount(1234567))
        assertEquals("999", AndroidUtils.getFormatedAmount(999))
        assertEquals("0", AndroidUtils.getFormatedAmount(0))
        assertEquals(45.68, AndroidUtils.round(45.678, 2), 0.0)
        assertEquals(33.0, AndroidUtils.round(33.333, 0), 0.0)
        assertEquals(100.0, AndroidUtils.round(100.0, 2), 0.0)
        assertThrows(IllegalArgumentException::class.java) { AndroidUtils.round(1.5, -1) }
    }

    @Test
    fun classOrdinalsAndShortenedNames() {
        // Ordinal suffixes follow English usage, with 11, 12 and 13 taking th, and a title that is
        // not a number gets an empty suffix.
        val ordinals = mapOf("1" to "1st", "2" to "2nd", "3" to "3rd", "4" to "4th", "11" to "11th", "12" to "12th",
            "13" to "13th", "21" to "21st", "22" to "22nd", "Belmevik Content" to "")
        ordinals.forEach { (title, shown) -> assertEquals(shown, AndroidUtils.getDayOfMonthSuffix(title)) }
        // Expected shortenings: John Smith keeps the first name plus the surname's initial and a
        // dot. Alexandria Smith is cut to eight characters plus two dots, and J Robertsonian to
        // its first ten characters plus two dots. Short names and the empty string come back
        // unchanged.
        val names = mapOf("John Smith" to "John S.", "Alexandria Smith" to "Alexandr..", "J Robertsonian" to "J Robertso..",
            "A Bob" to "A Bob", "Ann" to "Ann", "" to "")
        names.forEach { (name, shown) -> assertEquals(shown, AndroidUtils.setUserNameWithDot(name)) }
    }
}
