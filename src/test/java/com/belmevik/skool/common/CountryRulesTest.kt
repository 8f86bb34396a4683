/*
 * Pins down AppConstant's country checks, the daily launch rules and the forced-update check
 * against fixed inputs. Country codes feed four membership checks whose results gate tracking. The
 * tracking test flips the two consent preferences and expects blocked countries to stay off in
 * every case. checkOneDay compares a stored date with today to count launches and offer the update
 * prompt. checkAppVersion reads a cached global config from preferences before deciding whether to
 * open the forced-update screen.
 */
package com.belmevik.skool.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.activity.ForceUpdateAppActivity
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.sharef.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The country rules (block list, consent groups, tracking consent), the daily launch counter and the forced-update check. */
@RunWith(RobolectricTestRunner::class)
class CountryRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs get() = AppPreferenceManager.getInstanced(context)

    @Before
    fun setUp() = AppDriver.pointAtServer()

    @Test
    fun blockListAndConsentGroups() {
        listOf("RU", "CN").forEach { assertTrue(it, AppConstant.checkCountryBlock(it)) }
        listOf("IN", "US", "DE", "").forEach { assertFalse(it, AppConstant.checkCountryBlock(it)) }
        // Membership is by exact code, so GB and UK are listed separately and the empty string
        // matches no group.
        listOf("DE", "GB", "UK", "CA", "BR", "KE").forEach { assertTrue(it, AppConstant.showConcentDialog(it)) }
        listOf("IN", "US", "JP", "RU", "").forEach { assertFalse(it, AppConstant.showConcentDialog(it)) }
        listOf("US", "JP", "TM").forEach { assertTrue(it, AppConstant.usAndCanadaCountry(it)) }
        listOf("IN", "DE", "RU", "").forEach { assertFalse(it, AppConstant.usAndCanadaCountry(it)) }
        listOf("IT", "FR", "AT", "LI", "DK", "FI").forEach { assertTrue(it, AppConstant.banGoogleAnalyticsCountry(it)) }
        listOf("DE", "IN", "US").forEach { assertFalse(it, AppConstant.banGoogleAnalyticsCountry(it)) }
        // each country takes one consent path: no consent country is in the US group or blocked
        assertTrue(AppConstant.listOfConsonentCountry.none { AppConstant.usAndCanadaCountry(it) || AppConstant.checkCountryBlock(it) })
    }

    @Test
    fun trackingWaitsForConsentWhereTheCountryAsksForIt() {
        // Both gates take a country and a context and read the same two consent flags, so one loop
        // asserts the same table against each.
        for (allowed in listOf(AppConstant::appLaunchApiCall, AppConstant::singularINIT)) {
            // The flags are reset at the top of every pass because the previous pass left them
            // true.
            prefs.setBoolean("IS_CONSENT_ALLOW_DENY", false)
            prefs.setBoolean("IS_CONSENT_CLICK_ON_OK", false)
            assertFalse(allowed("DE", context))   // consent country: not before "Allow"
            assertTrue(allowed("US", context))    // US group: until the user opts out with OK
            assertTrue(allowed("IN", context))
            assertFalse(allowed("RU", context))
            assertFalse(allowed("CN", context))
            // With Allow and OK both set, the consent country turns on while the US group turns
            // off, since the same OK flag drives both.
            prefs.setBoolean("IS_CONSENT_ALLOW_DENY", true)
            prefs.setBoolean("IS_CONSENT_CLICK_ON_OK", true)
            assertTrue(allowed("DE", context))
            assertFalse(allowed("US", context))
            assertFalse(allowed("RU", context))   // consent never lifts the block
        }
    }

    @Test
    fun launchesOfTheDayAreCountedFromOneEachNewDay() {
        // A date in the past forces the new-day branch. The stored count of 4 gives way to 2, the
        // update prompt is enabled, and today is stored as a yyyy-MM-dd string.
        prefs.setString(PreferenceKey.ONE_DAY_MIXMATCH, "2000-01-01")
        prefs.setInt(PreferenceKey.leaderboardcount, 4)
        AppConstant.checkOneDay(context)
        assertEquals(2, prefs.getInt(PreferenceKey.leaderboardcount))   // first launch of the day logged
        assertTrue(prefs.getBoolean(PreferenceKey.showAppUpdate))
        assertTrue(prefs.getString(PreferenceKey.ONE_DAY_MIXMATCH).matches(Regex("""\d{4}-\d{2}-\d{2}""")))
        prefs.setBoolean(PreferenceKey.showAppUpdate, false)
        // On the same day three more calls take the count to 3 and then 4, where it stops. The
        // prompt flag, cleared just before, stays off.
        repeat(3) { AppConstant.checkOneDay(context) }
        assertEquals(4, prefs.getInt(PreferenceKey.leaderboardcount))   // 2nd, 3rd, then no more counting
        assertFalse(prefs.getBoolean(PreferenceKey.showAppUpdate))      // the update prompt is offered once a day
    }

    @Test
    fun anUpdateIsForcedOnlyWhenTheConfigAsksForANewerVersion() {
        // check stores a config with the given updateApp array, builds a fresh BaseActivity, and
        // returns the class name of any screen checkAppVersion starts, or null.
        fun check(updateApp: String): String? {
            prefs.setString("global_config_response", """{"response":{"updateApp":$updateApp}}""")
            val screen = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
            screen.checkAppVersion()
            return shadowOf(screen).nextStartedActivity?.component?.className
        }
        val current = AndroidUtils.getCurrentVersionCode()
        // Versions are written relative to getCurrentVersionCode, so the cases hold whatever the
        // installed code is. Only a second entry above it forces the update.
        assertEquals(ForceUpdateAppActivity::class.java.name, check("""[{"app_version_code":1},{"app_version_code":${current + 1}}]"""))
        assertNull(check("""[{"app_version_code":${current + 9}},{"app_version_code":$current}]"""))   // only the 2nd entry counts
        // A lone entry, or a second entry with no app_version_code, never forces the update.
        assertNull(check("""[{"app_version_code":${current + 1}}]"""))
        assertNull(check("""[{"app_version_code":1},{}]"""))
    }
}
