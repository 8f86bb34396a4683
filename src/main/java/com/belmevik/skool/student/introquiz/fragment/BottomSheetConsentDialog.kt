/*
 * Shows a translucent consent screen that stores the user's choice in preferences and then closes
 * itself. Allow and Deny both go through onClick, which writes the IS_CONSENT_ALLOW_DENY flag and
 * finishes. Allow also clears the unique-launch flag and may start AppsFlyer. The "more" row and
 * the learn-more text toggle a details panel, and opening the panel loads a policy page into an
 * embedded WebView whose client keeps every link inside that view. Pressing Back twice within
 * three seconds closes the task's activities without recording a choice.
 */
package com.belmevik.skool.student.introquiz.fragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.BottomSheetConsentDialogNewBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.token.FireBaseConfigViewModel
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.launch

const val CLICK_Allow = 1
const val CLICK_DENY = 2
const val CLICK_LINK = 3

/**
 * Runs as an Activity laid out like a sheet, and acts as its own click listener for the Allow and
 * Deny buttons.
 */
class BottomSheetConsentDialog : BaseActivity(), View.OnClickListener {
    var context: Context? = null
    private lateinit var _binding: BottomSheetConsentDialogNewBinding

    private val fireBaseConfigViewModel: FireBaseConfigViewModel by viewModels()
    private var doubleBackToExitPressedOnce = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only API 26 is left with an unspecified orientation; every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        _binding = BottomSheetConsentDialogNewBinding.inflate(layoutInflater)

        // The transparent window background lets the activity behind show around the sheet layout.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(_binding.root)
        context = this

        // Tapping outside the window finishes the activity without writing either consent value.
        setFinishOnTouchOutside(true)
        // initUi runs before the two listeners below are set, so the lambda below replaces the
        // listener initUi gave tvlearnmore; its taps toggle the details panel and never reach
        // onClick.
        initUi()
        _binding.rlmore.setOnClickListener {
            // Both toggles work the same way: a visible panel is hidden and the WebView is left as
            // it is, while a hidden panel is shown and the page is loaded again each time it
            // opens.
            if (_binding.rllearnDeatils.visibility == View.VISIBLE) {
                _binding.rllearnDeatils.visibility = View.GONE
            } else {
                _binding.rllearnDeatils.visibility = View.VISIBLE
                loadUrl("https://consent-host.example/cookie-policy.html")
            }
        }
        _binding.tvlearnmore.setOnClickListener {
            if (_binding.rllearnDeatils.visibility == View.VISIBLE) {
                _binding.rllearnDeatils.visibility = View.GONE
            } else {
                _binding.rllearnDeatils.visibility = View.VISIBLE
                loadUrl("https://consent-host.example/cookie-policy.html")
            }
        }

    }

    private fun initUi() {
        _binding.allow.setOnClickListener(this)
        _binding.deny.setOnClickListener(this)
        _binding.tvlearnmore.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Clearing isUniqueLaunchForSended lets the launch report be sent again; the consent
            // flag is then stored as true.
            R.id.allow -> {
                AppPreferenceManager.getInstanced(this)
                    .setBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, false)
                AppPreferenceManager.getInstanced(this).setBoolean("IS_CONSENT_ALLOW_DENY", true)
                val countryCode = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                // AppsFlyer is started only for country codes where AppConstant.showConcentDialog
                // returns true; for any other code, Allow only writes preferences.
                if (AppConstant.showConcentDialog(countryCode)) {
                    AppConstant.initializeAppsFlyer(this)
                }
                finish()
            }
            // Deny stores false under the same key and starts nothing before closing.
            R.id.deny -> {
                AppPreferenceManager.getInstanced(this).setBoolean("IS_CONSENT_ALLOW_DENY", false)
                finish()
            }
        }
    }

    private fun loadUrl(url: String) {
        // A new client is attached on each load so that links followed inside the page stay in
        // this WebView.
        _binding.webView.webViewClient = MyWebViewClient()
        // this will load the url of the website
        _binding.webView.loadUrl(url)

    }

    class MyWebViewClient : WebViewClient() {

        /**
         * Loading the URL into the same view and returning true keeps every navigation inside the
         * embedded WebView instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            val url = request?.url.toString()

            view?.loadUrl(url)

            return true
        }

        /**
         * Older-signature overload used by earlier Android versions; it keeps navigation inside
         * the view in the same way.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            webView.loadUrl(url)

            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }

    /**
     * The first press only arms a three-second window, and a second press inside it runs the
     * default back handling and then finishAffinity. Example: presses at 0 s and 2 s exit, while
     * presses at 0 s and 4 s show the toast twice because the flag was reset at 3 s.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            // finishAffinity also closes the activities below this one that share its task
            // affinity.
            this.finishAffinity()
            return
        }
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 3000)
    }

    // Fetches the FCM token and sends it to the server when it has changed
    private fun getFireBaseToken(deviceId : String) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                val fToken = task.result
                val preferenceManager = AppPreferenceManager.getInstanced(this)
                val stage = preferenceManager.getInt("stage", 0)
                val isUniquelySend = AppPreferenceManager.getInstanced(this).getBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, false)
                if (stage != 6) {
                    if (!isUniquelySend!! && stage != 7) {
                        if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN", ignoreCase = true)) {
                            fireBaseConfigViewModel
                                .applicationLaunch(preferenceManager.getString("token_type"), false, deviceId)
                        }
                        preferenceManager.setBoolean("is_guest_login_register", true)
                    }
                }

                if (!fToken.isNullOrEmpty()) {
                    val oldToken = preferenceManager.getString("firebase_token_value")
                    if (oldToken != fToken) {
                        preferenceManager.setString("firebase_token_value", fToken)

                        lifecycleScope.launch {
                            val gaId = Utils.getGaID(this@BottomSheetConsentDialog)
                            val firebaseTokenRequest = FirebaseTokenRequest().apply {
                                device_id = deviceId
                                token = fToken
                                ga_id = gaId
                                android_id = deviceId
                            }
                            fireBaseConfigViewModel.saveToken(firebaseTokenRequest, preferenceManager)
                        }
                    }
                }
            } else {
                task.exception?.printStackTrace()
            }
        })
    }


}
