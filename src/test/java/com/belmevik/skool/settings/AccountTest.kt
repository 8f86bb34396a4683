/*
 * Drives the settings screen of a registered user through support feedback, logout and the
 * three-step account deletion. Effects are checked on the test server's records and in
 * preferences. Logout and deletion both end with `assertRestartedAsNewUser`. That helper needs the
 * 3 s restart delay to have passed, and then it checks the restart intent, the cleared token and
 * the guest state.
 */
package com.belmevik.skool.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.dialog.DialogDeleteAccRequestSubmit
import com.belmevik.skool.dialog.DialogDeleteAccountPlayQuiz
import com.belmevik.skool.dialog.DialogLogginOut
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.tap
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Support feedback, logout and account deletion from settings. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so each read gets the preference manager for the application context afresh.
     */
    private val prefs get() = AppPreferenceManager.getInstanced(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() = AppDriver.pointAtServer()

    /**
     * Every tap is followed by a 300 ms run so that dialogs and toasts triggered by the tap have
     * appeared.
     */
    private fun tap(a: Activity, id: Int) { a.findViewById<View>(id).tap(); AppDriver.run(300) }

    /**
     * Returns one of the server's JSON arrays as objects. Tests compare its size or its last entry
     * before and after an action.
     */
    private fun records(k: String) = AppDriver.server.data().getAsJsonArray(k).map { it as JsonObject }

    /** After the 3 s wait the app restarts at the splash with the task cleared and the stored data gone. */
    private fun assertRestartedAsNewUser() {
        // 3500 ms covers the 3 s wait with some margin before the started intent is read.
        AppDriver.run(3500)
        val restart = AppDriver.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // Only the CLEAR_TASK bit is compared, so other flags on the restart intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("", prefs.getString("token_type"))
        assertTrue(BelmevikSkoolApplication.application.isGuestUser())
    }

    @Test
    fun feedbackIsSentAsAUserRequest() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("feedback@example.com"))
        tap(s, R.id.tvSupportText)
        val dialog = AppDriver.follow()!!
        // The record count is taken before submitting, so that an empty submit can be shown to add
        // nothing.
        val before = records("user_requests").size
        tap(dialog, R.id.tv_btnSubmit)
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast())
        assertEquals(before, records("user_requests").size)
        dialog.findViewById<EditText>(R.id.etFeedBack).setText("More chapters please")
        tap(dialog, R.id.tv_btnSubmit)
        AppDriver.run(1000)
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isFinishing)
        val request = records("user_requests").last()
        // The request stores the user's name, email, board, class title and the text typed. The
        // server field for the class is spelled "classs".
        assertEquals(listOf("FEEDBACK", "feedback", "feedback@example.com", "National Board", "6", "More chapters please"),
            listOf("request_type", "name", "email", "board", "classs", "notes").map { request[it].asString })
    }

    @Test
    fun logoutAsksThenClearsTheDeviceAndRestarts() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("logout@example.com"))
        tap(s, R.id.tvLogoutHeading)
        val ask = AppDriver.follow()!!
        assertTrue(AppDriver.texts(ask).contains("logout, are you sure you want to logout?"))
        // Answering No only closes the dialog, and the user stays signed in.
        tap(ask, R.id.tvActionNo)
        assertTrue(ask.isFinishing)
        assertFalse(BelmevikSkoolApplication.application.isGuestUser())
        tap(s, R.id.tvLogoutText)
        tap(AppDriver.follow()!!, R.id.tvActionYes)
        // Confirming opens the logging-out dialog, which leads to the delayed restart.
        assertTrue(AppDriver.follow() is DialogLogginOut)
        assertRestartedAsNewUser()
    }

    @Test
    fun deleteAccountTakesAReasonThenSendsTheRequest() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("leaving@example.com"))
        tap(s, R.id.tvDeleteAccountHeading)
        val ask = AppDriver.follow()!!
        // Confirming the first question turns the same dialog into a reason form, so later taps
        // still go to `ask`.
        tap(ask, R.id.tvActionYes)
        tap(ask, R.id.tv_btnSubmit)
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast())
        // Spinner index 4 is "Others", which also requires typed text before submitting.
        ask.findViewById<Spinner>(R.id.spinner_reason).setSelection(4); AppDriver.run(300)   // "Others"
        tap(ask, R.id.tv_btnSubmit)
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast())
        ask.findViewById<EditText>(R.id.etFeedBack).setText("I finished school")
        tap(ask, R.id.tv_btnSubmit)
        val step2 = AppDriver.follow()!!
        assertTrue(step2 is DialogDeleteAccountPlayQuiz)
        tap(step2, R.id.tv_continueToDelete)
        val step3 = AppDriver.follow()!!
        assertTrue(step3 is DialogDeleteAccRequestSubmit)
        tap(step3, R.id.tv_btnokay)
        AppDriver.run(1000)
        assertEquals("Account Deletion Request Submitted", ShadowToast.getTextOfLatestToast())
        // Submitting records a deletion request and sets the user's status to "REMOVE" on the
        // server, and then the app restarts as a guest.
        assertTrue(records("deletion_requests").any { it["email"].asString == "leaving@example.com" })
        assertEquals("REMOVE", records("users").first { it["email"].asString == "leaving@example.com" }["status"].asString)
        assertRestartedAsNewUser()
    }
}
