/*
 * Entry screen for student sign-up and login. It shows a three-page tutorial pager that advances
 * itself, plus Facebook, Google, Truecaller and email buttons gated by a terms checkbox. Each
 * social route ends in makeRequest, which merges the profile with any stored board and class into
 * one sign-up request. Responses chain through the view model: signUpResponse logs analytics and
 * requests tokens, userTokenResponse stores them and asks for user data, and userResponse saves
 * the profile and opens board selection, class selection or the dashboard. CLICK_TYPE records the
 * tapped provider so onActivityResult forwards results to the matching SDK.
 */
package com.belmevik.skool.student.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.facebook.GraphResponse
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivityStudentTutorialBinding
import com.belmevik.skool.dialog.DialogSchoolDetailsSubmission
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.sociallogin.FacebookHelper
import com.belmevik.skool.sociallogin.GoogleSignInHelper
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.model.LoginSignupRequestStudent
import com.belmevik.skool.student.onboarding.viewmodel.LoginSignupViewModel
import com.belmevik.skool.utils.Utils
import com.singular.sdk.Singular
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import kotlinx.coroutines.launch

/**
 * Top-level mutable state, shared by every screen that reads it.
 * File-level state that records which sign-in button was tapped last. onActivityResult reads it to
 * route results to the right SDK, and the signup observer reads it for the analytics event. It
 * survives recreation of this activity because it lives outside the class.
 */
var CLICK_TYPE: String = ""

class StudentSignUpLoginActivity : BaseActivity(), FacebookHelper.OnFbSignInListener, View.OnClickListener,
    GoogleSignInHelper.OnGoogleSignInListener {

    /**
     * Holds the latest Handler for auto-advance. callEveryEightSec replaces it each time, so
     * removeCallbacksAndMessages(null) cancels only posts made through the current one.
     */
    private var handler: Handler? = null
    private lateinit var _binding: ActivityStudentTutorialBinding
    private lateinit var facebookHelper: FacebookHelper
    private lateinit var googleSignInHelper: GoogleSignInHelper
    private lateinit var context: Context
    internal val appPreference by lazy { AppPreferenceManager.getInstanced(this) }
    /**
     * Read from preferences on first use only; tokens stored later are not reflected here.
     */
    private val accessToken by lazy { appPreference.getString("token_type") }
    internal val signupViewModel: LoginSignupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityStudentTutorialBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        AppPreferenceManager.getInstanced(this@StudentSignUpLoginActivity)
            .setBoolean(AppConstant.PreferenceKey.isUniqueLaunchForSended, false)
        context = this
        initUI()
        setObserver()
        setListeners()
        appPreference.setBoolean(AppConstant.PreferenceKey.FirstLaunhOnGames, true)
    }

    private fun setObserver() {
        signupViewModel.signUpResponse.observe(this) {
            it?.let { response ->
                when (response.statusCode?.toInt()) {
                    200 -> {
                        appPreference.putObject("UPDATE_PROFILE_DATA", response)
                        val source = it?.response?.users?.userIdentifier
                        if (source == "old_user") {
                            Singular.event("existing_user_registration")
                            BelmevikSkoolApplication.getApplication().logFirebaseEvent("existing_user_registration")
                        } else {
                            Singular.event("new_user_registration")
                            BelmevikSkoolApplication.getApplication().logFirebaseEvent("new_user_registration")
                        }
                        lifecycleScope.launch {
                            // Passes the provider recorded in CLICK_TYPE and whether the account
                            // already existed. Token generation follows in the same coroutine, and
                            // its result reaches userTokenResponse.
                            signupViewModel.sendFirebaseEvent(CLICK_TYPE,source == "old_user")
                            signupViewModel.generateUserToken(response.response?.users,appPreference)
                        }
                    }
                    400 -> {
                        showDialogWithMsg(response.message ?: "")
                    }
                    else -> {
                        Utils.showToast(
                            this@StudentSignUpLoginActivity,
                            response.message ?: ""
                        )
                    }
                }
            }
        }
        signupViewModel.userResponse.observe(this) { response ->
            if (response.statusCode == 200L) {
                response.response?.users?.let {
                    lifecycleScope.launch {
                        signupViewModel.saveData(response, appPreference)
                        // Example: board 5 with class 0 stores stage 4 and opens class selection.
                        // Board 5 with class 7 stores stage 6 and hands off to getBoardAndClass.
                        val board = it.userdetail?.board
                        val userClass = it.userdetail?.userClass
                        if (it.userdetail != null) {
                            // A null board or class is treated like 0 and goes to stage 2 or 4,
                            // since getBoardAndClass skips navigation when either value is null.
                            if (board != null && board != 0) {
                                if (userClass != null && userClass != 0) {
                                    // This branch leaves the activity stack as it is; the other
                                    // two call finishAffinity so back cannot return here.
                                    getBoardAndClass(userClass, board)
                                    appPreference.setInt("stage", 6)
                                }else{
                                    appPreference.setInt("stage", 4)
                                    startActivity(Intent(this@StudentSignUpLoginActivity,
                                        SelectClassActivity::class.java))
                                    finishAffinity()
                                }
                            }else{
                                appPreference.setInt("stage", 2)
                                startActivity(Intent(this@StudentSignUpLoginActivity,
                                    SelectBoardActivity::class.java))
                                finishAffinity()
                            }
                        }else{
                            appPreference.setInt("stage", 2)
                            startActivity(Intent(this@StudentSignUpLoginActivity,
                                SelectBoardActivity::class.java))
                            finishAffinity()
                        }
                    }
                }
            } else {
                Utils.showToast(this@StudentSignUpLoginActivity, response.message ?: "")
            }
        }

        signupViewModel.userTokenResponse.observe(this){tokenResponse->
            tokenResponse.access_token?.let { appPreference.setString("token_type",it) }
            tokenResponse.refresh_token?.let { appPreference.setString("refresh_token",it) }
            signupViewModel.userData(appPreference.getString("token_type"))
        }

        signupViewModel.errorResponse.observe(this) { errorResponse ->
            errorResponse?.let {
                handleError(it)
            }
        }

        signupViewModel.isLoading.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                AndroidUtils.showProgressBar(this@StudentSignUpLoginActivity)
            } else {
                AndroidUtils.dismissProgress()
            }
        })

        signupViewModel.errorMessage.observe(this, Observer { errorMessage ->
            errorMessage?.let {
                Utils.showToast(this@StudentSignUpLoginActivity, it)
            }
        })
    }

    /**
     * Does nothing when either id is null. Otherwise the dashboard starts inside the coroutine,
     * after saveBoardClass has been called.
     */
    internal fun getBoardAndClass(userClass: Int?, board: Int?) {
        if (userClass != null && board != null) {
            lifecycleScope.launch {
                signupViewModel.saveBoardClass(appPreference,userClass, board)
                appPreference.setString("FROM_SCHOOL","true")
                val mainIntent = Intent(this@StudentSignUpLoginActivity,
                    BottomNavigationActivity::class.java)
                mainIntent.putExtra("commingfrom","login")
                startActivity(mainIntent)
            }
        }
    }

    private fun initUI() {
        _binding.apply {
            initSdks()
            // Depends on initSdks, on the line before, having assigned googleSignInHelper.
            googleSignInHelper.connect()
            val strDefaultPolicyText =context.getString(R.string.by_continuing_you)
            Utils.createPrivacyPolicySpan(
                strDefaultPolicyText,
                layoutSigInSignUp.tvTermsPolicy,
                this@StudentSignUpLoginActivity
            )
            // TutorialAdapter reports three pages; onNextClick cycles through exactly those
            // indices.
            val tutorialViewPagerAdapter = TutorialAdapter(supportFragmentManager)
            viewPager.adapter = tutorialViewPagerAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Every page does the same thing: cancel the pending advance and schedule a new
                // one. A manual swipe therefore restarts the 5-second wait. The programmatic
                // setCurrentItem in onNextClick also lands here, which keeps the cycle running.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            handler?.removeCallbacksAndMessages(null)
                            callEveryEightSec()
                        }
                        1 -> {
                            handler?.removeCallbacksAndMessages(null)
                            callEveryEightSec()
                        }
                        else -> {
                            handler?.removeCallbacksAndMessages(null)
                            callEveryEightSec()
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            indicator.setViewPager(viewPager)
            // Schedules the first advance here, because selecting the initial page does not
            // trigger onPageSelected.
            callEveryEightSec()
        }
    }

    private fun initSdks() {
        facebookHelper = FacebookHelper(this,this)
        googleSignInHelper = GoogleSignInHelper(this,this)
        initTrueCallerSdk()
    }

    private fun initTrueCallerSdk() {
        val mCallback: ITrueCallback = object : ITrueCallback {
            override fun onSuccessProfileShared(trueProfile: TrueProfile) {
                val phoneNumber = trueProfile.phoneNumber
                val email =trueProfile.email
                val name = trueProfile.firstName + " " + trueProfile.lastName
                // The name is first and last name joined by a space. A null or blank email is
                // replaced by the phone number with a fixed domain suffix appended. The phone
                // number is sent both as id and as mobile.
                makeRequest(name, if (email.isNullOrBlank()) phoneNumber.toString().trim().plus("@qs.com") else email, trueProfile.phoneNumber, "truecaller", trueProfile.phoneNumber)
            }

            override fun onFailureProfileShared(trueError: TrueError) {
               Utils.showToast(
                    this@StudentSignUpLoginActivity,
                   getString(R.string.unable_to_get_data_from_true_caller)
                )
            }

            override fun onVerificationRequired(trueError: TrueError?) {
                if (trueError != null) {
                    Utils.showToast(
                        this@StudentSignUpLoginActivity,
                        getString(R.string.verification_require_true_caller)
                    )
                }
            }
        }
        TrueCallerHelper.initializeSdk(this, mCallback)
    }

    private fun setListeners() {
        _binding.apply {
            layoutSigInSignUp.btnFacebook.setOnClickListener(this@StudentSignUpLoginActivity)
            layoutSigInSignUp.btnGoogle.setOnClickListener(this@StudentSignUpLoginActivity)
            layoutSigInSignUp.btnTrueCaller.setOnClickListener(this@StudentSignUpLoginActivity)
            layoutSigInSignUp.btnEmail.setOnClickListener(this@StudentSignUpLoginActivity)
        }
    }
    private fun callEveryEightSec() {
        val looper = Looper.myLooper()
        looper?.let { l ->
            handler = Handler(l)
            // Posts onNextClick after 5000 ms on the current thread's looper; nothing is scheduled
            // when the thread has no looper.
            handler?.postDelayed({
                onNextClick()
            }, 5000)
        }
    }
    private fun onNextClick() {
        // Cycles 0 → 1 → 2 → 0; any other index also returns to 0.
        when (_binding.viewPager.currentItem) {
            0 -> _binding.viewPager.setCurrentItem(1)
            1 -> _binding.viewPager.setCurrentItem(2)
            else -> _binding.viewPager.setCurrentItem(0)
        }
    }

    override fun onClick(v: View?) {
        // Every button requires the terms checkbox. Without it only a toast appears, and
        // CLICK_TYPE keeps its previous value.
        if (_binding.layoutSigInSignUp.cbTermsPolicy.isChecked) {
            when (v?.id) {
                R.id.btnFacebook ->
                    openFacebookLogin()
                R.id.btnGoogle ->
                    openGoogleLogin()
                R.id.btnTrueCaller ->
                    checkTrueCaller()
                R.id.btnEmail -> {
                    BelmevikSkoolApplication.getApplication().logFirebaseEvent(
                        "REGISTER_CLICK_ON_EMAIL"
                    )
                    startActivity(
                        Intent(
                            this@StudentSignUpLoginActivity,
                            EmailSignUpSignInActivity::class.java
                        )
                    )
                }
            }
        } else {
           Utils.showToast(
               this@StudentSignUpLoginActivity,
               getString(R.string.tnc_validate_msg)
            )
        }
    }


    private fun checkTrueCaller() {
        BelmevikSkoolApplication.getApplication().logFirebaseEvent("REGISTER_CLICK_ON_TRUECALLER")
        CLICK_TYPE="truecaller"
        // When the SDK is usable it opens the profile flow, whose result comes back through
        // onActivityResult and then the callback set in initTrueCallerSdk. Otherwise a
        // not-installed toast is shown.
        val usable = TruecallerSDK.getInstance().isUsable
        if (usable) {
            TruecallerSDK.getInstance().getUserProfile(this)
        } else if (!usable) {
           Utils.showToast(this, getString(R.string.true_caller_not_installed))
        }
    }

    private fun openFacebookLogin() {
        BelmevikSkoolApplication.getApplication().logFirebaseEvent("REGISTER_CLICK_ON_FB")
        CLICK_TYPE="facebook"
        // The helpers are assigned in initSdks during onCreate; the check skips the call if that
        // has not happened.
        if (this::facebookHelper.isInitialized) {
            facebookHelper.connect()
        }
    }

    private fun openGoogleLogin() {
        BelmevikSkoolApplication.getApplication().logFirebaseEvent("REGISTER_CLICK_ON_GOOGLE")
        CLICK_TYPE="google"
        if (this::googleSignInHelper.isInitialized) {
            googleSignInHelper.signIn()
        }
    }

    override fun OnFbSignInComplete(response: GraphResponse?, error: String?) {
        if (response != null) {
            try {
                // A missing "name" or "id" key makes getString throw, and the exception's message
                // is toasted. A blank or absent email becomes the id plus a fixed suffix. The
                // return statements keep the trailing error toast from also running.
                response.jsonObject?.let {
                    val jsonObject = it
                    val name = jsonObject.getString("name")
                    val source = "facebook"
                    var email = jsonObject.optString("email")
                    val id = jsonObject.getString("id")
                    email = email.ifBlank { id.plus("@qs.com") }
                    makeRequest(name, email, id, source)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let{
                    Utils.showToast(
                        this,
                        it
                    )
                    return
                }
            }
        }
        // Reached when the response or its JSON is null, or when an exception had no message; only
        // a non-null error is then shown.
        error?.let {
            Utils.showToast(
                this,
                it
            )
        }
    }

    override fun OnGSignInSuccess(acct: GoogleSignInAccount?) {
        acct?.let {
            val emailGoogle = it.email
            val name = it.displayName
            val id = acct.id
            val source = "google"
            // Email, name and id are passed as the account gives them, null included.
            makeRequest(name, emailGoogle, id, source)
        }
    }

    /**
     * phoneNumber defaults to null, so only the Truecaller path sends a mobile number. The
     * emailGoogle parameter carries the email for every provider. A missing stored board or class
     * becomes the string "null" in the request.
     */
    private fun makeRequest(name: String?, emailGoogle: String?, id: String?, source: String, phoneNumber: String? = null) {
        val boardData =
            appPreference.getObject("boardData", Boards::class.java) as? Boards
        val classData =
            appPreference.getObject("classData", Classes::class.java) as? Classes
        val loginRequest = LoginSignupRequestStudent()
        loginRequest.name = name
        loginRequest.email = emailGoogle
        loginRequest.id = id
        loginRequest.source =source
        loginRequest.code = this.resources.getString(R.string.fix_login_code)
        loginRequest.mobile = phoneNumber
        loginRequest.board_id = boardData?.id.toString()
        loginRequest.class_id = classData?.id.toString()
        signupViewModel.signup(accessToken, loginRequest)
    }

    override fun OnGSignInError(error: String) {
        Utils.showToast(
            this,
            error
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         // Truecaller results are forwarded only for request code 100 and when Truecaller was the
         // last provider tapped. Google also needs a matching CLICK_TYPE, while the Facebook
         // helper receives every result that has data. A null data skips both helpers, and
         // exceptions from them are caught and printed.
         if (requestCode == StudentSignUpLoginActivity.VERIFY_PHONE_TRUECALLER && CLICK_TYPE=="truecaller") {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }
        try {
            data?.let {
                if(this::googleSignInHelper.isInitialized && CLICK_TYPE=="google")
                googleSignInHelper.onActivityResult(requestCode, resultCode, it)
                if (this::facebookHelper.isInitialized)
                facebookHelper.onActivityResult(requestCode, resultCode, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending auto-advance so it cannot reach the pager after destroy. It also
        // resets the navigation route and clears the Truecaller SDK.
        handler?.removeCallbacksAndMessages(null)
        AppConstant.NAVIGATION_ROUTE = ""
        TruecallerSDK.clear()
    }

    private fun showDialogWithMsg(msg: String) {
        val dialog = DialogSchoolDetailsSubmission.newInstance(
            getString(R.string.oops),
            msg,
            false,
            null,
            getString(R.string.existing_user_teacher),
            null,
            null
        )
        dialog.show(supportFragmentManager, DialogSchoolDetailsSubmission::class.simpleName)
        dialog.setListener(object : DialogSchoolDetailsSubmission.OnClickType {
            override fun onClick(type: Int) {
            }
        })
    }

    class TutorialAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * Positions 1 and 2 map to their own pages; 0 and any other index get page 0.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                1 -> StudentTutorialFragment.newInstance(1)
                2 -> StudentTutorialFragment.newInstance(2)
                else -> StudentTutorialFragment.newInstance(0)
            }
        }

        override fun getCount(): Int {
            return 3
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches before forwarding a result to the Truecaller
         * SDK.
         */
        private const val VERIFY_PHONE_TRUECALLER = 100
    }
}
