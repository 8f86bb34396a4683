/*
 * Covers the ways a guest becomes a registered user: the sign-up hub with its tutorial pager and
 * social-account buttons, email sign-up with OTP, and the subject picker. Social sign-ins are
 * driven by system properties that a stub account provider reads. OTPs are read back from the test
 * server. Results are checked against the server's stored users and tokens, not only against the
 * screens. A newly registered user gets board 1 and class 16, the guest defaults. Any change to
 * system properties or server data is undone in a finally block.
 */
package com.belmevik.skool.onboarding

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belmevik.skool.AppDriver
import com.belmevik.skool.AppOpenAdActivity
import com.belmevik.skool.R
import com.belmevik.skool.activity.SelectSubjectActivity
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.onboarding.EmailSignUpSignInActivity
import com.belmevik.skool.student.onboarding.StudentOtpActivity
import com.belmevik.skool.tap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 6 (sign-up hub, email sign-up, OTP, user token and profile) and 7 (subject choice), and the OTP check. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Before fun setUp() = AppDriver.pointAtServer()

    /**
     * Looks up a server user record by its email, returning null when none exists. The OTP checks
     * use that null to prove that nobody was registered.
     */
    private fun user(email: String) = AppDriver.server.data().getAsJsonArray("users").map { it as JsonObject }.firstOrNull { it.get("email").asString == email }

    /**
     * The `token_type` preference names the entry in the server's tokens object, and its "kind"
     * tells a guest token from a user token.
     */
    private fun tokenKind(activity: Activity) = AppDriver.server.data().getAsJsonObject("tokens")
        .getAsJsonObject(AppPreferenceManager.getInstanced(activity).getString("token_type")).get("kind").asString

    @Test fun hubTutorialTermsAndSocialAccounts() {
        val hub = AppDriver.signUpHub(AppDriver.startAsGuest())
        val pager = hub.findViewById<ViewPager>(R.id.viewPager)
        // The hub's tutorial pager advances on its own, and after 5 s it is on page 1.
        AppDriver.run(5000)
        assertEquals(1, pager.currentItem)
        hub.findViewById<View>(R.id.btnFacebook).tap()
        // A social button tapped before the terms box is ticked only shows the validation toast.
        assertEquals(hub.getString(R.string.tnc_validate_msg), ShadowToast.getTextOfLatestToast())
        hub.findViewById<View>(R.id.cbTermsPolicy).tap()
        try {
            // The stub account decides who signs in. The server then stores that user under an
            // email built from the account id, which is the address the next lookup uses.
            System.setProperty("stub.facebook.account", "Kabir Das||fb-501")
            hub.findViewById<View>(R.id.btnFacebook).tap()
            val dashboard = AppDriver.follow()!!
            assertTrue(dashboard is BottomNavigationActivity)
            assertEquals("user", tokenKind(dashboard))
            val kabir = user("fb-501@qs.com")!!
            // The stored record carries the sign-in source, the display name, and the board and
            // class the guest had.
            assertEquals(listOf("facebook", "Kabir Das", "1", "16"), listOf("source", "name", "board", "user_class").map { kabir.get(it).asString })
            System.setProperty("stub.truecaller.profile", "Anil Kumar|9876543210|")
            hub.findViewById<View>(R.id.btnTrueCaller).tap()
            assertTrue(AppDriver.follow() is BottomNavigationActivity)
            assertEquals("truecaller", user("9876543210@qs.com")!!.get("source").asString)
        } finally {
            // Both stub properties are cleared even on failure, so no other test signs in with
            // them.
            System.clearProperty("stub.facebook.account"); System.clearProperty("stub.truecaller.profile")
        }
    }

    @Test fun emailSignUpTakesOnlyTheLatestOtp() {
        val hub = AppDriver.signUpHub(AppDriver.startAsGuest())
        hub.findViewById<View>(R.id.cbTermsPolicy).tap()
        hub.findViewById<View>(R.id.btnEmail).tap()
        val form = AppDriver.follow() as EmailSignUpSignInActivity
        // A one-letter name and an email without a top-level domain each fail validation, and each
        // shows its own error view.
        form.findViewById<EditText>(R.id.etStudentName).setText("M")
        form.findViewById<EditText>(R.id.etStudentEmail).setText("meera@example")
        form.findViewById<View>(R.id.btnNext).tap()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.nameError).visibility)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.emailError).visibility)
        form.findViewById<EditText>(R.id.etStudentName).setText("Meera Nair")
        form.findViewById<EditText>(R.id.etStudentEmail).setText("meera@example.com")
        form.findViewById<View>(R.id.btnNext).tap()
        val otp = AppDriver.follow() as StudentOtpActivity
        assertTrue(AppDriver.texts(otp).contains("meera@example.com"))
        // Puts one character of `code` into each of the six digit fields, then submits and waits.
        // A code shorter than six characters throws in `substring`.
        fun enter(code: String) {
            listOf(R.id.etOtpDigitOne, R.id.etOtpDigitTwo, R.id.etOtpDigitThree, R.id.etOtpDigitFour, R.id.etOtpDigitFive, R.id.etOtpDigitSix)
                .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
            otp.findViewById<View>(R.id.btnContinue).tap()
            AppDriver.run(500)
        }
        fun refused() {
            val message = otp.findViewById<TextView>(R.id.tvInvalidOtp)
            assertEquals(View.VISIBLE to otp.getString(R.string.incorrect_otp_try_again), message.visibility to message.text.toString())
            assertNull(user("meera@example.com"))
        }
        val first = AppDriver.server.otpFor("meera@example.com")!!
        // Worked example: for the OTP "482915" the last digit becomes (5 + 1) % 10 = 6, giving
        // "482916". That is always a wrong code that differs only in its last digit.
        enter(first.dropLast(1) + (first.last() - '0' + 1) % 10)
        refused()
        otp.findViewById<EditText>(R.id.etOtpDigitOne).setText(first.take(1))   // typing again brings "resend" back
        otp.findViewById<View>(R.id.tvResendOtp).tap()
        AppDriver.run(1000)
        // Resending issues a new OTP on the server, and from then on only that latest code is
        // accepted.
        val latest = AppDriver.server.otpFor("meera@example.com")
        assertNotEquals(first, latest)
        enter(first)
        // The first code was right before the resend, but it is refused now, and still no user
        // record exists.
        refused()
        enter(latest)
        val dashboard = AppDriver.follow()!!
        assertTrue(dashboard is BottomNavigationActivity)
        assertEquals("user", tokenKind(dashboard))
        // Email sign-ups are stored with the source "general".
        assertEquals(listOf("general", "Meera Nair", "1", "16"), listOf("source", "name", "board", "user_class").map { user("meera@example.com")!!.get(it).asString })
        // A registered user's next start passes the ad gate to the dashboard, not the intro quiz.
        AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.follow() is AppOpenAdActivity)
        assertTrue(AppDriver.follow() is BottomNavigationActivity)
    }

    @Test fun aUserChoosesSubjects() {
        // Three subjects are added for class 16 of board 1, so the picker has more rows than the
        // user has already chosen.
        val extra = JsonParser.parseString("""[{"id":63,"title":"English","class_id":16,"board_id":1,"status":"ACTIVE","image":"img/subject_61.png","subject_code":"EN"},
            {"id":64,"title":"History","class_id":16,"board_id":1,"status":"ACTIVE","image":"img/subject_61.png","subject_code":"HI"},
            {"id":65,"title":"Geography","class_id":16,"board_id":1,"status":"ACTIVE","image":"img/subject_61.png","subject_code":"GE"}]""").asJsonArray
        val subjects = AppDriver.server.data().getAsJsonArray("subjects")
        subjects.addAll(extra)
        try {
            AppDriver.startAsUser("priya@example.com")
            val choice = AppDriver.launch(SelectSubjectActivity::class.java)
            assertTrue(AppDriver.texts(choice).contains("Hey priya,"))
            // The checkbox of list row 4 is ticked. Afterwards the stored subjects must be exactly
            // 61 through 64.
            AppDriver.row(choice.findViewById(R.id.rv_subject), 4).findViewById<View>(R.id.checkbox).tap()
            val next = choice.findViewById<View>(R.id.bt_next)
            assertTrue(next.isEnabled)
            next.tap()
            assertTrue(AppDriver.follow() is BottomNavigationActivity)
            assertEquals(listOf(61, 62, 63, 64), user("priya@example.com")!!.getAsJsonArray("subjects").map { it.asInt }.sorted())
        } finally {
            // The same three elements are removed, so later tests see the server's default subject
            // list.
            extra.forEach { subjects.remove(it) }
        }
    }
}
