/*
 * Registers a user, installs only a WhatsApp package, and opens My stats. The share dialog is
 * found by its fragment tag "MyCustomFragment", and each share is judged by the intents the stats
 * screen records and by the latest toast. A recreate while the dialog is open checks that the
 * restored dialog can still share.
 */
package com.belmevik.skool.dialog

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The share dialog on My stats: a picture of the stats goes straight to an installed app, once; a missing app is named. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    @Before
    fun setUp() = AppDriver.pointAtServer()

    @Test
    fun theStatsPictureGoesOnceToWhatsAppAndSnapchatIsAskedToBeInstalled() {
        val dashboard = AppDriver.startAsUser("share@example.com")
        // Only WhatsApp is installed, so the Snapchat tap below takes the missing-app path.
        shadowOf(dashboard.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        dashboard.findViewById<View>(R.id.navigation_stats).tap()
        val stats = AppDriver.follow() as FragmentActivity
        AppDriver.run(2000)
        // Opens the dialog, taps [target], and requires the dialog fragment to be gone afterwards.
        fun share(target: Int) {
            stats.findViewById<View>(R.id.tvShareWithFriends).tap()
            AppDriver.run(500)
            val dialog = stats.supportFragmentManager.findFragmentByTag("MyCustomFragment") as DialogShare
            dialog.requireView().findViewById<View>(target).tap()
            AppDriver.run(500)
            assertNull(stats.supportFragmentManager.findFragmentByTag("MyCustomFragment"))   // the dialog closes
        }
        share(R.id.iv_whatsApp)
        val sent = shadowOf(stats).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "image/*"), listOf(sent.action, sent.`package`, sent.type))
        // The picture is passed as a Uri under the app's "provider" authority, one of the
        // providers that pointAtServer creates.
        assertEquals("com.belmevik.skool.provider", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertNull(shadowOf(stats).nextStartedActivity)   // once

        share(R.id.iv_snapChat)
        assertNull(shadowOf(stats).nextStartedActivity)
        assertEquals("Install application first", ShadowToast.getTextOfLatestToast())

        // The dialog, open when the screen turns, comes back and still shares.
        stats.findViewById<View>(R.id.tvShareWithFriends).tap()
        AppDriver.run(500)
        // The recreated screen is a new activity, so the dialog is looked up again in its restored
        // fragment manager under the same tag.
        val turned = AppDriver.recreate(stats) as FragmentActivity
        AppDriver.run(2000)
        (turned.supportFragmentManager.findFragmentByTag("MyCustomFragment") as DialogShare).requireView().findViewById<View>(R.id.iv_whatsApp).tap()
        AppDriver.run(500)
        assertEquals("com.whatsapp", shadowOf(turned).nextStartedActivity.`package`)
    }
}
