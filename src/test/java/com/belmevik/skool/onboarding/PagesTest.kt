/*
 * Drives the app through AppDriver and checks two flows by what each screen shows or starts. The
 * first test clicks each link in the sign-up screen's terms text and records each page's title
 * with the URL its web view loaded. It then delivers a push message, opens the notification it
 * produces, and checks that the web view keeps the page it moved to and that going back starts the
 * dashboard as a new task. The second test checks that the test-IP screen refuses an empty entry
 * and, once an address is typed, moves on to the splash and IP-check screens.
 */
package com.belmevik.skool.onboarding

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.activity.IpCheckActivity
import com.belmevik.skool.activity.PrivacyPolicyActivity
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.activity.TestIpActivity
import com.belmevik.skool.activity.WebViewActivity
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.student.onboarding.StudentSignUpLoginActivity
import com.belmevik.skool.tap
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 8 (privacy/terms pages, push-link web view) and 9 (the test-IP screen). */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * Runs before each test, so both tests start from the same server setup.
     */
    @Before fun setUp() = AppDriver.pointAtServer()

    @Test fun privacyAndTermsPagesAndThePushLinkWebView() {
        AppDriver.launch(SplashActivity::class.java)
        AppDriver.follow()
        AppDriver.follow()
        val terms = AppDriver.launch(StudentSignUpLoginActivity::class.java).findViewById<TextView>(R.id.tvTermsPolicy)
        // Each clickable span is clicked in turn, and the page it starts is read at once. One span
        // therefore yields one (title, URL) pair, and the list keeps the order in which getSpans
        // returned the spans.
        val pages = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).map {
            it.onClick(terms)
            val page = AppDriver.follow() as PrivacyPolicyActivity
            page.findViewById<TextView>(R.id.tv_status).text.toString() to shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        // Two pairs are expected, privacy before terms, so the text must hold exactly these two
        // links.
        assertEquals(listOf("Privacy Policy" to "https://quizpages.example/privacy-policy", "Terms of Use" to "https://quizpages.example/terms"), pages)

        val context = ApplicationProvider.getApplicationContext<Context>()
        // The payload sits under "data" as a JSON string: the type selects the web-view kind of
        // message and param_1 carries the URL the notification should open.
        FirebaseMessaging.deliverForTest(context, mapOf("data" to """{"type":"EX_WVIEW","title":"New chapters","message":"Read more","param_1":"https://quizpages.example/news"}"""))
        // Gives the message handler time to post its notification before the single() call below,
        // which throws if none or more than one was posted.
        AppDriver.run(1000)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content intent is replayed, so the web view gets exactly the extras
        // the push handler put into it.
        val web = AppDriver.launch(WebViewActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        assertEquals("https://quizpages.example/news", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        web.findViewById<WebView>(R.id.webview).loadUrl("https://quizpages.example/news/2")   // a link on the page
        // Leaving and coming back must not reload param_1; the later assertion expects the page
        // reached by the link.
        AppDriver.returnTo(web)                                                                // away and back
        assertEquals("https://quizpages.example/news/2", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        web.onBackPressed()
        val back = AppDriver.follow()!!
        assertTrue(back is BottomNavigationActivity)
        val freshTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK   // replaces the old screens
        // Masking with freshTask checks that both flags are set and ignores any other flags the
        // intent carries.
        assertEquals(freshTask, back.intent.flags and freshTask)
    }

    @Test fun theTestIpScreenOverridesTheIpLookup() {
        val screen = AppDriver.launch(TestIpActivity::class.java)
        screen.findViewById<View>(R.id.btnsubmit).tap()
        assertEquals("Please enter Ip Address", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etipenter).setText("203.0.113.9")
        try {
            screen.findViewById<View>(R.id.btnsubmit).tap()
            assertTrue(AppDriver.follow() is SplashActivity)
            assertTrue(AppDriver.follow() is IpCheckActivity)
        } finally {
            // The typed address is kept in a shared static field. Resetting it in finally keeps it
            // out of later tests even when an assertion above fails.
            AppConstant.PreferenceKey.enterIp = ""
        }
    }
}
