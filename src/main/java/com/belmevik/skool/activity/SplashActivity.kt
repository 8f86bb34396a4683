/*
 * Runs app startup: it shows the splash image, then drives a chain of network calls that decides
 * where the user goes. A public token is fetched only when none is stored. Then the global config
 * is loaded and cached, the app version is checked and the public IP check runs. A 200 result
 * marks the country valid, stores the Firebase token and invokes AppConstant.listener, which calls
 * initUI to route after a delay. Each step starts the next from its LiveData observer, and the
 * steps share state through AppPreferenceManager keys such as token_type, global_config_response,
 * stage and countryIsValid.
 */
package com.belmevik.skool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.belmevik.skool.AppOpenAdActivity
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.viewmodel.StudentHomeViewModel
import com.belmevik.skool.databinding.ActivitySplashBinding
import com.belmevik.skool.ipchecker.model.IpCheckerResponse
import com.belmevik.skool.ipchecker.viewmodel.IpCheckerViewModel
import com.belmevik.skool.onboarding.model.QuizDetailsResponse
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.sharef.SharedPrefController
import com.belmevik.skool.showQuestion.QuestionActivity
import com.belmevik.skool.staticmasterdata.AddListViewModel
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.staticmasterdata.GlobalConfigViewModel
import com.belmevik.skool.student.introquiz.activity.IntroQuizActivity
import com.belmevik.skool.student.introquiz.viewmodel.StudentSampleQuestionViewModel
import com.belmevik.skool.student.onboarding.SelectBoardActivity
import com.belmevik.skool.student.onboarding.SelectClassActivity
import com.belmevik.skool.student.onboarding.viewmodel.QuizHistoryAndCodeViewModel
import com.belmevik.skool.teacher.servererror.ServerErrorActivity
import com.belmevik.skool.token.Constant
import com.belmevik.skool.token.FireBaseConfigViewModel
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.token.PublicTokenRequest
import com.belmevik.skool.token.PublicTokenResponse
import com.belmevik.skool.token.PublicTokenViewModel
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.Logger
import com.belmevik.skool.utils.MyClickListener
import com.belmevik.skool.utils.Utils
import com.singular.sdk.Singular
import kotlinx.coroutines.launch

/**
 * Same text as the key under which the logo URL is stored in the splash preferences.
 */
const val IMAGE_URL = "imageUrl"

/**
 * Same text as the name of the preferences file that holds the logo URL and the migrated play
 * count.
 */
const val Directory_Name = "splash"

class SplashActivity : BaseActivity() {
    private var countDownTimer: CountDownTimer? = null
    private var globalConfigViewModel: GlobalConfigViewModel? = null
    private var publicTokenViewModel: PublicTokenViewModel? = null
    private var publicTokenResponse: PublicTokenResponse? = null
    private val addListViewModel: AddListViewModel by viewModels()
    val homeViewModel: StudentHomeViewModel by viewModels()
    private val ipCheckerViewModel: IpCheckerViewModel by viewModels()
    val fireBaseConfigViewModel: FireBaseConfigViewModel by viewModels()
    private var appOpenAd: AppOpenAd? = null
    /**
     * Delay in milliseconds before initUI routes to the next screen.
     */
    private var splashDuration: Long? = 1500
    var deviceId: String? = null
    private val quizDetailsViewModels: QuizHistoryAndCodeViewModel by viewModels()
    /**
     * Set to false once a dynamic link arrives, so the old-UI stage 6/7 path in initUI does not
     * also open AppOpenAdActivity.
     */
    var todashbaord: Boolean = true
    private lateinit var _binding: ActivitySplashBinding
    private val studentSampleQuestionViewModel: StudentSampleQuestionViewModel by viewModels()
    /**
     * Resolved lazily because the Context is needed; used by the dashboard redirect helpers.
     */
    private val preferences: AppPreferenceManager by lazy {
        AppPreferenceManager.getInstanced(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        // These flags in Constant.BoardSchoolAndClass and the popup flag are reset on every start,
        // before any routing reads them.
        Constant.BoardSchoolAndClass.playEndQuiz = false
        Constant.BoardSchoolAndClass.relatedQuestion = false
        BelmevikSkoolApplication.application.uniqueLaunchForPopUp = false
        setContentView(_binding.root)
        // Starts the dynamic-link lookup, which completes asynchronously and can take over
        // routing.
        handleFireBaseDeepLink()
        if (BelmevikSkoolApplication.application.isCredentialLibLoaded) {
            startAppsFlyer()
        }
        loadImage()
        migrateQuizPlayCount()
        loadFireBaseConfig()
        // Without internet, only a toast is shown and no later step of the chain starts. An empty
        // token_type means no token has been stored yet, so the public token is fetched first;
        // otherwise the chain starts at the global config.
        if (!AndroidUtils.isInternetOn(this)) {
            Toast.makeText(this, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()
        } else if (AppPreferenceManager.getInstanced(this)
                .getString("token_type").equals("")
        ) {
            callPublicTokenApi()
        } else {
            callGlobalConfig()
        }
        addClickListener()
        FirebaseInAppMessaging.getInstance().triggerEvent("applaunch")
        // FIRST_OPEN defaults to false, so the first-open events fire once and the flag then stops
        // them.
        val firstOpen = AppPreferenceManager.getInstanced(this)
            .getBoolean(PreferenceKey.FIRST_OPEN, false)
        if (!firstOpen!!) {
            Singular.event("APP9_first_app_open")
            BelmevikSkoolApplication.application.logFirebaseEvent("FIRST_OPEN")
            AppPreferenceManager.getInstanced(this)
                .setBoolean(PreferenceKey.FIRST_OPEN, true)
        }
        // Registers the observers for ad-list errors and IP-check results; the IP check they wait
        // for is started later by checkAppVersion.
        callObserver()

        // Invoked at the end of validCountryIp. It sleeps 500 ms on the calling thread before
        // initUI, which then schedules routing on that thread's Looper.
        AppConstant.listener = {
            Thread.sleep(500)
            initUI()
        }
    }

    /**
     * Runs in parallel with the token chain. Fetched values are kept for at least an hour, and the
     * defaults come from R.xml.default_config when nothing has been fetched.
     */
    private fun loadFireBaseConfig() {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // 1 hour in seconds.
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_config)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // The ad_render value is always stored as ad_mode, but only adx_ads switches AdX
                // on and assigns its units here; any other value leaves the AdX setting as it was.
                val updated = firebaseRemoteConfig.getString("ad_render")
                println("variant ad updated:============= $updated")
                AppPreferenceManager.getInstanced(this).setString("ad_mode", updated)
                if (updated == "adx_ads") {
                    BelmevikSkoolApplication.application.setAdXEnabledFromFirebaseConfig(true)
                    Utils.assignAdXUnits(this)
                }
            }
        }.addOnFailureListener(this) { exception ->
            exception.printStackTrace()
        }
    }

    /**
     * Copies the play count from SharedPrefController into the splash preferences, once.
     */
    private fun migrateQuizPlayCount() {
        val sharedPrefController: SharedPrefController =
            SharedPrefController.getSharedPreferencesController(this)!!
        val quizPlayCount = sharedPrefController.getAppCount(PreferenceKey.playcount)

        val sharedPreferences = getSharedPreferences("splash", MODE_PRIVATE)

        // A count of 0 copies nothing and leaves the flag unset, so the check repeats on the next
        // launch. Once the flag is set, later counts are never copied. Example: a count of 3 with
        // no flag writes 3 and sets the flag.
        if (quizPlayCount > 0 && !(sharedPreferences.getBoolean(
                "MIGRATION_QUIZ_PLAY_COUNT",
                false
            ))
        ) {
            val preferenceEditor = sharedPreferences.edit()
            preferenceEditor.putInt(PreferenceKey.playcount, quizPlayCount)
            preferenceEditor.putBoolean("MIGRATION_QUIZ_PLAY_COUNT", true)
            preferenceEditor.apply()
        }
    }

    /**
     * Called from validCountryIp after COUNTRY_CODE has been set to IN, so the country test below
     * sees IN when the token arrives.
     */
    private fun getFireBaseToken() {
        val that = this@SplashActivity
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    task.exception?.printStackTrace()
                    return@OnCompleteListener
                }
                val token = task.result
                val preferences = AppPreferenceManager.getInstanced(that)
                val appStage = preferences.getInt("stage", 0)
                // ANDROID_ID serves as both device_id and android_id in the token request.
                deviceId = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )

                val isUniqueLaunchForSended = AppPreferenceManager.getInstanced(that)
                    .getBoolean(PreferenceKey.isUniqueLaunchForSended, false)
                // The launch report is sent only when the stage is neither 6 nor 7 and
                // isUniqueLaunchForSended is false. In that case is_guest_login_register is also
                // set, whatever the country or device id.
                if (appStage != 6 && !isUniqueLaunchForSended!! && appStage != 7) {
                    if (deviceId != null) {
                        if (AppPreferenceManager.getInstanced(that)
                                .getString(PreferenceKey.COUNTRY_CODE)
                                .equals("IN", true)
                        ) {
                            AppPreferenceManager.getInstanced(that)
                                .getBoolean(PreferenceKey.isUniqueLaunchForSended, true)
                            fireBaseConfigViewModel.applicationLaunch(
                                preferences.getString("token_type"), false,
                                deviceId!!
                            )
                        }
                    }
                    preferences.setBoolean("is_guest_login_register", true)
                }
                if (!token.isNullOrEmpty()) {
                    // The token is sent only when it differs from the stored one, and it is stored
                    // before the send, so an unchanged token causes no request.
                    if ((preferences.getString("firebase_token_value")) != token) {
                        preferences.setString(
                            "firebase_token_value",
                            token
                        )
                        // The GAID lookup and the save run in a coroutine tied to this activity's
                        // lifecycle.
                        lifecycleScope.launch {
                            val gaid: String? = Utils.getGaID(that)
                            val firebaseTokenRequest = FirebaseTokenRequest()
                            firebaseTokenRequest.device_id = deviceId
                            firebaseTokenRequest.token = token
                            firebaseTokenRequest.ga_id = gaid
                            firebaseTokenRequest.android_id = deviceId
                            fireBaseConfigViewModel.saveToken(firebaseTokenRequest, preferences)
                        }
                    }
                }
            })
    }

    private fun addClickListener() {
        // A new listener is added each time this screen is created.
        val clickListener: FirebaseInAppMessagingClickListener = MyClickListener()
        FirebaseInAppMessaging.getInstance().addClickListener(clickListener)
    }

    private fun handleFireBaseDeepLink() {
        val preferences = AppPreferenceManager.getInstanced(this)
        val appStage = preferences.getInt("stage", 0)

        val isroleSelectionStatus = AppPreferenceManager.getInstanced(this)
            .getBoolean(PreferenceKey.ROLE_SELECTION_STATUS)
        // Only the last path segment is used as the quiz code. Example: the path /quiz/ABC12
        // splits into an empty string, quiz and ABC12, which gives ABC12.
        val pendingDynamicLinkData = Firebase.dynamicLinks.getDynamicLink(intent)
        pendingDynamicLinkData.addOnSuccessListener { pendingDynamicLink ->
            if (pendingDynamicLink != null) {
                // Any link clears todashbaord, even one without a code.
                todashbaord = false
                val deepLink = pendingDynamicLink.link
                val query = deepLink?.path?.split("/")
                val quizCode = query?.getOrNull(query.size - 1)
                if (quizCode != null) {
                    // The quiz is requested only when the role selection status is false.
                    // setObserver is registered first so that the reply is handled.
                    if (!isroleSelectionStatus) {
                        setObserver()
                        quizDetailsViewModels.getQuizByCode(
                            AppPreferenceManager.getInstanced(this).getString("token_type"),
                            quizCode, true
                        )
                    }
                }
            }
        }.addOnFailureListener { e ->
            Logger.e("Splash", "getDynamicLink:onFailure")
            e.printStackTrace()
        }
    }

    /**
     * Uses the logo URL cached by a previous callGlobalConfig. A failed load shows splash_logo,
     * and with no cached URL splash_logo is loaded directly.
     */
    private fun loadImage() {
        val sharedPreferences = getSharedPreferences("splash", MODE_PRIVATE)
        val imageUrl = sharedPreferences.getString("imageUrl", null)
        if (imageUrl != null) {
            Logger.e(SplashActivity::class.java.simpleName, imageUrl)
            val urlCheck =
                GlideApp.with(this@SplashActivity).load(imageUrl).error(R.drawable.splash_logo)
                    .into(_binding.splashImage)
            if (urlCheck != null) {
                return
            }
        }
        GlideApp.with(this@SplashActivity).load(R.drawable.splash_logo).into(_binding.splashImage)
    }

    /**
     * Fetches a client-credentials token when none is stored. On success, the token is saved as
     * token_type and the chain moves on to callGlobalConfig. A null reply or a null access_token
     * only shows a toast, and the chain stops.
     */
    private fun callPublicTokenApi() {
        val publicTokenRequest = PublicTokenRequest()
        publicTokenRequest.client_id = "1"
        publicTokenRequest.client_secret = "YOUR_CLIENT_SECRET"
        publicTokenRequest.scope = "*"
        publicTokenRequest.grant_type = "client_credentials"
        // The ViewModel is created with this request only the first time.
        if (publicTokenViewModel == null) {
            publicTokenViewModel = ViewModelProvider(
                this, PublicTokenViewModel.ViewModelFactory(publicTokenRequest)
            ).get(PublicTokenViewModel::class.java)
        }
        publicTokenViewModel?.getPublicToken()?.observe(this) { model ->
            if (model != null) {
                publicTokenResponse = model
                if (model.access_token != null) {
                    AppPreferenceManager.getInstanced(this)
                        .setString("token_type", model.access_token!!)
                    callGlobalConfig()
                } else {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun callGlobalConfig() {
        val preferences = AppPreferenceManager.getInstanced(this)
        val tokenType = preferences.getString("token_type")
        // The ad list loads in its own coroutine, independent of the config result.
        lifecycleScope.launch {
            addListViewModel.getAddList(tokenType, preferences)
        }
        if (globalConfigViewModel == null) {
            globalConfigViewModel = ViewModelProvider(
                this, GlobalConfigViewModel.ViewModelFactoryForGlobalConfig(tokenType)
            )[GlobalConfigViewModel::class.java]
        }
        globalConfigViewModel?.globalConfig?.observe(
            this
        ) { model: BaseResponse? ->
            if (model != null) {
                // The whole config is cached under global_config_response, which the privacy
                // policy screen and saveBoardClass read later.
                AppPreferenceManager.getInstanced(this).putObject(
                    "global_config_response", model
                )
                if (model.response?.cdnUrl != null) {
                    AppPreferenceManager.getInstanced(this).setString(
                        "cdn_url",
                        model.response!!.cdnUrl!!
                    )
                    // The logo URL is cdnUrl followed by logoImage; for example, base/ and
                    // logo.png give base/logo.png. It is written for loadImage on the next launch,
                    // so this launch still shows the earlier image. Nothing is written without a
                    // cdnUrl or a logoImage.
                    lifecycleScope.launch {
                        val preferences = getSharedPreferences("splash", MODE_PRIVATE)
                        if (model.response?.logoImage != null) {
                            val editor = preferences.edit()
                            editor.putString(
                                "imageUrl",
                                model.response!!.cdnUrl + model.response!!.logoImage
                            )
                                .apply()
                        }
                    }
                }
                // Runs for every non-null config, even one without a cdnUrl.
                checkAppVersion(model)
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun callObserver() {
        // Ad-list errors only show a toast and do not stop startup.
        addListViewModel.errorMessage.observe(this) {
            if (it != null) {
                Utils.showToast(this, it)
            }
        }
        ipCheckerViewModel.errorResponse.observe(this) {
            if (it != null) {
                Log.e("BABABBABA", "--------- " + it.message)
                // Only this exact message (case ignored) with status 400 opens the server error
                // screen; any other error is only logged.
                if (it.message.equals("The ip must be a valid IP address.", true)) {
                    if (it.status_code != null && it.status_code == 400) {
                        serverErrorActivity()
                    }
                }
            }
        }
        ipCheckerViewModel.ipCheckerResponse.observe(this) { ipCheckerResponse: IpCheckerResponse ->
            if (ipCheckerResponse.status_code == null || ipCheckerResponse.status_code != 200) {
                if (ipCheckerResponse.status_code == 403) {
                    AppPreferenceManager.getInstanced(this).setBoolean(
                        PreferenceKey.countryIsValid,
                        false
                    )
                    val intent = Intent(this, IpCheckActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    serverErrorActivity()
                }
            } else {
                if (ipCheckerResponse != null) {
                    // Stores "200" as text, which initUI compares against to decide whether
                    // FIRST_CHECK_TIME is reset.
                    AppPreferenceManager.getInstanced(this).setString(
                        PreferenceKey.ipCheckResponse,
                        ipCheckerResponse.status_code.toString()
                    )
                    validCountryIp(this)
                }
            }
        }
    }

    /**
     * Passes the CountryCheck message to ServerErrorActivity and closes this screen.
     */
    fun serverErrorActivity() {
        val intent = Intent(this@SplashActivity, ServerErrorActivity::class.java)
        intent.putExtra("message", "CountryCheck")
        startActivity(intent)
        finish()
    }

    /**
     * Stores INDIA and IN as the country, records the check time and reports IN to Singular and
     * Firebase analytics. It then runs AppConstant.listener, which leads to initUI. The listener
     * runs last, so the preferences written here are already in place when it runs.
     */
    private fun validCountryIp(context: Context) {
        AppPreferenceManager.getInstanced(context)
            .setString(PreferenceKey.COUNTRY_NAME, "INDIA")
        AppPreferenceManager.getInstanced(context).setString(PreferenceKey.COUNTRY_CODE, "IN")
        getFireBaseToken()
        AppPreferenceManager.getInstanced(context).setBoolean(PreferenceKey.countryIsValid, true)
        AppPreferenceManager.getInstanced(context).setlong(
            PreferenceKey.FIRST_CHECK_TIME,
            System.currentTimeMillis()
        )
        AppConstant.callSingularSdk("IN", context)
        AppConstant.callFirebaseAnalytics(context, "IN")
        AppConstant.listener?.invoke()
    }

    /**
     * Compares the installed version code with app_version_code of the second updateApp entry; the
     * non-null assertion throws if that entry or value is missing. Example: 42 from the config
     * against an installed 40 opens ForceUpdateAppActivity, while a config value of 40 or lower
     * continues to the IP check.
     */
    private fun checkAppVersion(globalConfigResponse: BaseResponse) {
        val appVersionCode = AndroidUtils.getCurrentVersionCode()
        val lastAppVersionValue: Int =
            globalConfigResponse.response?.updateApp?.get(1)?.app_version_code!!
        if (lastAppVersionValue > appVersionCode) {
            val intent = Intent(this, ForceUpdateAppActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            AppConstant.getPublicIPAddress(this, ipCheckerViewModel)
        }
    }

    fun initUI() {
        val preferences = AppPreferenceManager.getInstanced(this)
        // If the stored IP result is not 200, FIRST_CHECK_TIME is reset to the current time.
        if (AppPreferenceManager.getInstanced(this)
                .getString(PreferenceKey.ipCheckResponse) != "200"
        ) {
            val firstLaunchTime = System.currentTimeMillis()
            AppPreferenceManager.getInstanced(this).setlong(
                PreferenceKey.FIRST_CHECK_TIME,
                firstLaunchTime
            )
        }
        preferences.setInt("stage", 6)
        val appStage = preferences.getInt("stage", 0)
        println("appStage==========$appStage")
        // Routing is posted to the current thread's Looper after splashDuration; without a Looper
        // nothing is scheduled and no screen opens.
        val handler: Handler? = if (Looper.myLooper() != null) Handler(Looper.myLooper()!!) else null
        handler?.postDelayed({
            // Stages 2 and 4 always open SelectBoardActivity. In every other branch, the new
            // bottom-navigation UI goes through redirectToNextScreen. The old UI uses appOpenAd,
            // except for stages 6 and 7, which open AppOpenAdActivity directly.
            when (appStage) {
                -9, -8, 0, 1 -> {
                    if (Utils.isBottomNavigationNewUi()){
                        redirectToNextScreen()
                    }else {
                        appOpenAd()
                    }
                }

                2, 4 -> {
                    val intent =
                        Intent(this@SplashActivity, SelectBoardActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                10, 11, 12 -> {
                    if (Utils.isBottomNavigationNewUi()) {
                        redirectToNextScreen()
                    } else {
                        appOpenAd()
                    }
                }

                6, 7 -> {
                   if (Utils.isBottomNavigationNewUi()){
                        redirectToNextScreen()
                    } else {
                        try {
                            // With student_case 0, the stored board and class ids are saved first
                            // (0 when missing), then FROM_SCHOOL is marked. The ad screen opens
                            // only if no dynamic link cleared todashbaord.
                            if (preferences.getInt("student_case") == 0) {
                                lifecycleScope.launch {
                                    val classes =
                                        preferences.getObject("classData", Classes::class.java) as? Classes
                                    val boards =
                                        preferences.getObject("boardData", Boards::class.java) as? Boards
                                    homeViewModel.saveBoardClass(
                                        preferences, classes?.id ?: 0,
                                        boards?.id ?: 0
                                    )
                                    preferences.setString("FROM_SCHOOL", "true")
                                    if (todashbaord) {
                                        val intent =
                                            Intent(this@SplashActivity, AppOpenAdActivity::class.java)
                                                .putExtra("splash", true)
                                        startActivity(intent)
                                    }
                                }
                            } else {
                                if (todashbaord) {
                                    val intent =
                                        Intent(this@SplashActivity, AppOpenAdActivity::class.java)
                                            .putExtra("splash", true)
                                    startActivity(intent)
                                }
                            }
                            // finish runs right after the coroutine is launched and does not wait
                            // for it.
                            finish()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }

                14 -> {
                    if (Utils.isBottomNavigationNewUi()) {
                        redirectToNextScreen()
                    } else {
                        appOpenAd()
                    }
                }

                else -> if (Utils.isBottomNavigationNewUi()) {
                    redirectToNextScreen()
                } else {
                    appOpenAd()
                }
            }
        }, splashDuration!!)
        val firstLaunch = AppPreferenceManager.getInstanced(this).getBoolean(
            PreferenceKey.QUIZ_APP_FIRST_LAUNCH, false
        )
        // QUIZ_APP_FIRST_LAUNCH makes this one-hour reminder alarm a one-time setup.
        if (!firstLaunch!!) {
            AndroidUtils.startAlarm(System.currentTimeMillis() + 1 * 60 * 60 * 1000, this)
            AppPreferenceManager.getInstanced(this).setBoolean(
                PreferenceKey.QUIZ_APP_FIRST_LAUNCH, true
            )
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun appOpenAd() {
        Log.e("BABABA", "**************appOpenAd***1*************")
        // countryIsValid defaults to true, so an unset flag continues to the ad screen, while
        // false sends the user to IpCheckActivity.
        val countryIsValid =
            AppPreferenceManager.getInstanced(this)
                .getBoolean(PreferenceKey.countryIsValid, true)
        if (!countryIsValid!!) {
            val intent = Intent(this, IpCheckActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            Log.e("BABABA", "**************appOpenAd***else*************")
            val intent =
                Intent(this@SplashActivity, AppOpenAdActivity::class.java).putExtra("splash", true)
            startActivity(intent)
            finish()
        }
    }

    private fun setObserver() {
        // A non-200 result goes to the dashboard with the server message. On 200 the share-code
        // quiz opens.
        quizDetailsViewModels.shareCodeQuiz.observe(this) { baseResponseOfQuizByCodeResponse: QuizDetailsResponse ->
            if (baseResponseOfQuizByCodeResponse.status_code == null || baseResponseOfQuizByCodeResponse.status_code != 200) {
                startActivity(Intent(this@SplashActivity, BottomNavigationActivity::class.java))
                Utils.showToast(this, baseResponseOfQuizByCodeResponse.message ?: "")
            } else {
                // The share code comes from the server reply, not from the link path.
                startActivity(Intent(this@SplashActivity, QuestionActivity::class.java).putExtra("from", "ShareCode")
                    .putExtra("shareCode", baseResponseOfQuizByCodeResponse.response?.quiz?.share_code))
            }
            finish()
        }
    }

    /**
     * Posts to the main Looper. Guests go to IntroQuizActivity and everyone else to
     * BottomNavigationActivity, and finishAffinity then closes this task's activities below.
     */
    private fun redirectToScreen(){
        Handler(Looper.getMainLooper()).post {
            println("redirectToScreen======")
            startActivity(
                Intent(
                    this,
                    if (BelmevikSkoolApplication.application.isGuestUser) IntroQuizActivity::class.java else BottomNavigationActivity::class.java,
                )
            )
            finishAffinity()
            println("openMainActivity======")
        }
    }
    private fun redirectToNextScreen(){
        // Posted to the main Looper so that launchDashBoard runs on the main thread.
        Handler(Looper.getMainLooper()).post {
            println("redirectToNextScreen======")
            launchDashBoard()
        }
    }

    /**
     * Chooses the next screen from the stored board and class. With several boards, redirectBoard
     * checks both values, and with several classes, redirectClass checks the class. Otherwise the
     * first board and class from the config are saved and the dashboard opens.
     */
    private fun launchDashBoard() {
        val board: Boards? = preferences.getObject("boardData", Boards::class.java) as? Boards
        val classId: Classes? = preferences.getObject("classData", Classes::class.java) as? Classes
        if (studentSampleQuestionViewModel.isMultipleBoard(preferences)) {
            redirectBoard(board, classId)
        } else if (studentSampleQuestionViewModel.isMultipleClass(preferences)) {
            redirectClass(classId)
        } else {
            saveBoardClass()
            Constant.BoardSchoolAndClass.relatedQuestion = false
            Constant.BoardSchoolAndClass.playEndQuiz = false
            Constant.BoardSchoolAndClass.onBackPressedEnd = true
            startActivity(
                Intent(
                    this,
                    BottomNavigationActivity::class.java
                )
            )
            finishAffinity()
        }
    }

    private fun saveBoardClass() {
        val baseResponse =
            preferences.getObject("global_config_response", BaseResponse::class.java) as? BaseResponse
        // Only the first entry of each list is saved; an empty or missing list leaves the stored
        // value as it was.
        baseResponse?.response?.app_selected_board?.getOrNull(0)?.let {
            preferences.putObject("boardData", it)
        }
        baseResponse?.response?.app_selected_class?.getOrNull(0)?.let {
            preferences.putObject("classData", it)
        }
    }

    /**
     * Saves only the first board from the cached config, with the same empty-list rule as
     * saveBoardClass.
     */
    private fun saveBoard() {
        val baseResponse =
            preferences.getObject("global_config_response", BaseResponse::class.java) as? BaseResponse
        baseResponse?.response?.app_selected_board?.getOrNull(0)?.let {
            preferences.putObject("boardData", it)
        }
    }

    /**
     * The default board is saved before the class is checked. A missing class opens
     * SelectClassActivity, and this screen stays open.
     */
    private fun redirectClass(classId: Classes?) {
        saveBoard()
        if (classId == null) {
            startActivity(
                Intent(
                    getActivity(),
                    SelectClassActivity::class.java
                )
            )
        } else {
            Constant.BoardSchoolAndClass.relatedQuestion = false
            Constant.BoardSchoolAndClass.playEndQuiz = false
            Constant.BoardSchoolAndClass.onBackPressedEnd = true
            startActivity(
                Intent(
                    this,
                    BottomNavigationActivity::class.java
                )
            )
            finishAffinity()
        }
    }

    /**
     * The board is checked before the class. Each missing value opens its selection screen without
     * finishing the splash, and only when both exist does the dashboard open with the quiz flags
     * reset.
     */
    private fun redirectBoard(board: Boards?, classId: Classes?) {
        if (board == null) {
            startActivity(
                Intent(
                    getActivity(),
                    SelectBoardActivity::class.java
                )
            )
        } else if (classId == null) {
            startActivity(
                Intent(
                    getActivity(),
                    SelectClassActivity::class.java
                )
            )
        } else {
            Constant.BoardSchoolAndClass.relatedQuestion = false
            Constant.BoardSchoolAndClass.playEndQuiz = false
            Constant.BoardSchoolAndClass.onBackPressedEnd = true
            startActivity(
                Intent(
                    this,
                    BottomNavigationActivity::class.java
                )
            )
            finishAffinity()
        }
    }

    private fun startAppsFlyer() {
    }

}
