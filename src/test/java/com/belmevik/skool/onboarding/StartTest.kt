/*
 * Follows the app from the splash screen through the app-open ad gate. It checks what that start
 * stores, how the country lookup routes, and what a required newer version does.
 * `startedFromSplash` launches the splash and returns the screen it opens next. Each test changes
 * the server address, the IP lookup or the config data before that call, because those are read
 * during the start. Server data changes are put back in finally blocks.
 */
package com.belmevik.skool.onboarding

import com.belmevik.skool.AppDriver
import com.belmevik.skool.AppOpenAdActivity
import com.belmevik.skool.R
import com.belmevik.skool.activity.ForceUpdateAppActivity
import com.belmevik.skool.activity.IpCheckActivity
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.AddListResponse
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.student.introquiz.activity.IntroQuizActivity
import com.belmevik.skool.tap
import com.belmevik.skool.teacher.servererror.ServerErrorActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1 (launch) and 2 (app-open ad gate), and the country and version checks they rest on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before fun setUp() = AppDriver.pointAtServer()

    /**
     * Returns whatever activity the splash screen starts, or null if it starts none.
     */
    private fun startedFromSplash() = AppDriver.launch(SplashActivity::class.java).let { AppDriver.follow() }

    /**
     * The first start stores a guest token, the ads list, the global config and the country code
     * "IN", and registers the device as a session. The gate then shows only its countdown text and
     * moves on to the intro quiz, setting `student_case` to 1.
     */
    @Test fun launchStoresTokenAndConfigThenAGuestPassesTheAdGateToTheIntroQuizOnce() {
        val gate = startedFromSplash()
        assertTrue(gate is AppOpenAdActivity)
        val prefs = AppPreferenceManager.getInstanced(gate!!)
        val token = AppDriver.server.data().getAsJsonObject("tokens").getAsJsonObject(prefs.getString("token_type"))
        assertEquals("guest", token.get("kind").asString)
        assertNotNull(prefs.getObject("ads_list_response", AddListResponse::class.java))
        val config = prefs.getObject("global_config_response", BaseResponse::class.java) as BaseResponse
        assertEquals(listOf(16, 17), config.response!!.app_selected_class!!.map { it.id })
        assertEquals("IN", prefs.getString(PreferenceKey.COUNTRY_CODE))
        assertTrue(AppDriver.server.data().getAsJsonArray("sessions").any { (it as JsonObject).get("device_id").asString == "a1b2c3d4e5f60718" })
        assertTrue(AppDriver.texts(gate).single().startsWith("Redirecting in"))
        assertTrue(AppDriver.follow() is IntroQuizActivity)
        assertEquals(1, prefs.getInt("student_case"))
        // An 8 s wait followed by no new activity shows that the gate does not start the intro
        // quiz a second time.
        AppDriver.run(8000)
        assertNull(AppDriver.nextStarted())
    }

    @Test fun countryCheckRoutesByStatus() {
        // A lookup that answers with this address marks the country as not allowed and routes to
        // IpCheckActivity.
        AppDriver.pointAtServer("203.0.113.9")
        val blocked = startedFromSplash()
        assertTrue(blocked is IpCheckActivity)
        // The default of true makes the false result prove that the flag was written.
        assertFalse(AppPreferenceManager.getInstanced(blocked!!).getBoolean(PreferenceKey.countryIsValid, true))
        // A lookup answer that is not an address, and a lookup URL with nothing behind it, both
        // end on ServerErrorActivity.
        for (lookup in listOf("not-an-ip", null)) {
            AppDriver.pointAtServer(lookup)
            if (lookup == null) System.setProperty("skool.ip.lookup.url", AppDriver.server.url() + "no-such-lookup")
            val error = startedFromSplash()
            assertTrue(error is ServerErrorActivity)
            // The server is pointed back at its default before "try again", so the retry runs the
            // normal splash, gate and intro quiz path.
            AppDriver.pointAtServer()
            error!!.findViewById<android.view.View>(R.id.btnTryAgain).tap()
            assertTrue(AppDriver.follow() is SplashActivity)
            assertTrue(AppDriver.follow() is AppOpenAdActivity)
            assertTrue(AppDriver.follow() is IntroQuizActivity)
        }
    }

    @Test fun aNewerRequiredVersionOpensTheForceUpdateScreen() {
        // Raising the required version code in the second updateApp entry from 5 to 6 makes it
        // newer than the running app, so the start stops at the force-update screen. The value is
        // set back to 5 afterwards.
        val required = AppDriver.server.data().getAsJsonObject("config").getAsJsonArray("updateApp")[1].asJsonObject
        required.addProperty("app_version_code", 6)
        try {
            val update = startedFromSplash()
            assertTrue(update is ForceUpdateAppActivity)
            assertTrue(AppDriver.texts(update!!).contains("Update required"))
        } finally {
            required.addProperty("app_version_code", 5)
        }
    }
}
