/*
 * Builds the settings screen from profile and configuration objects cached in preferences and
 * routes every tap on it to another screen, an ad, a share sheet or a dialog. onCreate reads the
 * cached avatar list, opted subjects and user image id, wires listeners in initUi, and builds the
 * subject grid. onResume then refreshes everything that another screen may have changed: the guest
 * or signed-in layout, board and class edit buttons, the avatar, the subject grid with its
 * trailing add tile, and the manage-data rows chosen by country and stored consent flags. The
 * "UPDATE_PROFILE_DATA" and "global_config_response" entries are read again on most refreshes, so
 * changes written there elsewhere appear when the user returns. Text rows forward their taps to
 * the matching heading, so each action and its analytics event live in one branch of onClick.
 */
package com.belmevik.skool.settingsPage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.activity.PrivacyPolicyActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.MyStatsActivity
import com.belmevik.skool.databinding.ActivitySettingsBinding
import com.belmevik.skool.login.MainResponse
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.introquiz.viewmodel.StudentSampleQuestionViewModel
import com.belmevik.skool.token.Constant
import com.belmevik.skool.updateProfileApi.dataClass.OptedSubject
import com.belmevik.skool.utils.Utils
import com.squareup.picasso.Picasso

class SettingsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set once in onCreate before any other method runs; later code dereferences it with !! and
     * relies on that order.
     */
    private var _binding: ActivitySettingsBinding? = null

    /**
     * Lazily fetched preference manager; many calls below still fetch the same manager through
     * getInstanced directly.
     */
    private val preferences by lazy {
        AppPreferenceManager.getInstanced(this)
    }

    /**
     * Consulted only in setData, to decide whether the board and class edit buttons are visible.
     */
    val studentSampleQuestionViewModel: StudentSampleQuestionViewModel by viewModels()
    /**
     * Filled in initUi from the cached global config; appName is taken from it.
     */
    var globlehint: com.belmevik.skool.staticmasterdata.BaseResponse? = null
    var appName: String? = null
    /**
     * Assigned in initUi; reading it before initUi has run throws because it is lateinit.
     */
    lateinit var globalConfig: com.belmevik.skool.staticmasterdata.BaseResponse
    /**
     * Profile response, reloaded from preferences in onCreate, onResume and
     * showLogoutAndDelecteAcount, so it always reflects the latest stored profile.
     */
    var updateResponse: com.belmevik.skool.updateProfileApi.dataClass.BaseResponse? = null
    /**
     * Replaced in onCreate by the avatar list of the cached global config; setAvatar searches it
     * by id.
     */
    var avtarList: ArrayList<com.belmevik.skool.staticmasterdata.Avtar>? = arrayListOf()
    /**
     * Chosen anew on each stats tap according to the country code.
     */
    private var adUnitId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsBinding.inflate(layoutInflater)
        val view: View = this._binding!!.root
        setContentView(view)
        // Resets a shared quiz flag each time settings opens.
        Constant.BoardSchoolAndClass.playEndQuiz = false
        // Cleared first so that nothing stale shows if getAppVersion cannot read the version name.
        _binding?.layoutOtherHelp?.tvAppVersionText?.setText("")
        // Hard cast: if no global config is cached, onCreate throws here.
        val object1: BaseResponse = AppPreferenceManager.getInstanced(
            this
        ).getObject("global_config_response", BaseResponse::class.java) as BaseResponse
        avtarList = object1.response?.avtars as ArrayList<Avtar>
        val object2 = AppPreferenceManager.getInstanced(this@SettingsActivity)
            .getObject(
                "UPDATE_PROFILE_DATA", com.belmevik.skool.updateProfileApi.dataClass.BaseResponse::class.java
            )
        // Safe cast, so a missing or differently shaped profile leaves updateResponse null instead
        // of throwing.
        updateResponse = object2 as? com.belmevik.skool.updateProfileApi.dataClass.BaseResponse

        // The !! throws when any link of the profile chain is null; the catch then leaves
        // optedSubject empty and userImageId null, and setAvatar falls back to the default image.
        try {
            val optedSubject: ArrayList<OptedSubject> = updateResponse?.response?.users?.optedSubjects!!
            this.optedSubject = optedSubject
            userImageId = updateResponse?.response?.users?.image
        } catch (e: Exception) {

        }

        // Order matters: initUi assigns globalConfig and the listeners, and adapterSetup must run
        // before onResume so that the subject grid refresh in onResume finds a non-null adapter.
        initUi()
        adapterSetup()
        getAppVersion()

        BelmevikSkoolApplication.application.logFirebaseEvent("GO_TO_SETTINGS")
    }

    /**
     * Created in adapterSetup; onResume checks it for null before refreshing the grid.
     */
    var subjectGridAdapter: SubjectGridAdapter? = null
    /**
     * Backing list for the grid; onResume appends a synthetic add tile with id 0 and title "ADD"
     * to it.
     */
    var optedSubject: ArrayList<OptedSubject> = arrayListOf()
    private fun adapterSetup() {
        // Three subjects per row; the adapter is given the list object itself, and onResume hands
        // it the refreshed list through notify.
        val layoutManager = GridLayoutManager(this, 3)
        subjectGridAdapter = SubjectGridAdapter(this, optedSubject)
        _binding?.gridView?.layoutManager = layoutManager
        _binding?.gridView?.adapter = subjectGridAdapter
    }

    /**
     * Avatar id taken from the stored profile in onCreate; setAvatar compares it with the ids of
     * the avatar list.
     */
    var userImageId: String? = null
    /**
     * Refreshes each section in turn because the screens opened from here write new values into
     * preferences before the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setData()
        setAvatar()
        // The grid refresh only runs once adapterSetup has created the adapter.
        if (subjectGridAdapter!=null){
            val object2 = AppPreferenceManager.getInstanced(this@SettingsActivity)
                .getObject(
                    "UPDATE_PROFILE_DATA", com.belmevik.skool.updateProfileApi.dataClass.BaseResponse::class.java
                )
            updateResponse = object2 as? com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
            // If the stored chain is null, the list kept from the previous resume is reused, and
            // it still holds that resume's add tile.
            try {
                val optedSubject: ArrayList<OptedSubject> = updateResponse?.response?.users?.optedSubjects!!
                this.optedSubject = optedSubject

            } catch (e: Exception) {

            }
            // Removes any earlier add tile so that exactly one ends the list; for example, with
            // subjects [A, B, ADD] kept from a previous resume the list becomes [A, B] before a
            // fresh tile is appended.
            optedSubject.removeAll { it.id == 0L && it.title == "ADD" }
            // Stored under "OPTED" before the tile is appended, so the saved list contains only
            // real subjects.
            AppPreferenceManager.getInstanced(this@SettingsActivity)
                .putListOpted("OPTED", optedSubject)
            // Trailing "ADD" tile shown after the opted subjects
            var obj= OptedSubject()
            obj.id = 0
            obj.title = "ADD"
            optedSubject.add(obj)
            // Pushes the refreshed list, with its trailing tile, to the grid.
            subjectGridAdapter?.notify(optedSubject)
        }
        // These two flags first record whether the country falls into any consent category, and
        // later hold the stored consent answers.
        var isUserDataAllowed=false
        var isConsentClickOnOk=false
        // Both flags are false only when the country code matches none of the three categories;
        // one match is enough to make both true.
        if (!AppConstant.showConcentDialog(AppPreferenceManager.getInstanced(this@SettingsActivity).getString(AppConstant.PreferenceKey.COUNTRY_CODE)) &&
            !AppConstant.banGoogleAnalyticsCountry(AppPreferenceManager.getInstanced(this@SettingsActivity).getString(AppConstant.PreferenceKey.COUNTRY_CODE)) &&
            !AppConstant.usAndCanadaCountry(AppPreferenceManager.getInstanced(this@SettingsActivity).getString(AppConstant.PreferenceKey.COUNTRY_CODE))
        ) {
            isUserDataAllowed = false
            isConsentClickOnOk = false
        }else {
            isUserDataAllowed = true
            isConsentClickOnOk = true
        }


        // Each category check below sets the two manage-data rows on its own; for a country that
        // matches both, the US/Canada check runs last and its result wins.
        if (isUserDataAllowed && isConsentClickOnOk) {
            // Consent-dialog countries show the manage-data rows only while the stored allow/deny
            // answer is true.
            if (AppConstant.showConcentDialog(AppPreferenceManager.getInstanced(this@SettingsActivity).getString(AppConstant.PreferenceKey.COUNTRY_CODE))){
                isUserDataAllowed = preferences.getBoolean("IS_CONSENT_ALLOW_DENY")
                if (isUserDataAllowed) {
                    _binding!!.layoutOtherHelp.tvManageYourDataHeading.visibility=View.VISIBLE
                    _binding!!.layoutOtherHelp.tvManageYourDataText.visibility=View.VISIBLE
                } else if (!isUserDataAllowed) {
                    _binding!!.layoutOtherHelp.tvManageYourDataHeading.visibility=View.GONE
                    _binding!!.layoutOtherHelp.tvManageYourDataText.visibility=View.GONE
                }
            }
            // US/Canada rows are shown until the user has clicked OK; for example, with
            // IS_CONSENT_CLICK_ON_OK true both rows become GONE.
            if (AppConstant.usAndCanadaCountry(AppPreferenceManager.getInstanced(this@SettingsActivity).getString(AppConstant.PreferenceKey.COUNTRY_CODE))){
                isConsentClickOnOk =
                    preferences.getBoolean("IS_CONSENT_CLICK_ON_OK")
                if (!isConsentClickOnOk) {
                    _binding!!.layoutOtherHelp.tvManageYourDataHeading.visibility=View.VISIBLE
                    _binding!!.layoutOtherHelp.tvManageYourDataText.visibility=View.VISIBLE
                } else if (isConsentClickOnOk) {
                    _binding!!.layoutOtherHelp.tvManageYourDataHeading.visibility=View.GONE
                    _binding!!.layoutOtherHelp.tvManageYourDataText.visibility=View.GONE
                }
            }
        } else if (!isUserDataAllowed && !isConsentClickOnOk) {
            // No consent category matched, so the manage-data entry is hidden.
            _binding?.layoutOtherHelp?.tvManageYourDataHeading?.visibility = View.GONE
            _binding?.layoutOtherHelp?.tvManageYourDataText?.visibility = View.GONE
        }
    }

    /**
     * Chooses the profile image source: a cached photo URL if one exists, otherwise the avatar
     * whose id matches userImageId, otherwise the default drawable.
     */
    private fun setAvatar() {
        // The cached URL is read on every call, so a photo chosen in the avatar dialog shows on
        // return.
        updateprofilePhoto = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.updateprofilePhoto)
        // With an avatar id but no cached URL, the avatar list is searched; with a cached URL,
        // Glide loads it directly.
        if (userImageId != null && userImageId != "") {
            if (updateprofilePhoto == "") {
                for (i in 0 until avtarList!!.size) {
                    // Ids are compared as strings, so an avatar with id 7 matches a stored image
                    // id of "7".
                    if (avtarList!!.size >= 0 && "${avtarList!![i].id}" == userImageId) {
                        try {
                            // Picasso loads the CDN base URL joined with the avatar's image path.
                            Picasso.get()
                                .load("${AndroidUtils.getCdNUrl(this)}${avtarList!![i].image}")
                                .into(_binding!!.ivUserImage)
                            // Caching the full URL makes later calls take the direct Glide branch
                            // instead of searching again.
                            AppPreferenceManager.getInstanced(this)
                                .setString(AppConstant.PreferenceKey.updateprofilePhoto,
                                    "${AndroidUtils.getCdNUrl(this)}${avtarList!![i].image}")
                            // Stops at the first matching avatar.
                            break
                        } catch (e: java.lang.Exception) {

                        }
                    } else {
                        Glide.with(this)
                            .load(updateprofilePhoto)
                            .into(_binding!!.ivUserImage)
                    }
                }
            } else {
                Glide.with(this)
                    .load(updateprofilePhoto)
                    .into(_binding!!.ivUserImage)
            }
        } else {
            // With no avatar id, Glide tries the cached URL and shows the default avatar while
            // loading and on error.
            Glide.with(this)
                .load(updateprofilePhoto)
                .placeholder(R.drawable.ic_user_avtar_default)
                .error(R.drawable.ic_user_avtar_default)
                .into(_binding!!.ivUserImage)
        }
    }

    /**
     * Cached profile photo URL, refreshed by setAvatar on every resume.
     */
    var updateprofilePhoto: String? = null
    /**
     * Board and class read by setData on each resume; the guest and signed-in layouts show their
     * titles.
     */
    var boardObj: com.belmevik.skool.staticmasterdata.Boards? = null
    var classObj: com.belmevik.skool.staticmasterdata.Classes? = null
    /**
     * School title found by id in showLogoutAndDelecteAcount and also saved to preferences.
     */
    var schoolNameUpdate: String? = null

    /**
     * One-time setup: hides the student profile outside India, loads the global config, registers
     * the listeners and fills the invite text.
     */
    private fun initUi() {
        println("====country code===" + AppPreferenceManager.getInstanced(this@SettingsActivity)
            .getString(AppConstant.PreferenceKey.COUNTRY_CODE))
        // The country code is compared ignoring case, so "in" also keeps the student profile
        // visible.
        if (AppPreferenceManager.getInstanced(this@SettingsActivity)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN",
                ignoreCase = true)
        ) {
        } else {
            _binding!!.constraintLayoutStudentProfile.visibility = View.GONE
        }
        // Hard cast; globalConfig is lateinit, and this is its only assignment.
        globalConfig = AppPreferenceManager.getInstanced(
            this@SettingsActivity
        ).getObject("global_config_response"
        , com.belmevik.skool.staticmasterdata.BaseResponse::class.java) as com.belmevik.skool.staticmasterdata.BaseResponse
        // Must follow the view inflation in onCreate because it hides views through the binding.
        hideForInternationVersion()

        // Each listener points to this activity, so every tap goes through onClick and is routed
        // there by view id.
        _binding?.tvStats?.setOnClickListener(this)
        _binding?.layoutEducationDetails?.ivAddSchool?.setOnClickListener(this)
        _binding?.layoutEducationDetails?.ivEditClass?.setOnClickListener(this)
        _binding?.layoutEducationDetails?.ivEditBoard?.setOnClickListener(this)
        _binding?.ivClose?.setOnClickListener(this)
        _binding?.llNamePhoto?.setOnClickListener(this)
        // Heading and text rows are both registered; the text branches in onClick forward to their
        // headings.
        _binding!!.layoutOtherHelp.tvTermsOfUseHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvTermsOfUseText.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvPrivacyPolicyHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvPrivacyPolicyText.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvRateUsHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvRateUsText.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvFaqHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvFaqText.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvInviteFriendsHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvInviteFriendsText.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvSupportHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvSupportText.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvManageYourDataHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvManageYourDataText.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvLogoutHeading.setOnClickListener(this)
        _binding!!.layoutOtherHelp.tvLogoutText.setOnClickListener(this)
        // Delete account has only a heading listener, so only the heading reacts to taps.
        _binding!!.layoutOtherHelp.tvDeleteAccountHeading.setOnClickListener(this)


        // Same cached config as globalConfig, read again to get the app name.
        globlehint = AppPreferenceManager.getInstanced(this)
            .getObject("global_config_response"
            , com.belmevik.skool.staticmasterdata.BaseResponse::class.java) as com.belmevik.skool.staticmasterdata.BaseResponse
        appName = globlehint?.response?.multiApp?.app_name
        // The invite line is formatted with the app name from string resources, not with appName
        // from the config.
        val inviteFriends = getString(
            R.string.belmevik_s_kool_is_more_fun_with_friends,
            getString(R.string.app_name)
        )

        _binding!!.layoutOtherHelp.tvInviteFriendsText.text = inviteFriends
    }

    /**
     * In the new bottom-navigation UI, the stats link and the board/school block are hidden.
     */
    private fun hideForInternationVersion() {
        if (Utils.isBottomNavigationNewUi()){
            _binding?.tvStats?.visibility=View.GONE
            _binding?.layoutEducationDetails?.constraintBoardSchool?.visibility=View.GONE
        }
    }

    var schoolName: String? = null
    private var schoolListName: ArrayList<com.belmevik.skool.staticmasterdata.Schools> = arrayListOf()


    /**
     * Loads board and class first, because both the guest and the signed-in layout methods show
     * their titles.
     */
    private fun setData() {
        boardObj =
            preferences.getObject("boardData", Boards::class.java) as? Boards
        classObj =
            preferences.getObject("classData", Classes::class.java) as? Classes

        // Guest users get the reduced layout; signed-in users get logout, delete account and the
        // profile details.
        if (BelmevikSkoolApplication.application.isGuestUser()) {
            hideLogoutAndDelecteAcount()
        } else {
            showLogoutAndDelecteAcount()
        }
        // The view model decides from preferences whether more than one board, and below more than
        // one class, can be chosen.
        if (studentSampleQuestionViewModel.isMultipleBoard(preferences)){
            showBoardEditButton()
        }else{
            hideBoardEditButton()
        }
        if (studentSampleQuestionViewModel.isMultipleClass(preferences)){
            showClassEditButton()
        }else{
            hideClassEditButton()
        }
    }

    /**
     * Dispatches each tap by view id; ids without a branch are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Stats go through an interstitial ad first: a progress bar shows while the ad loads,
            // and the stats screen opens when it finishes or is unavailable.
            R.id.tvStats -> {
                Utils.showProgBar(this@SettingsActivity)
                // Blocks repeated taps while the ad is loading
                _binding?.tvStats?.setEnabled(false)
                // The button is enabled again after 1500 ms, whether or not the ad has finished.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        _binding?.tvStats?.setEnabled(true)
                    },
                    1500
                )
            // Here the code must equal "IN" exactly, with case, to use the domestic ad unit; any
            // other code uses the international unit.
            if (AppPreferenceManager.getInstanced(
                    this@SettingsActivity
                ).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
                adUnitId = AddUnit.INTERSTITIAL_OPEN_MY_STAT_ACTIVITY
            } else {
                adUnitId = AddUnit.INTERSTITIAL_OPEN_MY_STAT_ACTIVITY_INTL
            }
            // A new manager is created on each tap, and the listener below is its only link back
            // to this screen.
            val interstitialAdManager = InterstitialAdManager()
            interstitialAdManager.loadInterstitialAd(
                this@SettingsActivity,
                adUnitId!!,
                object : AppOpenAdManager.OnShowAdCompleteListener {
                    // After the ad is shown, the progress bar is dismissed and the stats screen
                    // opens.
                    override fun onShowAdComplete() {
                        Utils.dismissProgress()
                        openMyStatActivity()
                    }

                    // Ad clicks need no action here.
                    override fun onAdClick() {
                    }

                    // When no ad is available, the progress bar is dismissed and the stats
                    // screen is opened directly.
                    override fun onAdNotAvailable() {
                        Utils.dismissProgress()
                        openMyStatActivity()
                    }


                }
            )}


            // The school dialog is opened as an activity; on return, onResume shows the new
            // school.
            R.id.ivAddSchool -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_ADD_SCHOOL")
                val intent = Intent(
                    this@SettingsActivity,
                    com.belmevik.skool.dialog.DialogSelectSchool::class.java
                )
                startActivity(intent)
            }
            // Board and class editing both open the same modify activity.
            R.id.ivEditBoard -> {
                val intent = Intent(
                    this@SettingsActivity,
                    com.belmevik.skool.settingsPage.modifydetails.ModifyStudentBoardClassActivity::class.java
                )
                startActivity(intent)
            }

            R.id.ivEditClass -> {
                val intent= Intent(this@SettingsActivity,
                    com.belmevik.skool.settingsPage.modifydetails.ModifyStudentBoardClassActivity::class.java)
                startActivity(intent)
            }

            // Terms of use and privacy policy both open PrivacyPolicyActivity; the COMMING_FROM
            // extra tells it which document to show.
            R.id.tvTermsOfUseHeading -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_TOU")
                val intent = Intent(this@SettingsActivity, PrivacyPolicyActivity::class.java)
                intent.putExtra(AppConstant.PreferenceKey.COMMING_FROM,
                    AppConstant.PreferenceKey.TERM_CONDITION)
                startActivity(intent)
            }

            R.id.tvPrivacyPolicyHeading -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_PP")
                val intent = Intent(this@SettingsActivity, PrivacyPolicyActivity::class.java)
                intent.putExtra(AppConstant.PreferenceKey.COMMING_FROM, AppConstant.PreferenceKey.PRIVECY_POLICY)
                startActivity(intent)

            }

            // Rating uses AndroidUtils.showTrigger and, unlike most rows, logs no event.
            R.id.tvRateUsHeading -> {

                AndroidUtils.showTrigger(this)
            }

            R.id.tvFaqHeading -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_FAQ")
                // The FAQ opens only when the device is online; otherwise a toast is shown.
                if (AndroidUtils.isInternetOn(this@SettingsActivity)) {
                    startActivity(
                        Intent(
                            this@SettingsActivity,
                            com.belmevik.skool.faq.FAQActivity::class.java)
                    )
                } else {
                   Toast.makeText(this, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()
                }
            }
            R.id.tvInviteFriendsHeading -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_INVITE_FRIENDS")
                // The store listing URL is built from this app's package name, so it matches the
                // installed build.
                val downloadLink =
                    "https://play.google.com/store/apps/details?id=" + applicationContext.packageName

                // The share text combines the app name and the download link through a string
                // resource.
                val inviteFriends1 = getString(
                    R.string.invite_frends1,
                    getString(R.string.app_name),
                    downloadLink
                )
                // Hands the text to the shared helper, which offers the share options.
                ShareOnSocialMedia.get(this@SettingsActivity)
                    .shareChooseMultipleOption(inviteFriends1)
            }

            R.id.tvSupportHeading -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_SUPPORTUS")
                val intent = Intent(
                    this@SettingsActivity,
                    com.belmevik.skool.dialog.DialogShareFeedback::class.java)
                startActivity(intent)
            }
            // Leads to the screen where the consent choices are managed; its result is read back
            // in onResume.
            R.id.tvManageYourDataHeading -> {
                startActivity(
                    Intent(
                        this@SettingsActivity,
                        com.belmevik.skool.student.introquiz.activity.ManageDataPreferenceActivity::class.java
                    )
                )
            }
            // Logout and delete account are confirmed in their own dialog activities.
            R.id.tvLogoutHeading -> {

                startActivity(
                    Intent(
                        this@SettingsActivity,
                        com.belmevik.skool.dialog.DialogLogout::class.java
                    )
                )
            }
            R.id.tvDeleteAccountHeading -> {
                startActivity(
                    Intent(
                        this@SettingsActivity,
                        com.belmevik.skool.dialog.DialogDeleteAccount::class.java
                    )
                )
            }

            // Close behaves like back: it returns to the home screen.
            R.id.ivClose -> {
               backToHome()
            }
            // Tapping the name or photo opens the avatar dialog; setAvatar picks up the new choice
            // on resume.
            R.id.llNamePhoto -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_EDIT_AVATAR")
                startActivity(
                    Intent(
                        this@SettingsActivity,
                        com.belmevik.skool.dialog.DialogAvatar::class.java
                    )
                )
            }
            // Text rows forward to their headings through performClick, so each action and its
            // logging exist once.
            R.id.tvInviteFriendsText -> {
                _binding?.layoutOtherHelp?.tvInviteFriendsHeading?.performClick()
            }
            R.id.tvRateUsText -> {
                _binding?.layoutOtherHelp?.tvRateUsHeading?.performClick()
            }
            R.id.tvFaqText -> {
                _binding?.layoutOtherHelp?.tvFaqHeading?.performClick()
            }
            R.id.tvSupportText -> {
                _binding?.layoutOtherHelp?.tvSupportHeading?.performClick()
            }
            R.id.tvTermsOfUseText -> {
                _binding?.layoutOtherHelp?.tvTermsOfUseHeading?.performClick()
            }
            R.id.tvPrivacyPolicyText -> {
                _binding?.layoutOtherHelp?.tvPrivacyPolicyHeading?.performClick()
            }
            R.id.tvLogoutText -> {
                _binding?.layoutOtherHelp?.tvLogoutHeading?.performClick()
            }
            R.id.tvManageYourDataText -> {
                _binding?.layoutOtherHelp?.tvManageYourDataHeading?.performClick()
            }
        }
    }

    private fun openWhatsapp() {
        try {
            val packageManager = packageManager
            packageManager?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent  .data = Uri.parse("https://wa.me/message/EXAMPLE0000000")
            if (sendIntent.resolveActivity(packageManager) != null) {
                startActivity(sendIntent)
            }
        } catch (e: PackageManager.NameNotFoundException) {
           Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }


    private fun openTwitter() {
        val twitterLink: String? = globalConfig.response?.socialLinks?.twitter
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(twitterLink))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun openFacebook() {
        val facebookLink: String? = globalConfig.response?.socialLinks?.facebook
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookLink))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun openInstagram() {
        val instagramLink: String? = globalConfig.response?.socialLinks?.instagram
        val uri = Uri.parse(instagramLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.instagram.android")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(instagramLink))
            if (intent2.resolveActivity(packageManager) != null) {
                startActivity(intent2)
            }
        }

    }

    /**
     * Starts the bottom-navigation home screen and then finishes this activity.
     */
    private fun backToHome() {
        startActivity(Intent(this@SettingsActivity,BottomNavigationActivity::class.java))
        finish()
    }


    /**
     * Shows the installed versionName; if the package lookup fails, the version text stays empty
     * as set in onCreate.
     */
    private fun getAppVersion() {
        try {
            val pInfo = this.packageManager?.getPackageInfo(this.packageName, 0)
            val version = pInfo?.versionName
            _binding?.layoutOtherHelp?.tvAppVersionText?.text = version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The default back handling runs first; the home screen is then started explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backToHome()
    }

    /**
     * Guest view. Logout, delete account, follow-us and the school entry are hidden, and the name
     * shows the guest label. So are the subjects: their add tile needs a stored profile.
     */
    fun hideLogoutAndDelecteAcount() {
            _binding!!.layoutOtherHelp.tvLogoutHeading.visibility=View.GONE
            _binding!!.layoutOtherHelp.tvLogoutText.visibility=View.GONE
            _binding!!.layoutOtherHelp.tvDeleteAccountHeading.visibility=View.GONE
            _binding!!.layoutOtherHelp.tvFollowUsHeading.visibility=View.GONE
            _binding!!.layoutEducationDetails.tvSchool.visibility=View.GONE
            _binding!!.layoutEducationDetails.ivAddSchool.visibility=View.GONE
            _binding!!.tvSubjectHeading.visibility=View.GONE
            _binding!!.gridView.visibility=View.GONE
            _binding?.tvUsername?.text = AndroidUtils.setUserNameWithDot(getString(R.string.guest))
            // Guest board and class come from the objects read by setData; the class title gets a
            // suffix and the word " Class".
            _binding!!.layoutEducationDetails.tvBoard.text=boardObj?.title
            _binding!!.layoutEducationDetails.tvClass.text=classObj?.title?.let { AndroidUtils.getDayOfMonthSuffix(it) } + " Class"
    }


    /**
     * Signed-in layout: shows logout and delete account, then resolves board, school, class and
     * user name from the cached config and profile.
     */
    fun showLogoutAndDelecteAcount() {
            _binding!!.layoutOtherHelp.tvLogoutHeading.visibility=View.VISIBLE
            _binding!!.layoutOtherHelp.tvLogoutText.visibility=View.VISIBLE
            _binding!!.layoutOtherHelp.tvDeleteAccountHeading.visibility=View.VISIBLE
            // The config is needed to build the board, school and class lists; the !! below throws
            // if it is missing.
            val response: BaseResponse? = AppPreferenceManager.getInstanced(
                this
            ).getObject("global_config_response"
            , BaseResponse::class.java) as? BaseResponse
            val boardList: java.util.ArrayList<com.belmevik.skool.staticmasterdata.Boards> =
                AppPreferenceManager.getInstanced(this)
                    .getConfigDataKeyWise("board", response!!) as ArrayList<com.belmevik.skool.staticmasterdata.Boards>
            val schoolList: java.util.ArrayList<com.belmevik.skool.staticmasterdata.Schools> =
                AppPreferenceManager.getInstanced(
                    this@SettingsActivity
                ).getConfigDataKeyWise("school", response) as ArrayList<com.belmevik.skool.staticmasterdata.Schools>
            val classList: java.util.ArrayList<com.belmevik.skool.staticmasterdata.Classes> =
                AppPreferenceManager.getInstanced(
                    this@SettingsActivity
                ).getConfigDataKeyWise("class", response) as ArrayList<com.belmevik.skool.staticmasterdata.Classes>
            // The same stored profile entry is also read as a MainResponse, giving a fallback name
            // when the update profile has none.
            val loginResponse: MainResponse? = AppPreferenceManager.getInstanced(
                this@SettingsActivity
            ).getObject("UPDATE_PROFILE_DATA", MainResponse::class.java) as MainResponse?
            val object2 = AppPreferenceManager.getInstanced(this@SettingsActivity)
                .getObject(
                    "UPDATE_PROFILE_DATA",
                    com.belmevik.skool.updateProfileApi.dataClass.BaseResponse::class.java
                )
            updateResponse = object2 as? com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
            // The board title starts from the stored board object and is replaced below when a
            // better source exists.
            _binding!!.layoutEducationDetails.tvBoard.text=boardObj?.title
            // A board id in the profile is resolved to its title through the config board list.
            if (updateResponse?.response?.users?.userdetail?.board != null) {
                val findBoardIdToTitle =
                    updateResponse?.response?.users?.userdetail?.board ?: 0
                _binding!!.layoutEducationDetails.tvBoard.text=AppPreferenceManager.getInstanced(this@SettingsActivity).getBoardNameById(findBoardIdToTitle, boardList)
            } else {
                // Without a profile board id, the stored selected-board name is used when present.
                val selectedBoard: String? = AppPreferenceManager.getInstanced(
                    this@SettingsActivity
                ).getString(AppConstant.PreferenceKey.SELECTED_BOARD_NAME)
                if (selectedBoard != null)
                    _binding!!.layoutEducationDetails.tvBoard.text=selectedBoard
            }

            // The flag is stored as the string "true"; when set, the school is resolved by id from
            // the config list.
            if (AppPreferenceManager.getInstanced(this@SettingsActivity)
                    .getString("FROM_SCHOOL") == "true"
            ) {
                val object1 = AppPreferenceManager.getInstanced(this@SettingsActivity)
                    .getObject(
                        "global_config_response",
                        com.belmevik.skool.staticmasterdata.BaseResponse::class.java)
                val response: com.belmevik.skool.staticmasterdata.BaseResponse =
                    object1 as com.belmevik.skool.staticmasterdata.BaseResponse
                schoolListName = AppPreferenceManager.getInstanced(
                    this@SettingsActivity)
                        .getConfigDataKeyWise("school", response) as java.util.ArrayList<com.belmevik.skool.staticmasterdata.Schools>

                // Each school whose id equals the profile's school id sets the label, saves
                // SCHOOLNAME and turns the add icon into an edit icon.
                for (i in 0 until schoolListName.size) {
                    if (schoolListName[i].id == updateResponse!!.response!!.users?.userdetail?.school!!) {
                        schoolNameUpdate = schoolListName[i].title
                        _binding!!.layoutEducationDetails.tvSchool.text=schoolNameUpdate
                        AppPreferenceManager.getInstanced(
                            this@SettingsActivity
                        ).setString(AppConstant.PreferenceKey.SCHOOLNAME, schoolNameUpdate!!)
                        _binding!!.layoutEducationDetails.ivAddSchool.setImageDrawable(
                            getDrawable(R.drawable.ic_edit_grey))
                    }
                }
            } else {
                // Otherwise the school name picked earlier and saved in preferences is shown.
                val schoolName: String? = AppPreferenceManager.getInstanced(
                    this@SettingsActivity)
                        .getString(AppConstant.PreferenceKey.SCHOOL_SELECTION)
                // An empty selection shows the add prompt with a plus icon; a stored name is
                // shown, saved as SCHOOLNAME and given the edit icon.
                if (schoolName == "") {
                _binding!!.layoutEducationDetails.tvSchool.text="Add Your School"
                    _binding!!.layoutEducationDetails.ivAddSchool.setImageDrawable(
                        getDrawable(R.drawable.ic_plus))
                } else {
                _binding!!.layoutEducationDetails.tvSchool.text=schoolName
                AppPreferenceManager.getInstanced(
                    this@SettingsActivity).setString(AppConstant.PreferenceKey.SCHOOLNAME, schoolName!!)
                    _binding!!.layoutEducationDetails.ivAddSchool.setImageDrawable(
                        getDrawable(R.drawable.ic_edit_grey))
                }
            }

            // The class title goes through the same suffix helper as in the guest layout.
            _binding!!.layoutEducationDetails.tvClass.text=classObj?.title?.let { AndroidUtils.getDayOfMonthSuffix(it) } + " Class"

            // A profile name is shown and cached under "UserName"; otherwise the name from the
            // MainResponse view of the profile is used.
            if (updateResponse!!.response!!.users!!.name != null) {
                _binding?.tvUsername?.text =  AndroidUtils.setUserNameWithDot(updateResponse!!.response!!.users!!.name)
                AppPreferenceManager.getInstanced(this)
                    .setString("UserName",updateResponse!!.response!!.users!!.name!!)
            } else {
                _binding?.tvUsername?.text= AndroidUtils.setUserNameWithDot(loginResponse!!.response.users!!.name)
            }
        // The logout caption names the user through one of two string resources, depending on
        // where the name was found.
        if (updateResponse!!.response!!.users!!.name!= null){
            _binding!!.layoutOtherHelp.tvLogoutText.text=getString(R.string.you_are_logged_in_as_xyz, updateResponse!!.response!!.users!!.name )
        }else{
            _binding!!.layoutOtherHelp.tvLogoutText.text=getString(R.string.name_email, loginResponse!!.response.users!!.name)
        }
    }

     /**
      * Called from setData when the view model reports a single board.
      */
     fun hideBoardEditButton() {
         _binding?.layoutEducationDetails?.ivEditBoard?.visibility = View.GONE
    }
    /**
     * Called from setData when more than one board can be chosen.
     */
    fun showBoardEditButton() {
        _binding?.layoutEducationDetails?.ivEditBoard?.visibility = View.VISIBLE
    }
     /**
      * Called from setData when the view model reports a single class.
      */
     fun hideClassEditButton() {
        _binding?.layoutEducationDetails?.ivEditClass?.visibility = View.GONE
    }
     fun showClassEditButton() {
    }

    /**
     * Reached from both ad callbacks in the stats branch, after the progress bar is dismissed; it
     * logs its event after starting the stats screen.
     */
    fun openMyStatActivity(){
        startActivity(Intent(this@SettingsActivity,
            MyStatsActivity::class.java))
        BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_GO_TO_MYSTATS")
    }
}
