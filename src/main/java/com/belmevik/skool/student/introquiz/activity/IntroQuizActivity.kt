/*
 * Loads a sample intro quiz for the student and, once the server answers, fills a view pager with
 * it. onCreate inflates the layout, starts a native ad chosen by the stored country code, launches
 * the view model request with the stored token and subscribes to its error, loading and response
 * LiveData. setObserver then builds the pager and may open the consent screen. onResume checks the
 * stored country flag each time the screen returns and hands off to IpCheckActivity when that flag
 * is false. Other helpers wrap the Google User Messaging Platform consent flow, page moves for
 * hosted fragments, and a Firebase token upload guarded by values kept in AppPreferenceManager.
 */
package com.belmevik.skool.student.introquiz.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.activity.IpCheckActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityIntroQuizBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.introquiz.adapter.IntroQuizPageAdapter
import com.belmevik.skool.student.introquiz.fragment.BottomSheetConsentDialog
import com.belmevik.skool.student.introquiz.viewmodel.StudentSampleQuestionViewModel
import com.belmevik.skool.token.FireBaseConfigViewModel
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.utils.RotateDownPageTransformer
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.launch

class IntroQuizActivity : BaseActivity() {
    val studentSampleQuestionViewModel: StudentSampleQuestionViewModel by viewModels()
    val preferences: AppPreferenceManager by lazy { AppPreferenceManager.getInstanced(this) }
    /**
     * Read lazily on first use in onCreate and then kept, so a later change to "token_type" is not
     * seen by this instance.
     */
    private val accessToken: String by lazy { preferences.getString("token_type") }
    private lateinit var binding: ActivityIntroQuizBinding
    private var consentForm: ConsentForm? = null
    private lateinit var consentInformation: ConsentInformation
    val fireBaseConfigViewModel: FireBaseConfigViewModel by viewModels()

    var isRunBlockOneTimeAlready = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroQuizBinding.inflate(
            layoutInflater
        )
        AndroidUtils.startTimeCounter(this@IntroQuizActivity, "")
        setContentView(binding.root)
        loadAds()

        // The request runs in lifecycleScope and is cancelled if the activity is destroyed; the
        // observers registered just after still get the result, because LiveData hands its latest
        // value to an owner when it becomes active.
        lifecycleScope.launch {
            studentSampleQuestionViewModel.getStudentSampleQuestion(accessToken)
        }
        setObserver()
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()


    }

    override fun onResume() {
        super.onResume()

        AppConstant.callSingularSdk(
            AppPreferenceManager.getInstanced(this).getString(PreferenceKey.COUNTRY_CODE),

            this
        )
        // The default is true, so a missing preference keeps the user here and only a stored false
        // redirects; finish() removes this screen so back does not return to it.
        val isCountryValid =
            AppPreferenceManager.getInstanced(this).getBoolean(PreferenceKey.countryIsValid, true)
        if (!isCountryValid!!) {
            startActivity(Intent(this@IntroQuizActivity, IpCheckActivity::class.java))
            finish()
        }
    }

    /**
     * Asks the User Messaging Platform for the current consent state, with debug settings that
     * treat the device as inside the EEA. On success the form is loaded only if one is available,
     * and the error callback does nothing.
     */
    fun getConsentStaus(){
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        val consentRequestParameters = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(this,
            consentRequestParameters,
            {
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            },
            {
                // Errors are ignored.
            })
    }

    /**
     * Stores the loaded form and shows it only while the status is REQUIRED. Dismissal calls
     * loadForm again, so load and show repeat until the status leaves REQUIRED; after that the
     * form is loaded but not shown. Load failures are ignored.
     */
    private fun loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
            this@IntroQuizActivity,
            { consentForm ->
                this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        this@IntroQuizActivity,
                        {
                            // Handle dismissal by reloading form.
                            loadForm()
                        }
                    )
                }
            },
            {})
    }

    private fun setObserver() {
        // A null message produces no toast.
        studentSampleQuestionViewModel.errorMessage.observe(this, Observer {
            it?.let { Utils.showToast(this, it) }
        })
        // Any value other than true, including null, dismisses the progress indicator.
        studentSampleQuestionViewModel.isLoading.observe(this, Observer {
            if (it == true) {
                AndroidUtils.showProgressBar(this@IntroQuizActivity)
            } else {
                AndroidUtils.dismissProgress()
            }
        })
        // Null responses are ignored. With status_code 200 the pager gets a new adapter, the
        // RotateDownPageTransformer and disableScroll(true), and each such response replaces the
        // adapter again. The consent screen opens only when the country qualifies and
        // "IS_CONSENT_ALLOW_DENY" is false. Any other code opens the consent screen regardless and
        // toasts the message, or an empty string when the message is null.
        studentSampleQuestionViewModel.responseSampleQuestion.observe(this, {
            if (it != null) {
                if (it.status_code == 200) {
                    binding.viewPager.adapter = IntroQuizPageAdapter(supportFragmentManager)
                    binding.viewPager.setPageTransformer(true, RotateDownPageTransformer())
                    binding.viewPager.disableScroll(true)
                    if (AppConstant.showConcentDialog(AppPreferenceManager.getInstanced(this).getString(PreferenceKey.COUNTRY_CODE))) {
                        if (!AppPreferenceManager.getInstanced(this).getBoolean("IS_CONSENT_ALLOW_DENY")) {
                            showConcentDialog()
                        }
                    }
                } else {
                    showConcentDialog()
                    Utils.showToast(this, it.message ?: "")
                }

            }
        })


    }

    private fun loadAds() {
        // Only an exact "IN" picks the domestic unit. Any other value, including lowercase "in" or
        // an empty code, loads the international unit, unlike the case-insensitive check in
        // getFireBaseToken.
        val isIndia = AppPreferenceManager.getInstanced(this).getString(PreferenceKey.COUNTRY_CODE) == "IN"
        if (isIndia) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.INTRO_QUESTION_AD_UNIT_ID,
                false
            )
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.INTRO_QUESTION_AD_UNIT_ID_INTL,
                false
            )
        }

    }

    /**
     * Gives hosted fragments a way to move the pager; smoothScroll decides whether the change is
     * animated.
     */
    fun changePage(item: Int, smoothScroll: Boolean) {
        binding.viewPager.setCurrentItem(item, smoothScroll)
    }

    /**
     * Returns the zero-based index of the page now shown.
     */
    fun getCurrentPage(): Int {
        return binding.viewPager.currentItem
    }

    private fun showConcentDialog() {
        val intent = Intent(this@IntroQuizActivity, BottomSheetConsentDialog::class.java)
        // If BottomSheetConsentDialog is already in the task, the activities above it are closed
        // instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)

    }
    /**
     * Fetches the Firebase messaging token and sends it to the server when it has changed
     */
    private fun getFireBaseToken(deviceId: String) {
        // A failed task only prints the stack trace and skips both the launch report and the token
        // upload.
        FirebaseMessaging.getInstance().token.addOnCompleteListener{ task ->
            if (!task.isSuccessful) {
                task.exception?.printStackTrace()
                return@addOnCompleteListener
            }

            val token = task.result
                val sharedPreferenceManager = AppPreferenceManager.getInstanced(this)
                val registeredStage =
                    sharedPreferenceManager.getInt("stage", 0)
                val isLaunched =
                    AppPreferenceManager.getInstanced(this)
                        .getBoolean(PreferenceKey.isUniqueLaunchForSended, false)
                // The launch branch runs only when stage is neither 6 nor 7 and the unique-launch
                // flag is false; a missing stage reads as 0, which qualifies. The server call
                // inside is made only for country code "IN" in any letter case, while the guest
                // flag is set for every country that passes this check.
                if ((registeredStage != 6) &&
                    (!isLaunched!! &&
                            (registeredStage != 7))
                ) {
                    if (AppPreferenceManager.getInstanced(this)
                            .getString(PreferenceKey.COUNTRY_CODE)
                            .equals(
                                "IN",
                                ignoreCase = true
                            )
                    ) {
                        fireBaseConfigViewModel.applicationLaunch(
                            sharedPreferenceManager.getString(
                                "token_type"
                            ), false, deviceId
                        )
                    }
                    sharedPreferenceManager.setBoolean("is_guest_login_register", true)
                }


                // The new token is saved locally before the upload is launched, so a later call
                // with the same token sends nothing. The request carries deviceId as both
                // device_id and android_id, together with the value from Utils.getGaID, and runs
                // in lifecycleScope, so it stops if the activity is destroyed.
                if (!token.isNullOrEmpty()) {
                    if (sharedPreferenceManager.getString("firebase_token_value") != token) {
                        sharedPreferenceManager.setString(
                            "firebase_token_value",
                            token
                        )
                        lifecycleScope.launch {
                            val gaId = Utils.getGaID(this@IntroQuizActivity)
                            val fireBaseTokenRequest = FirebaseTokenRequest()
                            fireBaseTokenRequest.device_id = deviceId
                            fireBaseTokenRequest.token = token
                            fireBaseTokenRequest.ga_id = gaId
                            fireBaseTokenRequest.android_id = deviceId
                            fireBaseConfigViewModel.saveToken(
                                fireBaseTokenRequest,
                                sharedPreferenceManager
                            )
                        }
                    }
                }

            }
    }
    fun shoDialog(){

    }
}
