/*
 * Robolectric tests of the settings screen's rows and of the screens they open, for a signed-in
 * user and for a guest. Each test opens settings from home through AppDriver, which is pointed at
 * the test server before every test. Most checks tap a view and read the next started screen from
 * AppDriver.nextStarted, which takes each started screen off the queue once. Other checks lay out
 * the FAQ list, read the share chooser from Robolectric's shadow application, or change the
 * country code and consent flags in preferences and return to settings to see the data row come
 * and go.
 */
package com.belmevik.skool.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.activity.PrivacyPolicyActivity
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.MyStatsActivity
import com.belmevik.skool.dialog.DialogAvatar
import com.belmevik.skool.dialog.DialogDeleteAccount
import com.belmevik.skool.dialog.DialogLogout
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.dialog.DialogReselectSubject
import com.belmevik.skool.dialog.DialogSelectSchool
import com.belmevik.skool.dialog.DialogShareFeedback
import com.belmevik.skool.faq.FAQActivity
import com.belmevik.skool.settingsPage.modifydetails.ModifyStudentBoardClassActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.introquiz.activity.ManageDataPreferenceActivity
import com.belmevik.skool.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen and its read-only rows: profile, rows, FAQ, invite, data preferences. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val prefs get() = AppPreferenceManager.getInstanced(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() = AppDriver.pointAtServer()

    /**
     * No wait after the tap: each row's started screen is only read from nextStarted, never run.
     */
    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).tap()

    @Test
    fun settingsShowTheProfileAndEachRowOpensItsScreen() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsUser("rows@example.com"))
        // The profile texts: name, board, class, the add-school prompt, the subjects, the account
        // rows and the version.
        assertTrue(AppDriver.texts(s).containsAll(listOf("rows", "National Board", "6th Class", "Add Your School", "Maths", "Science",
            "You are logged in as rows", "Delete account", "1.0")))
        assertEquals(View.GONE, s.findViewById<View>(R.id.ivEditBoard).visibility)           // a single board: nothing to change
        assertTrue(AppDriver.showsWhole(s.findViewById(R.id.tvBoard)))
        assertEquals(View.GONE, s.findViewById<View>(R.id.tvManageYourDataHeading).visibility) // India: no consent row
        // Each row paired with the screen it must start; terms of use and privacy policy both open
        // PrivacyPolicyActivity.
        val rows = listOf(R.id.llNamePhoto to DialogAvatar::class, R.id.ivAddSchool to DialogSelectSchool::class,
            R.id.ivEditClass to ModifyStudentBoardClassActivity::class, R.id.tvFaqText to FAQActivity::class,
            R.id.tvRateUsText to DialogRateUs::class, R.id.tvSupportText to DialogShareFeedback::class,
            R.id.tvTermsOfUseText to PrivacyPolicyActivity::class, R.id.tvPrivacyPolicyText to PrivacyPolicyActivity::class,
            R.id.tvLogoutText to DialogLogout::class, R.id.tvDeleteAccountHeading to DialogDeleteAccount::class)
        // nextStarted takes each started screen off the queue, so each assertion sees only the
        // screen its own tap started.
        for ((id, screen) in rows) {
            tap(s, id)
            assertEquals(screen.java.name, AppDriver.nextStarted()?.component?.className)
        }
        AppDriver.row(s.findViewById(R.id.gridView), 2).findViewById<View>(R.id.ll_addItem).tap()   // the tile after the subjects
        assertEquals(DialogReselectSubject::class.java.name, AppDriver.nextStarted()?.component?.className)
        tap(s, R.id.tvStats)
        // The stats screen starts only after the driver has run for a while, so the test waits
        // 2000 ms before reading it.
        AppDriver.run(2000)
        assertEquals(MyStatsActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        assertNull(AppDriver.nextStarted())   // once
        // Close goes back to the dashboard and finishes settings.
        tap(s, R.id.ivClose)
        assertEquals(BottomNavigationActivity::class.java.name, AppDriver.nextStarted()?.component?.className)
        assertTrue(s.isFinishing)
    }

    @Test
    fun faqAnswersOpenOneAtATime() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsGuest())
        assertFalse(s.findViewById<View>(R.id.gridView).isShown)   // a guest has no profile to add subjects to
        tap(s, R.id.tvFaqHeading)
        val faq = AppDriver.follow()!!
        // Gives the FAQ list time to load before it is read.
        AppDriver.run(1000)
        val list = faq.findViewById<RecyclerView>(R.id.faq_recyclerView)
        val answer1 = "A right answer earns more points the faster you answer. A wrong answer earns none."
        val answer2 = "Pick two or more chapters and play one quiz with questions from all of them."
        // Measures and lays out the list at a fixed 1080x1920 so its rows are bound before the
        // texts are read.
        fun shown(): List<String> { list.measure(0, 0); list.layout(0, 0, 1080, 1920); return AppDriver.texts(faq) }
        // Collapsed, the list shows only the four questions.
        assertEquals(listOf("How are points given?", "What is Mix n Match?", "How is the leaderboard ranked?", "Can I change my class?"), shown())
        AppDriver.row(list, 1).findViewById<View>(R.id.ll_mainLayout).tap()
        // After row 1 expands, texts 1 to 3 are that question twice and then its answer.
        assertEquals(listOf("What is Mix n Match?", "What is Mix n Match?", answer2), shown().subList(1, 4))
        // Expanding row 0 collapses row 1, so only one answer shows at a time.
        AppDriver.row(list, 0).findViewById<View>(R.id.ll_mainLayout).tap()
        assertTrue(shown().contains(answer1))
        assertFalse(shown().contains(answer2))
    }

    @Test
    fun inviteSharesTheStoreLink() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsGuest())
        tap(s, R.id.tvInviteFriendsText)
        // The share intent comes wrapped in ACTION_CHOOSER, and the shared text is in its
        // EXTRA_INTENT.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the failure message, so a failed check prints what was shared.
        assertTrue(text, text.contains("Belmevik Skool") && text.endsWith("https://play.google.com/store/apps/details?id=com.belmevik.skool"))
    }

    @Test
    fun dataPreferencesRowServesConsentCountriesUntilTheUserOptsOut() {
        val s = AppDriver.openSettingsFromHome(AppDriver.startAsGuest())
        val heading = s.findViewById<View>(R.id.tvManageYourDataHeading)
        // The start always records India; a consent country (after "Allow") and the US group (before "OK") show the row.
        for ((country, optedOut) in listOf("DE" to { !prefs.getBoolean("IS_CONSENT_ALLOW_DENY") }, "US" to { prefs.getBoolean("IS_CONSENT_CLICK_ON_OK") })) {
            // Both loop passes start from the same allowed state, so the second pass does not
            // inherit the first one's opt-out.
            prefs.setString(PreferenceKey.COUNTRY_CODE, country)
            prefs.setBoolean("IS_CONSENT_ALLOW_DENY", true)
            // Returning to settings makes the screen read the new preferences again.
            AppDriver.returnTo(s)
            assertEquals(country, View.VISIBLE, heading.visibility)
            heading.tap()
            val screen = AppDriver.follow()!!
            assertTrue(screen is ManageDataPreferenceActivity)
            tap(screen, R.id.btnOtpOut)
            assertTrue(country, optedOut())
            tap(screen, R.id.btnClose)
            assertTrue(screen.isFinishing)
            AppDriver.returnTo(s)
            // After opting out, the row is hidden for that country.
            assertEquals(country, View.GONE, heading.visibility)
        }
    }
}
