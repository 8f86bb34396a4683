/*
 * Shows a start screen for a student quiz flow, loads a native ad unit chosen by the stored
 * country code, and on tapping the start button routes the student to board selection, class
 * selection or the bottom-navigation dashboard. The route depends on the view model's
 * multiple-board and multiple-class checks and on board and class objects kept in preferences.
 * When no choice is needed, the first board and class from a cached global config are saved before
 * the dashboard opens. For country codes other than "IN", where singularINIT returns true, it also
 * fetches the Firebase messaging token, stores it and sends it with device and advertising IDs
 * through FireBaseConfigViewModel.
 */
package com.belmevik.skool.student.introquiz.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivityLetsStartBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.introquiz.viewmodel.StudentSampleQuestionViewModel
import com.belmevik.skool.student.onboarding.SelectBoardActivity
import com.belmevik.skool.student.onboarding.SelectClassActivity
import com.belmevik.skool.token.FireBaseConfigViewModel
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that a single onClick dispatches taps by view id.
 */
class ActivityLetsStart : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLetsStartBinding
    private val studentSampleQuestionViewModel: StudentSampleQuestionViewModel by viewModels()
    /**
     * Created lazily, so the preference instance is only looked up on first use, once the activity
     * context exists.
     */
    private val preferences: AppPreferenceManager by lazy { AppPreferenceManager.getInstanced(this) }
    val fireBaseConfigViewModel: FireBaseConfigViewModel by viewModels()
   /**
    * Set inside the token callback from ANDROID_ID and read later by the coroutine that builds the
    * token request.
    */
   private var deviceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLetsStartBinding.inflate(layoutInflater)
        AndroidUtils.startTimeCounter(this, "")
        setContentView(binding.root)
        loadAds()
        setUi()
        setListener()
    }

    private fun setListener() {
        binding.btnLetStart.setOnClickListener(this)
    }

    private fun setUi() {
        // Each bullet TextView gets the same bullet string rendered as HTML in compact mode.
        binding.tvPlayQuiToBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvCompleteForLeaderBoardBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvReviseMultipleChapterBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
        val belmevikPackageId=BelmevikSkoolApplication.application.packageName
        // Compares the running package name with a fixed set of package-name string resources; a
        // match in this group shows the gain-confidence bullet and text and also the app icon
        // card, while a package in neither group keeps the layout defaults.
        if ( (belmevikPackageId == activity.getString(R.string.app_04_world_quiz)) ||
            (belmevikPackageId == activity.getString(R.string.app_05_history_dynasty)) ||
            (belmevikPackageId == activity.getString(R.string.app_07_physics_quiz_wale)) ||
            (belmevikPackageId == activity.getString(R.string.app_08_quizology)) ||
            (belmevikPackageId == activity.getString(R.string.app_09_quiz_lab)) ||
            (belmevikPackageId == activity.getString(R.string.app_10_quiz_shabha)) ||
            (belmevikPackageId == activity.getString(R.string.app_13_trivia_quiz)) ||
            (belmevikPackageId == activity.getString(R.string.app_11_mathletes)) ||
            (belmevikPackageId == activity.getString(R.string.app_12_quiz_scientist)) ||
            (belmevikPackageId == activity.getString(R.string.app_15_think_youre_smart_enough)) ||
            (belmevikPackageId == activity.getString(R.string.app_14_math_quiz_champ)) ||
            (belmevikPackageId == activity.getString(R.string.app_16_quizlicious))
        ) {

            binding.tvGainConfidenceBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.tvGainConfidenceBullet.visibility=View.VISIBLE
            binding.tvGainConfidence.visibility=View.VISIBLE
            binding.cvAppIcon.visibility=View.VISIBLE
        } else if (((belmevikPackageId == activity.getString(R.string.app_01_maths_ncert_class)) ||
            (belmevikPackageId == activity.getString(R.string.app_19_biz_quiz)) ||
            (belmevikPackageId == activity.getString(R.string.app_18_tech_quiz)) ||
            (belmevikPackageId == activity.getString(R.string.app_20_scholarr_sports))) && (belmevikPackageId != activity.getString(R.string.sciencen_quiz_master))) {
            // For this second group the gain-confidence row is shown but the app icon card is
            // removed from layout with GONE rather than hidden.
            binding.tvGainConfidenceBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet), HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.tvGainConfidenceBullet.visibility=View.VISIBLE
            binding.tvGainConfidence.visibility=View.VISIBLE
            binding.cvAppIcon.visibility=View.GONE
        }
    }

    private fun loadAds() {
        // The comparison here is exact and case-sensitive, so a stored "in" loads the
        // international ad unit, whereas launchDashBoard compares ignoring case.
        if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE,) == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.FRAGMENT_KUDOS_AD_UNIT_ID, false)

        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.FRAGMENT_KUDOS_AD_UNIT_ID_INTL, false)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {

            R.id.btnLetStart -> {
                launchDashBoard()
            }
        }
    }

    private fun launchDashBoard() {
        // Runs only when the country code is not "IN" in any case; for example, "US" reaches
        // singularINIT, and only a true result triggers the token fetch. The fetch is
        // asynchronous, so navigation below goes ahead without waiting for it.
        if ( !AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN", ignoreCase = true)){
            if (AppConstant.singularINIT(AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE), this)) {
                getFireBaseToken()
            }
        }
        BelmevikSkoolApplication.application.logFirebaseEvent("CONTINUE_SCREEN_LETS_START")
        // The safe casts yield null when nothing is stored or the type differs, and the redirect
        // methods treat null as "not yet chosen".
        var boardObj = preferences.getObject("boardData", Boards::class.java) as? Boards
        var classObj = preferences.getObject("classData", Classes::class.java) as? Classes
        // The multiple-board check comes first, so when both checks are true the board flow wins.
        if (studentSampleQuestionViewModel.isMultipleBoard(preferences)) {
            redirectBoard(boardObj, classObj)
        } else if (studentSampleQuestionViewModel.isMultipleClass(preferences)) {
            redirectClass(classObj)
        } else {
            // Stores the default board and class before the dashboard starts, so that the values
            // are already in preferences when it opens.
            saveBoardClass()
            startActivity(Intent(this, BottomNavigationActivity::class.java))
        }
    }
    private fun getFireBaseToken() {
        println()
        // The listener runs once the token task completes; on failure it prints the stack trace
        // and returns, so nothing below runs and no token is stored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // Handle error
                task.exception?.printStackTrace()
                return@addOnCompleteListener
            }
            // Retrieve the token
            val token = task.result

            val context = this@ActivityLetsStart
            val pref = AppPreferenceManager.getInstanced(context)
            // A missing stage reads as 0.
            val stage = pref.getInt("stage", 0)
            deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            val isUniqueLaunchForSended = AppPreferenceManager.getInstanced(context).getBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended,
                    false)
            // Entered only when stage is neither 6 nor 7 and the unique-launch flag is false; for
            // example, stage 0 with no flag stored enters. Inside, the launch call is made only
            // for country code "IN" with a device ID, but the guest flag is set either way.
            if (stage != 6 && !isUniqueLaunchForSended!! && stage != 7) {
                if (deviceId != null) {
                    if ( AppPreferenceManager.getInstanced(context).getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN", ignoreCase = true))
                    fireBaseConfigViewModel.applicationLaunch(pref.getString("token_type"), false, deviceId!!)
                }
                pref.setBoolean("is_guest_login_register", true)

            }
            //this method  calling every time
            pref.setString("firebase_token_value", token)
            // The advertising-ID lookup and token save run in lifecycleScope, so they are
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                val adId = Utils.getGaID(context)

                val request = FirebaseTokenRequest()
                // Both device_id and android_id carry the same ANDROID_ID value.
                request.device_id = deviceId
                request.token = token
                request.ga_id = adId
                request.android_id = deviceId
                fireBaseConfigViewModel.saveToken(request, pref)
            }
        }
    }





    // save onto preference
    private fun saveBoardClass() {
        // Reads the cached global config and stores only the first selected board and the first
        // selected class; an empty or null list makes getOrNull(0) return null, so nothing is
        // written and any earlier stored value stays.
        val response = preferences.getObject("global_config_response", BaseResponse::class.java) as? BaseResponse
        if (response?.response != null) {
            response.response?.app_selected_board?.getOrNull(0)?.let { boards ->
                preferences.putObject("boardData", boards)
            }
            response.response?.app_selected_class?.getOrNull(0)?.let { classes ->
                preferences.putObject("classData", classes)
            }
        }
    }

    /**
     * Like saveBoardClass but writes only the board, for the path where the class still has to be
     * chosen.
     */
    private fun saveBoard() {
        val response = preferences.getObject("global_config_response", BaseResponse::class.java) as? BaseResponse
        if (response?.response != null) {
            response.response?.app_selected_board?.getOrNull(0)?.let { boards ->
                preferences.putObject("boardData", boards)
            }
        }
    }

    /**
     * The class-selection path first saves the default board from config, then sends the student
     * to class selection unless a class is already stored.
     */
    private fun redirectClass(classObj: Classes?) {
        saveBoard()
        if (classObj == null) {
            startActivity(Intent(activity, SelectClassActivity::class.java))
        } else {
            startActivity(Intent(activity, BottomNavigationActivity::class.java))
        }
    }

    /**
     * Checks in priority order: a missing board goes to board selection before the class is
     * considered, and only when both exist does the dashboard open.
     */
    private fun redirectBoard(board: Boards?, classObj: Classes?) {
        when {
            board == null -> startActivity(Intent(activity, SelectBoardActivity::class.java))
            classObj == null -> startActivity(Intent(activity, SelectClassActivity::class.java))
            else -> startActivity(Intent(activity, BottomNavigationActivity::class.java))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


}
