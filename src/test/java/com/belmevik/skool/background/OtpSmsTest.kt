/*
 * Registers by email to reach the OTP screen, then feeds it messages through SmsRetriever. A
 * message with no code must leave the six digit boxes empty. A message carrying the server's OTP
 * for that email must fill them and enable Continue.
 */
package com.belmevik.skool.background

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.R
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.student.onboarding.EmailSignUpSignInActivity
import com.belmevik.skool.student.onboarding.StudentOtpActivity
import com.belmevik.skool.tap
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtpSmsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = AppDriver.pointAtServer()

    @Test
    fun retrievedSmsFillsTheOtpBoxes() {
        AppDriver.launch(SplashActivity::class.java)
        // Waits until the splash screen starts its next screen.
        assertTrue(AppDriver.runUntil { AppDriver.nextStarted() != null })
        // Consumes every start recorded so far, so the next follow sees only the one started by
        // the sign-up form.
        while (AppDriver.nextStarted() != null) Unit
        val signUp = AppDriver.launch(EmailSignUpSignInActivity::class.java)
        signUp.findViewById<EditText>(R.id.etStudentName).setText("Asha Rao")
        signUp.findViewById<EditText>(R.id.etStudentEmail).setText("sms.otp@example.com")
        signUp.findViewById<View>(R.id.btnNext).tap()
        val screen = AppDriver.follow() as StudentOtpActivity
        val boxes = listOf(R.id.etOtpDigitOne, R.id.etOtpDigitTwo, R.id.etOtpDigitThree, R.id.etOtpDigitFour,
            R.id.etOtpDigitFive, R.id.etOtpDigitSix).map { screen.findViewById<EditText>(it) }

        // This message holds no code, so the boxes must stay empty.
        SmsRetriever.deliverForTest(app, "Your Skool code is on its way")
        AppDriver.run(200)
        assertEquals("", boxes.joinToString("") { it.text })

        // The OTP is read from the server for the email entered above.
        val otp = AppDriver.server.otpFor("sms.otp@example.com")
        SmsRetriever.deliverForTest(app, "<#> $otp is your Skool code FA+9qCX9VSu")
        AppDriver.run(200)
        // The six boxes together must spell the OTP.
        assertEquals(otp, boxes.joinToString("") { it.text })
        // Continue must be enabled once every box is filled.
        assertTrue(screen.findViewById<View>(R.id.btnContinue).isEnabled)
    }
}
