/*
 * Drives the settings screen's rate-us entry through both branches against the stub server, taking
 * each dialog from AppDriver.follow after the tap that opens it. Declining leads to the feedback
 * dialog: an empty submit only shows a toast, and a filled one posts one request carrying the
 * guest's profile. Accepting leads to the store dialog, which ends by opening the store listing.
 */
package com.belmevik.skool.dialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Rate us from the settings screen: "not now" leads to the feedback form, "rate us" to the store review. */
@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    @Before
    fun setUp() = AppDriver.pointAtServer()

    @Test
    fun feedbackReachesTheServerAndRatingEndsOnTheStorePage() {
        val settings = AppDriver.openSettingsFromHome(AppDriver.startAsGuest()) as SettingsActivity
        settings.findViewById<View>(R.id.tvRateUsHeading).tap()
        val rateUs = AppDriver.follow() as DialogRateUs
        rateUs.findViewById<View>(R.id.tvActionNo).tap()
        val feedback = AppDriver.follow() as DialogFeedbackBelmevik
        // The same array object is counted before and after the submit, so the +1 check only
        // passes if the server updates its data in place.
        val requests = AppDriver.server.data().getAsJsonArray("user_requests")
        val before = requests.size()
        feedback.findViewById<View>(R.id.tv_btnSubmit).tap()   // nothing written
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.etFeedBack).setText("More fractions please")
        feedback.findViewById<View>(R.id.tv_btnSubmit).tap()
        // Two seconds of simulated time let the request reach the server before the count is
        // checked.
        AppDriver.run(2000)
        assertEquals(before + 1, requests.size())
        val sent = requests.last().asJsonObject
        // Comparing the fields as one list shows every value when any of them differs; name, board
        // and class are the guest's defaults started above.
        assertEquals(listOf("FEEDBACK", "Guest", "National Board", "6", "More fractions please"),
            listOf("request_type", "name", "board", "classs", "notes").map { sent.get(it).asString })
        assertTrue(feedback.isFinishing)

        settings.findViewById<View>(R.id.tvRateUsHeading).tap()
        (AppDriver.follow() as DialogRateUs).findViewById<View>(R.id.tvActionYes).tap()
        val store = AppDriver.follow() as DialogRatingPlayStore
        store.findViewById<View>(R.id.tvActionYes).tap()   // Play review, then the store page
        AppDriver.run(2000)
        // The store listing is started from the store dialog itself, so that dialog's shadow holds
        // the intent.
        val page = shadowOf(store).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("market://details?id=com.belmevik.skool", page.dataString)
        assertTrue(store.isFinishing)
    }
}
