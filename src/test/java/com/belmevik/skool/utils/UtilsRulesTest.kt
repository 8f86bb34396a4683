/*
 * Runs Utils against the app's shared preferences and the system clock, checking exact-key
 * lookups, date parsing, countdowns, ordinals and CDN address joining.
 */
package com.belmevik.skool.utils

import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.sharef.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** Played chapter quizzes, the quiz end-time formats and the ordinal and image-address rules. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {
    private val prefs = AppPreferenceManager.getInstanced(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() = AppDriver.pointAtServer()

    @Test
    fun playedQuizzesAreKnownByWholeChapterModeLevelKeys() {
        assertFalse(Utils.checkForAlreadyPlayedQuizIDs("12-Easy-3", prefs))
        listOf("12-Easy-3", "12-Medium-1", "12-Easy-3").forEach { Utils.savePlayedQuizIDs(it, prefs) }
        // Mode case is ignored ("12-easy-3" is found), while the keys checked next fail even as a
        // prefix ("12-Easy-"), suffix ("2-Easy-3") or extension ("12-Easy-30") of a saved key.
        listOf("12-Easy-3", "12-easy-3", "12-Medium-1").forEach { assertTrue(it, Utils.checkForAlreadyPlayedQuizIDs(it, prefs)) }
        // other modes, levels and chapters, including those whose key is part of a played one
        listOf("12-Hard-3", "12-Easy-1", "2-Easy-3", "12-Easy-30", "12-Easy-", "99-Medium-1")
            .forEach { assertFalse(it, Utils.checkForAlreadyPlayedQuizIDs(it, prefs)) }
    }

    @Test
    fun quizEndTimeIsShownAndCountedDown() {
        assertEquals("05 Mar 2024 02:07 PM", Utils.getReadableDate("2024-03-05 14:07:00"))
        // A missing value, a date without a time, or text that does not parse all give an empty
        // string.
        listOf(null, "2024-03-05", "soon").forEach { assertEquals("", Utils.getReadableDate(it)) }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        fun endIn(seconds: Long) = Utils.calculateRemainingTimeDifference(format.format(System.currentTimeMillis() + seconds * 1000))
        // 90,065 s = 86,400 + 3,600 + 60 + 5 reads 01:01:01:05 as days:hours:minutes:seconds; the
        // formatted time drops milliseconds, so 04 also passes.
        val dayAway = endIn(90_065)   // 1 day 1 h 1 min 5 s (a second lost to rounding at most)
        assertTrue(dayAway.second, dayAway.second.matches(Regex("01:01:01:0[45]")))
        assertTrue(dayAway.first in 90_063_000..90_065_000)
        // Under a day the days field is left out: 3,725 s = 3,600 + 120 + 5 reads 01:02:05.
        assertTrue(endIn(3_725).second.matches(Regex("01:02:0[45]")))
        listOf(null, "soon", format.format(System.currentTimeMillis() - 5000))
            .forEach { assertEquals(Pair(0L, "00:00:00"), Utils.calculateRemainingTimeDifference(it)) }
    }

    @Test
    fun ordinalsAndImageAddresses() {
        // Teens take "th" whatever the last digit (11th, 112th); blank, negative or non-numeric
        // input gives an empty string.
        mapOf("1" to "1st", "11" to "11th", "23" to "23rd", "101" to "101st", "112" to "112th", "" to "", " " to "",
            "-1" to "", "6th" to "").forEach { (value, shown) -> assertEquals(shown, Utils.ordinalOf(value)) }
        prefs.setString("cdn_url", "https://cdn.example/")
        assertEquals("https://cdn.example/img/a.png", Utils.getImageUrl(prefs, "img/a.png"))
        assertEquals("https://other.example/b.png", Utils.getImageUrl(prefs, "https://other.example/b.png"))
        assertEquals("http://other.example/b.png", Utils.getImageUrl(prefs, "http://other.example/b.png"))
        listOf(null, "").forEach { assertEquals("https://cdn.example/", Utils.getImageUrl(prefs, it)) }
    }
}
