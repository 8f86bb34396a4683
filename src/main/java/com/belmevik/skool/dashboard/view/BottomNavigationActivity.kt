/*
 * Hosts the main student screen: a bottom navigation bar over one fragment container, where each
 * fragment change replaces the container and adds a back-stack entry. onCreate inflates the
 * layout, runs setGUI to pick the start fragment and install the tab listener, registers
 * view-model observers and then routes by the intent's "path" extra; onNewIntent repeats setGUI
 * and routing for each new intent. Leaderboard, Mix-n-match and Stats taps first load an
 * interstitial ad and open their screen once it finishes or is unavailable. Static flags in
 * Constant.BoardSchoolAndClass and AppConstant pick the start screen and steer back handling,
 * while preferences hold the country code, the launch-report flag and the notification token.
 */
package com.belmevik.skool.dashboard.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.firebase.messaging.FirebaseMessaging
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.activity.IpCheckActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.subjectdata.Chapter
import com.belmevik.skool.dashboard.view.fragment.HomeFragmentFragment
import com.belmevik.skool.dashboard.view.fragment.MixMatchFragment
import com.belmevik.skool.dashboard.view.fragment.QuizInfoFragment
import com.belmevik.skool.dashboard.view.fragment.SelectmodeFragment
import com.belmevik.skool.dashboard.viewmodel.StudentHomeViewModel
import com.belmevik.skool.databinding.ActivityBottomNavigationBinding
import com.belmevik.skool.ipchecker.viewmodel.IpCheckerViewModel
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.introquiz.fragment.BottomSheetConsentDialog
import com.belmevik.skool.student.leaderborad.fragment.LeaderBoardFragment
import com.belmevik.skool.teacher.servererror.ServerErrorActivity
import com.belmevik.skool.token.Constant
import com.belmevik.skool.token.FireBaseConfigViewModel
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.utils.Utils

import kotlinx.coroutines.launch

/**
 * Same key that setGUI reads as a literal; its value "share" opens a share chooser and "info"
 * starts on Mix-n-match.
 */
const val COMING_FROM = "commingfrom"

class BottomNavigationActivity : BaseActivity() {
    private lateinit var _binding: ActivityBottomNavigationBinding
    /**
     * Taken from the "commingfrom" extra in setGUI. When a new intent carries no extras, the
     * earlier value is kept.
     */
    var commingFrom: String? = null
    /**
     * Armed by the first back press on the home fragment and cleared by a handler 2000 ms later; a
     * back press while it is set leaves the app.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Subject names from subjectList, handed to HomeFragmentFragment.newInstance. It stays null
     * until a home fragment is built in setGUI or by a home tap.
     */
    private var imageList: ArrayList<String>? = null
    private val ipCheckerViewModel: IpCheckerViewModel by viewModels()
    internal val fireBaseConfigViewModel: FireBaseConfigViewModel by viewModels()
    private var instance: BottomNavigationActivity? = null
    private var deviceId: String? = null
     var checkCountry = "India"

    val appPreference by lazy { AppPreferenceManager.getInstanced(this) }
    /**
     * Read once from the "token_type" preference and cached for the activity's lifetime;
     * saveAppLaunchOnServer requires it to be non-null.
     */
    val accessToken: String? by lazy {
        appPreference.getString("token_type")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBottomNavigationBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // setGUI calls checkOneDay and checkAppVersion again at its end, so both run twice during
        // onCreate.
        AppConstant.checkOneDay(applicationContext)
        checkAppVersion()
        setGUI()
        // Here, not in setGUI, which onNewIntent runs again: each run would add observers.
        setObserver()
        // Routing runs after setGUI, so a fragment picked from the "path" extra is committed after
        // the default start fragment and sits above it.
        redirectAccordingToPath(intent)
        // Results arrive here for requests started through checkForIpAddress.
        setObserverIp()
    }

    /**
     * Routes on IP-check results. A 200 marks the country as valid India. A 403 clears the valid
     * flag and replaces this screen with IpCheckActivity. Every other status, and one specific 400
     * error, ends on the server-error screen.
     */
    private fun setObserverIp() {

        ipCheckerViewModel.errorResponse.observe(this) {
            if(it!=null) {
                Log.e("BABABBABA", "--------- " + it.message)

                // Only this exact message (compared ignoring case) together with status 400 leaves
                // the screen; other errors are only logged.
                if (it.message.equals("The ip must be a valid IP address.", true)) {
                    if (it.status_code == 400) {
                        serverErrorActivity()
                    }
                }
            }
        }

        ipCheckerViewModel.ipCheckerResponse.observe(this) {
            val context: Context = this
            when (it.status_code) {
                200 -> {
                    it?.run {
                        // Stores the status as the text "200" before validCountryIp fixes the
                        // country.
                        AppPreferenceManager.getInstanced(context).setString(AppConstant.PreferenceKey.ipCheckResponse, it.status_code.toString())
                        validCountryIp(context)
                    }

                }

                403 -> {
                    AppPreferenceManager.getInstanced(this).setBoolean(AppConstant.PreferenceKey.countryIsValid, false)
                    val intent = Intent(context, IpCheckActivity::class.java)
                    startActivity(intent)
                    // Finishing keeps back from returning to the dashboard after the country is
                    // rejected.
                    finish()
                }
                500 -> {
                    serverErrorActivity()
                }
                400 -> {
                    serverErrorActivity()
                }
                else -> {
                    serverErrorActivity()
                }
            }
        }
    }

    /**
     * Writes a fixed India name and code whatever the response held, marks the country valid and
     * stamps the check time in epoch milliseconds. It then starts both analytics SDKs with "IN",
     * so later COUNTRY_CODE checks in this class take their IN branches.
     */
    private fun validCountryIp(context: Context) {
        AppPreferenceManager.getInstanced(context).setString(AppConstant.PreferenceKey.COUNTRY_NAME, "INDIA")
        AppPreferenceManager.getInstanced(context).setString(AppConstant.PreferenceKey.COUNTRY_CODE, "IN")
        AppPreferenceManager.getInstanced(context).setBoolean(AppConstant.PreferenceKey.countryIsValid, true)
        AppPreferenceManager.getInstanced(context).setlong(AppConstant.PreferenceKey.FIRST_CHECK_TIME, System.currentTimeMillis())
        AppConstant.callSingularSdk("IN", context)
        AppConstant.callFirebaseAnalytics(context, "IN")
    }

    /**
     * Sends at most one launch report per reset of isUniqueLaunchForSended: the flag is set to
     * true before the request, and a 200 profile response sets it back to false and calls this
     * again. The report goes out only when the device id is non-null and the stored country code
     * equals "IN", ignoring case.
     */
    private fun saveAppLaunchOnServer() {
        val context: Context = this
        val isUniqueLaunchForSended = AppPreferenceManager.getInstanced(context).getBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, false)
        if (!isUniqueLaunchForSended!!) {
            AppPreferenceManager.getInstanced(context).setBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, true)
            val isGuestLoginRegister = appPreference.getBoolean("is_guest_login_register")
            // The guest flag is consumed: read, then reset to false, so the next report sends
            // false unless getFireBaseToken sets it again.
            appPreference.setBoolean("is_guest_login_register", false)
            deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            // Inside run, this is the device id string, passed as deviceId below.
            deviceId?.run {
                val checkCountry = AppPreferenceManager.getInstanced(context).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                if (checkCountry.equals("IN", true)) {
                    homeViewModel.applicationLaunch(token = accessToken!!, isGuestSessionNeedToUpdate = isGuestLoginRegister, deviceId = this)
                }
            }
        }
    }

    /**
     * Sends the stored notification token again with the device id and GA id. The GA id is fetched
     * inside a lifecycle coroutine, so the request is dropped if the activity is destroyed first.
     * Only onNewIntent calls it.
     */
    private fun checkForNotificationTokenStatus() {
        val tokenValue = appPreference.getString("firebase_token_value")

        lifecycleScope.launch {
            val gaId = Utils.getGaID(this@BottomNavigationActivity)
            fireBaseConfigViewModel.saveToken(FirebaseTokenRequest().apply {
                device_id = Settings.Secure.getString(this@BottomNavigationActivity.contentResolver, Settings.Secure.ANDROID_ID)
                token = tokenValue
                ga_id = gaId
                // android_id repeats the device_id value set just above.
                android_id = device_id
            }, preferences = appPreference)
        }
    }

    val homeViewModel: StudentHomeViewModel by viewModels()

    /**
     * One-shot flag that lets onResume check for the rate-us trigger on the first resume of this
     * instance only.
     */
    var showTriger = true


    /**
     * Opens ServerErrorActivity with message "CountryCheck" and finishes this activity, so back
     * does not return here.
     */
    fun serverErrorActivity() {
        val intent = Intent(this, ServerErrorActivity::class.java)
        intent.putExtra("message", "CountryCheck")
        startActivity(intent)
        finish()
    }

    /**
     * Runs from onCreate and again from every onNewIntent. It picks the start fragment, hides tabs
     * by UI mode and country, and installs the tab listener.
     */
    private fun setGUI() {
        instance = this
        // A null tint list makes the bar draw each icon in its own colours instead of tinting it.
        _binding.navigationView.itemIconTintList = null

        val bundle = intent.extras
        if (bundle != null) commingFrom = bundle.getString("commingfrom")

        val quekaApp = getString(R.string.app_name)
        // The new UI always hides Leaderboard and Stats. The old UI hides them for any code other
        // than IN, including a missing code, because a null String's equals returns false.
        if (Utils.isBottomNavigationNewUi()) {

            hideStatsLeaderboardNavigationButton()

        } else {

            val checkCountry = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
            if (!checkCountry.equals("IN", true)) {
                hideMyStat()
                hideLeaderBoard()
            }

        }

        // The chooser opens over this screen. "share" is not "info", so the start fragment below
        // is still loaded.
        if (commingFrom.equals("share")) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "$quekaApp is more fun with friends. Invite your friends & ask them to test their knowledge.",
            )
            startActivity(Intent.createChooser(shareIntent, "Invite your friends!"))
        }
        if (commingFrom.equals("info")) {
            _binding.navigationView.menu.findItem(R.id.navigation_mixn_match).isCheckable = true
            if (
                !AppPreferenceManager.getInstanced(this)
                    .getBoolean("mixAndMatchTutorial")
            ) {
                AppPreferenceManager.getInstanced(this).setBoolean(
                    "mixAndMatchTutorial",
                    true,
                )
                loadFragment(MixMatchFragment())
            } else {
                loadFragment(MixMatchFragment())
            }
        } else {
            // Start screen by static flags. With an empty flage, isPlayEndQuiz picks
            // QuizInfoFragment and otherwise home. With a non-empty flage, onBackPressedEnd gives
            // home, isButtonPlayClick gives QuizInfoFragment, and anything else gives
            // SelectmodeFragment. Example: flage "x", onBackPressedEnd false, isButtonPlayClick
            // true gives QuizInfoFragment.
            if (Constant.BoardSchoolAndClass.flage == "") {
                if (Constant.BoardSchoolAndClass.isPlayEndQuiz) {
                    AndroidUtils.dismissProgress()
                    loadFragmentWithAnim(QuizInfoFragment())
                } else {
                    imageList = subjectList() as ArrayList<String>?
                    val homeFragmentFragment = HomeFragmentFragment()
                    imageList?.let { homeFragmentFragment.newInstance(it) }
                    loadFragment(homeFragmentFragment)
                }
            } else if (Constant.BoardSchoolAndClass.onBackPressedEnd) {
                imageList = subjectList() as ArrayList<String>?
                val homeFragmentFragment = HomeFragmentFragment()
                imageList?.let { homeFragmentFragment.newInstance(it) }
                loadFragment(homeFragmentFragment)
            } else if (Constant.BoardSchoolAndClass.isButtonPlayClick) {
                loadFragmentWithAnim(QuizInfoFragment())
            } else {
                // Clearing flage means a later setGUI, with isPlayEndQuiz false, lands on home
                // instead of select mode.
                Constant.BoardSchoolAndClass.flage = ""
                loadFragmentWithAnim(SelectmodeFragment())
            }
        }

        if (commingFrom.equals("info")) {
            // Checks by position. Index 2 is the Mix-n-match item only while the menu keeps the
            // order that bottomNavigationSelector also assumes.
            _binding.navigationView.menu.getItem(2).isChecked = true
        }
        // The listener returns true for every item, so the tapped item shows as selected even when
        // the screen change is skipped offline.
        _binding.navigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    // Tapped item stays disabled briefly to ignore repeated taps
                    _binding.navigationView.menu.getItem(0).isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            _binding.navigationView.menu.getItem(0).isEnabled = true
                        },
                        1500,
                    )

                    // Offline, the home tab shows a toast and keeps the current fragment; the time
                    // counter below is restarted either way.
                    if (AndroidUtils.isInternetOn(this)) {
                        bottomNavigationHideShow(true)
                        val homeFragmentFragment = HomeFragmentFragment()
                        imageList = subjectList() as ArrayList<String>?
                        imageList?.let { homeFragmentFragment.newInstance(it) }
                        loadFragment(homeFragmentFragment)
                        // Going home resets the quiz mode preference to "Easy".
                        AppPreferenceManager.getInstanced(this).setString(
                            AppConstant.PreferenceKey.CHECK_QUIZ_MODE,
                            "Easy",
                        )
                        _binding.navigationView.menu.findItem(R.id.navigation_home).isCheckable = true
                    } else {
                        Toast.makeText(
                            this,
                            "Please check your internet connection.",
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                    AndroidUtils.startTimeCounter(this, "")
                }
                R.id.navigation_leaderboard -> {

                    _binding.navigationView.menu.getItem(1).isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            _binding.navigationView.menu.getItem(1).isEnabled = true
                        },
                        1500,
                    )
                    // The progress bar stays up until an ad callback or the opened screen
                    // dismisses it.
                    Utils.showProgBar(this)
                    val checkCountry = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                    // Exact, case-sensitive match: only "IN" picks the domestic unit; any other
                    // value, null included, picks the _INTL unit. The same rule applies to the two
                    // tabs below.
                    if (checkCountry.equals("IN")) {
                        loadInterstitialAd(AddUnit.INTERSTITIAL_LEADER_BOARD_AD_UNIT, "quiz_leaderboard")
                    } else {
                        loadInterstitialAd(AddUnit.INTERSTITIAL_LEADER_BOARD_AD_UNIT_INTL, "quiz_leaderboard")
                    }
                }
                R.id.navigation_mixn_match -> {
                    _binding.navigationView.menu.getItem(2).isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            _binding.navigationView.menu.getItem(2).isEnabled = true
                        },
                        1500,
                    )
                    Utils.showProgBar(this)
                    val checkCountry = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                    if (checkCountry.equals("IN")) {
                        loadInterstitialAd(AddUnit.INTERSTITIAL_MIXNMATCH_AD_UNIT, "quiz_mixnmatch")
                    } else {
                        loadInterstitialAd(AddUnit.INTERSTITIAL_MIXNMATCH_AD_UNIT_INTL, "quiz_mixnmatch")
                    }
                }
                R.id.navigation_stats -> {
                    AndroidUtils.startTimeCounter(this, "stats")
                    _binding.navigationView.menu.getItem(3).isEnabled = false
                    BelmevikSkoolApplication.application.logFirebaseEvent("GO_TO_MYSTATS")
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            _binding.navigationView.menu.getItem(3).isEnabled = true
                        },
                        1500,
                    )
                    Utils.showProgBar(this)
                    val checkCountry = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                    if (checkCountry.equals("IN")) {
                        loadInterstitialAd(AddUnit.INTERSTITIAL_OPEN_MY_STAT_ACTIVITY, "My_Stat")
                    } else {
                        loadInterstitialAd(AddUnit.INTERSTITIAL_OPEN_MY_STAT_ACTIVITY_INTL, "My_Stat")
                    }
                }
            }

            true
        } // end Set Selected Listener

        // Both flags default to true when unset and are only logged; neither changes behaviour
        // here.
        val checkCountryDialog = AppPreferenceManager.getInstanced(this).getBoolean(AppConstant.PreferenceKey.countrycheckdialog, true)
        Log.e("xxxx", "countrycheckdialog--" + checkCountryDialog)
        if (checkCountryDialog!!) {
            Log.e("xxxx", "if call --")
        } else {
            Log.e("xxxx", "else call --")
        }

        val isCountryDialogCheck = AppPreferenceManager.getInstanced(this).getBoolean(AppConstant.PreferenceKey.ipcheckactivityopen, true)

        Log.e("xxxx", "ipcheckactivityopen--" + isCountryDialogCheck)
        if (isCountryDialogCheck!!) {
            Log.e("xxxx", "if ipcheckactivityopen call --")
        } else {
            Log.e("xxxx", "else ipcheckactivityopen call --")
        }

        // These run at the end of every setGUI, so onNewIntent reaches them twice as well, once
        // directly and once through this call.
        AppConstant.checkOneDay(applicationContext)
        checkAppVersion()
    }

    /**
     * The type string picks which screen opens once the ad finishes, or at once when no ad is
     * available. An unknown type does nothing.
     */
    private fun loadInterstitialAd(adUnit: String, type: String) {
        when (type) {
            "quiz_mixnmatch" -> {
                // A new InterstitialAdManager is created on each call. Both the completion and the
                // no-ad callbacks lead to the same screen.
                InterstitialAdManager().loadInterstitialAd(
                    this,
                    adUnit,
                    object : AppOpenAdManager.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            loadMixNmatch()
                        }

                        override fun onAdNotAvailable() {
                            Utils.dismissProgress()
                            loadMixNmatch()
                        }

                        override fun onAdClick() {
                        }
                    },
                )
            }
            "quiz_leaderboard" -> InterstitialAdManager().loadInterstitialAd(
                this,
                adUnit,
                object : AppOpenAdManager.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        loadLeaderBoard()
                    }

                    override fun onAdNotAvailable() {
                        Utils.dismissProgress()
                        loadLeaderBoard()
                    }

                    override fun onAdClick() {
                    }
                },
            )

            "My_Stat"->{
                InterstitialAdManager().loadInterstitialAd(
                    this,
                    adUnit,
                    object : AppOpenAdManager.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            loadMyStats()
                        }

                        override fun onAdNotAvailable() {
                            Utils.dismissProgress()
                            loadMyStats()
                        }

                        override fun onAdClick() {
                        }
                    },
                )
            }
        }
    }

    /**
     * Stats open as a separate activity, so the fragment container and its back stack stay as they
     * are.
     */
    private fun loadMyStats() {
        BelmevikSkoolApplication.application.logFirebaseEvent("total_users_stats_d")
        val intent = Intent(this, MyStatsActivity::class.java)
        startActivity(intent)
        _binding.navigationView.menu.findItem(R.id.navigation_stats).isCheckable = true
    }

    /**
     * Resets the shared Mix-n-match selection (subject position 0, no chapters, fromEdit false)
     * before a fresh MixMatchFragment is shown. On the first visit it also marks the tutorial
     * preference as seen.
     */
    private fun loadMixNmatch() {
        bottomNavigationHideShow(true)
        AppConstant.PreferenceKey.SUBJECT_POSITION_MIXNMATCH = 0
        AppConstant.PreferenceKey.chapterPositionList.clear()
        AppConstant.PreferenceKey.fromEdit = false
        BelmevikSkoolApplication.application.logFirebaseEvent("GO_TO_MXMTCH")
        if (
            !AppPreferenceManager.getInstanced(this)
                .getBoolean("mixAndMatchTutorial")
        ) {
            AppPreferenceManager.getInstanced(this).setBoolean(
                "mixAndMatchTutorial",
                true,
            )
            loadFragment(MixMatchFragment())
        } else {
            loadFragment(MixMatchFragment())
        }
        _binding.navigationView.menu.findItem(R.id.navigation_mixn_match).isCheckable = true
        AndroidUtils.startTimeCounter(this, "")
    }

    /**
     * The bar is hidden 500 ms later, after the leaderboard transaction is queued. Hiding also
     * sets otherNavigationBack, and offline the fragment is not shown but the item is still made
     * checkable.
     */
    private fun loadLeaderBoard() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                bottomNavigationHideShow(false)
            },
            500,
        )

        AndroidUtils.startTimeCounter(this, "leaderboard")
        loadLeaderBoardFragment(LeaderBoardFragment())
        _binding.navigationView.menu.findItem(R.id.navigation_leaderboard).isCheckable =
            true
        BelmevikSkoolApplication.application.logFirebaseEvent("GO_TO_LEADERBOARD")
        BelmevikSkoolApplication.application.logFirebaseEvent("landing_on_leaderboard_section")

        Log.d("getLeaderboardCount", "-commingFrom------------ ${commingFrom.toString()}")
    }

    /**
     * Registered once from onCreate. isLoading drives the shared progress bar, and a 200 profile
     * response triggers a fresh launch report.
     */
    private fun setObserver() {
        homeViewModel.errorMessage.observe(this) {
            it?.let {
                Utils.showToast(this, it)
            }
        }
        homeViewModel.errorResponse.observe(this) {
            it?.let {
                this.handleError(it)
            }
        }
        homeViewModel.isLoading.observe(this) {
            if (it == true) AndroidUtils.showProgressBar(this) else AndroidUtils.dismissProgress()
        }
        homeViewModel.profileResponse.observe(this) {
            // statusCode is a string converted with toInt. Null goes to the empty else branch, and
            // non-numeric text would throw NumberFormatException.
            when (it.statusCode?.toInt()) {
                200 -> {
                    AppPreferenceManager.getInstanced(this).setBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, false)
                    saveAppLaunchOnServer()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each call replaces the container and pushes a back-stack entry; onBackPressed relies on that
     * count. The commit is asynchronous, so the fragment is not attached when this returns.
     */
    fun loadFragment(fragment: Fragment) {
        val fragmentTransection = supportFragmentManager.beginTransaction()
        fragmentTransection.replace(R.id.container, fragment)
        fragmentTransection.addToBackStack(null)
        fragmentTransection.commit()
    }


    /**
     * Offline, nothing is committed; the progress bar is dismissed and a toast is shown.
     */
    private fun loadLeaderBoardFragment(fragment: Fragment) {
        if (AndroidUtils.isInternetOn(this)) {
            val fragmentTransection = supportFragmentManager.beginTransaction()
            fragmentTransection.replace(R.id.container, fragment)
            fragmentTransection.addToBackStack(null)
            fragmentTransection.commit()
        } else {
            Utils.dismissProgress()
            Toast.makeText(this, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()
        }
    }

    @JvmOverloads
    fun loadFragmentWithAnim(fragment: Fragment, childItem: Chapter? = null) {
        val fragmentTransection = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out,
            )
        fragmentTransection.replace(R.id.container, fragment)
        fragmentTransection.addToBackStack(null)

        fragmentTransection.commit()
    }

    /**
     * Setting selectedItemId runs the item listener as a tap would. For example, 1 starts the
     * leaderboard ad flow, and any value outside 0 to 2 selects home.
     */
    fun bottomNavigationSelector(pos: Int) {
        _binding.navigationView.selectedItemId = when (pos) {
            0 -> R.id.navigation_home
            1 -> R.id.navigation_leaderboard
            2 -> R.id.navigation_mixn_match
            else -> R.id.navigation_home
        }
    }

    /**
     * Only marks an item as checked. The listener is not called, so no fragment changes and no ad
     * loads.
     */
    fun bottomNavigationStateSelector(pos: Int) {
        _binding.navigationView.menu.findItem(
            when (pos) {
                0 -> R.id.navigation_home
                1 -> R.id.navigation_leaderboard
                2 -> R.id.navigation_mixn_match
                else -> R.id.navigation_home
            },
        )
            .setChecked(true)
    }

    /**
     * Six fixed subject names, in the order shown; callers cast the result to ArrayList.
     */
    private fun subjectList(): List<String> {
        val subjectList = ArrayList<String>()
        subjectList.add("Math")
        subjectList.add("Science")
        subjectList.add("Hindi")
        subjectList.add("Computer Science")
        subjectList.add("English")
        subjectList.add("Geography")
        return subjectList
    }

    /**
     * With more than one back-stack entry, one entry is popped and the attached fragments decide
     * the extra work. With one or none, home arms or leaves, and other screens return home.
     * Example: home with one entry; the first press arms the flag, and a second press within 2 s
     * takes the final branch.
     */
    override fun onBackPressed() {
        AndroidUtils.startTimeCounter(this, "")
        val count = supportFragmentManager.backStackEntryCount
        if (count > 1) {
            // popBackStack is asynchronous, so the lookups below still see the fragments attached
            // before this pop.
            supportFragmentManager.popBackStack()
            val isLeaderBoard =
                supportFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>()

            val isHomePage = supportFragmentManager.fragments.filterIsInstance<HomeFragmentFragment>()
            val isMixNmatch = supportFragmentManager.fragments.filterIsInstance<MixMatchFragment>()

            // A leaderboard among the attached fragments brings the bar back, since opening it hid
            // the bar.
            if (isLeaderBoard.isNotEmpty()) {
                bottomNavigationHideShow(true)
            } else if (isHomePage.isNotEmpty()) {
                val fragment = supportFragmentManager.findFragmentById(R.id.container)
                if (fragment is HomeFragmentFragment) {
                    // A second back press within two seconds closes the app
                    if (doubleBackToExitPressedOnce) {
                        finishAffinity()
                    } else {
                        doubleBackToExitPressedOnce = true
                        Utils.showToast(this, getString(R.string.press_back))
                        // Clears the whole stack and then pushes a fresh home fragment, so the
                        // next press lands in the one-entry branch.
                        val count = supportFragmentManager.backStackEntryCount
                        for (i in 0 until count) {
                            supportFragmentManager.popBackStack()
                        }

                        val homeFragmentFragment = HomeFragmentFragment()
                        if (imageList != null) {
                            homeFragmentFragment.newInstance(imageList as ArrayList<String>)
                        }
                        loadFragment(homeFragmentFragment)
                    }
                    // The flag is reset 2000 ms after each press on this path, limiting the exit
                    // window to two seconds.
                    val handler = Handler(Looper.myLooper()!!)
                    handler.postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            } else if (isMixNmatch.isNotEmpty() && Constant.BoardSchoolAndClass.isRelatedQuestion) {
                Constant.BoardSchoolAndClass.otherNavigationBack = true
            }
        } else if (!doubleBackToExitPressedOnce) {
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            if (fragment is HomeFragmentFragment) {
                if (doubleBackToExitPressedOnce) {
                    finishAffinity()
                } else {
                    doubleBackToExitPressedOnce = true
                    Utils.showToast(this, getString(R.string.press_back))
                }
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            } else {
                // A history or end-of-quiz screen returns home and clears both flags. Any other
                // non-home screen returns home unless a related question is active, in which case
                // back does nothing here.
                if (Constant.BoardSchoolAndClass.isHistoryQuiz || Constant.BoardSchoolAndClass.isPlayEndQuiz) {
                    supportFragmentManager.popBackStack()
                    loadFragment(HomeFragmentFragment())
                    Constant.BoardSchoolAndClass.isHistoryQuiz = false
                    Constant.BoardSchoolAndClass.isPlayEndQuiz = false
                } else {
                    if (!Constant.BoardSchoolAndClass.isRelatedQuestion) {
                        supportFragmentManager.popBackStack()
                        loadFragment(HomeFragmentFragment())
                    }
                }
            }
        } else {
            // Reached only while the exit flag is armed with at most one entry: shows the device
            // home screen and finishes every activity in the task.
            Utils.showToast(this, getString(R.string.press_back))
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            finishAffinity()
        }
    }

    /**
     * Fetches the notification token asynchronously; on failure it prints the exception and stops.
     * It shares the isUniqueLaunchForSended guard with saveAppLaunchOnServer, so whichever runs
     * first after a reset sends the launch report. It sets the guest flag that
     * saveAppLaunchOnServer later reads and clears. An empty token still reports the launch but
     * stores and sends no token.
     */
    private fun getFireBaseToken(deviceId: String) {
        val instanced = AppPreferenceManager.getInstanced(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception?.printStackTrace()
                return@addOnCompleteListener
            }
            // Get the token here
            val token = task.result
            // Inside this listener lambda, this is still the activity.
            val context: Context = this
            val isUniqueLaunchForSended = AppPreferenceManager.getInstanced(context).getBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, false)
            if (!isUniqueLaunchForSended!!) {
                AppPreferenceManager.getInstanced(context).setBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, true)
                val checkCountry = AppPreferenceManager.getInstanced(context).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                if (checkCountry.equals("IN", true)) {
                    // The token_type preference may be null here; it is passed without a check,
                    // unlike accessToken's use.
                    fireBaseConfigViewModel.applicationLaunch(instanced.getString("token_type"), false, deviceId = deviceId)
                }
                instanced.setBoolean("is_guest_login_register", true)

                if (!token.isNullOrEmpty()) {
                    instanced.setString("firebase_token_value", token)
                    lifecycleScope.launch {
                        val gaId = Utils.getGaID(this@BottomNavigationActivity)
                        fireBaseConfigViewModel.saveToken(
                            FirebaseTokenRequest().apply {
                                device_id = deviceId
                                this.token = token
                                ga_id = gaId
                                android_id = device_id
                            }, preferences = instanced,
                        )
                    }
                }
            }
        }
    }

    /**
     * On every resume, the Singular SDK is called with the stored code. singularINIT's result
     * decides whether a token fetch and launch report start.
     */
    override fun onResume() {
        super.onResume()
        val context: Context = this
        val countryCode = AppPreferenceManager.getInstanced(context).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
        AppConstant.callSingularSdk(countryCode, context)
        val applicationLaunch = AppConstant.singularINIT(countryCode, context)
        if (applicationLaunch) {
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            getFireBaseToken(deviceId)
        }

        if (showTriger) {
            showTriger = false
            // The rate-us trigger fires only when the path extra is "quiz_st_rate_us", and only on
            // the first resume because showTriger is cleared first.
            if (intent?.extras != null
            ) {
                if (intent.extras?.getString("path") == "quiz_st_rate_us") {
                    AndroidUtils.showTrigger(this)
                }
            }
        }
    }

    /**
     * Opens the consent sheet only when showConcentDialog accepts the stored country code,
     * IS_CONSENT_ALLOW_DENY is false, and the application-wide isUniqueLaunchForPopUp is unset.
     * That last flag is set on the application object, so the sheet opens at most once per
     * process.
     */
    private fun checkForGroupGroup1Countries() {
        val context: Context = this
        if (AppConstant.showConcentDialog(AppPreferenceManager.getInstanced(context).getString(AppConstant.PreferenceKey.COUNTRY_CODE))) {
            val isFirstTimeAskForConsent = AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")

            if (!isFirstTimeAskForConsent) { //If not given yet

                if (!BelmevikSkoolApplication.application.isUniqueLaunchForPopUp) {
                    BelmevikSkoolApplication.application.isUniqueLaunchForPopUp = true
                    val isConsentAllow = Intent(context, BottomSheetConsentDialog::class.java)
                    isConsentAllow.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(isConsentAllow)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setGUI and onResume read the activity's intent, so it becomes this new one.
        setIntent(intent)

        // The token resend happens only on a new intent, not in onCreate.
        checkForNotificationTokenStatus()
        AppConstant.checkOneDay(applicationContext)
        checkAppVersion()
        // setGUI runs again but setObserver does not, so observers stay registered once.
        setGUI()
        redirectAccordingToPath(intent)
    }

    /**
     * Without extras nothing happens. With extras but no path, a pending
     * AppConstant.NAVIGATION_ROUTE is used once and then cleared. With a path, the path picks the
     * screen; unknown paths and unknown routes do nothing.
     */
    private fun redirectAccordingToPath(intent: Intent?) {
        if (intent?.extras != null) {
            if (intent.extras?.getString("path").isNullOrEmpty()) {
                if (AppConstant.NAVIGATION_ROUTE != "") {
                    AppConstant.PreferenceKey.chapterPositionList.clear()
                    when (AppConstant.NAVIGATION_ROUTE) {
                        "My_Stat" -> {
                            val intent = Intent(this, MyStatsActivity::class.java)
                            startActivity(intent)
                        }
                        "quiz_mixnmatch" -> {
                            // Position 3 falls through to setSelected's else branch, which shows
                            // Mix-n-match.
                            setSelected(3)
                        }
                        "quiz_leaderboard" -> {
                            setSelected(2)
                        }
                        else -> {
                        }
                    }
                    AppConstant.NAVIGATION_ROUTE = ""
                }
            } else {
                when (intent.extras?.getString("path")) {
                    "quiz_leaderboard" -> {
                        // A missing extra interpolates to the text "null", which is not blank, so
                        // only an empty or whitespace value becomes "-1" below.
                        Constant.IntentData.PARAM_SUBJECT_ID = "${intent.extras?.getString("subject_id")}"
                        Constant.IntentData.PARAM_CHAPTER_ID = "${intent.extras?.getString("chapter_id")}"
                        if (Constant.IntentData.PARAM_SUBJECT_ID.isBlank()) Constant.IntentData.PARAM_SUBJECT_ID = "-1"
                        if (Constant.IntentData.PARAM_CHAPTER_ID.isBlank()) Constant.IntentData.PARAM_CHAPTER_ID = "-1"
                        setSelected(2)
                        _binding.navigationView.postDelayed(
                            { bottomNavigationHideShow(false) },
                            500,
                        )
                    }
                    "quiz_mixnmatch" -> {
                        loadMixNmatch()
                    }
                    "quiz_home" -> {
                        setSelected(1)
                    }
                }
            }
        }
    }

    /**
     * 1 shows home, 2 shows the leaderboard (online only) and hides the bar 500 ms later, and any
     * other value shows Mix-n-match. Items are marked checked directly, so the listener and its
     * ads are skipped.
     */
    private fun setSelected(position: Int) {

        when (position) {
            1 -> {
                loadFragment(HomeFragmentFragment())
                _binding.navigationView.menu.findItem(R.id.navigation_home).isChecked = true
            }
            2 -> {
                loadLeaderBoardFragment(LeaderBoardFragment())
                _binding.navigationView.menu.findItem(R.id.navigation_leaderboard).isChecked = true
                _binding.navigationView.postDelayed(
                    { bottomNavigationHideShow(false) },
                    500,
                )
            }
            else -> {
                loadFragment(MixMatchFragment())
                _binding.navigationView.menu.findItem(R.id.navigation_mixn_match).isChecked = true
            }
        }
    }

    fun bottomNavigationHideShow(isShow: Boolean) {
        // For student_case 2 or 3 the bar is always hidden, whatever isShow says, and
        // otherNavigationBack is left unchanged.
        if (appPreference.getInt("student_case") == 2 || appPreference.getInt("student_case") == 3) {
            _binding.navigationView.visibility = View.GONE
        } else {
            _binding.navigationView.visibility = if (isShow) View.VISIBLE else View.GONE
            // Hiding sets otherNavigationBack; showing does not clear it.
            if (!isShow) Constant.BoardSchoolAndClass.otherNavigationBack = true
        }
    }

    private fun hideMyStat() {
        _binding.navigationView.menu.findItem(R.id.navigation_stats).isVisible = false
    }

    private fun hideLeaderBoard() {
        _binding.navigationView.menu.findItem(R.id.navigation_leaderboard).isVisible = false
    }

    /**
     * Hides both tabs regardless of country; used for the new bottom-navigation UI.
     */
    private fun hideStatsLeaderboardNavigationButton() {
        _binding.navigationView.menu.findItem(R.id.navigation_leaderboard).isVisible = false
        _binding.navigationView.menu.findItem(R.id.navigation_stats).isVisible = false
    }

    /**
     * Only starts the lookup; results come back through the observers set in setObserverIp.
     */
    fun checkForIpAddress(){
            AppConstant.getPublicIPAddress(this, ipCheckerViewModel)
    }

       fun getInstance(): BottomNavigationActivity {
        return this
    }
}
