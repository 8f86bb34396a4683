/*
 * An activity shown as a dialog confirms an account deletion request and sends it through
 * UpdateProfileViewModel. onCreate sets up the window, reads a stored reason, wires the okay
 * button and loads a native ad chosen by country code. Tapping okay while online builds an
 * UpdateProfileRequest with status "REMOVE" and observes the view model's updatedProfileList. A
 * non-null response is saved, "MyPref" is cleared and, three seconds later, the app restarts at
 * SplashActivity in a fresh task; a null response shows a toast and closes the dialog.
 */
package com.belmevik.skool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogDeleteAccRequestSubmitBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.updateProfileApi.UpdateProfileViewModel
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest

class DialogDeleteAccRequestSubmit:BaseActivity(), View.OnClickListener {

     var updateProfileViewModel: UpdateProfileViewModel? = null
     var updateResponse:BaseResponse?=null
    private var reason: String?=null
    var context: Context? = null
    private lateinit var binding:DialogDeleteAccRequestSubmitBinding
   
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @SuppressLint("WrongConstant")
        val currentVersion = Build.VERSION.SDK_INT
        // Orientation is left unspecified only on API level 26 (O); every other level is locked to
        // portrait.
        requestedOrientation = if (currentVersion == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }else{
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The window feature has to be requested before setContentView, because requesting it
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding= DialogDeleteAccRequestSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // The transparent background and the full-width, wrap-height layout make this activity
        // look like a dialog card, and a touch outside it finishes the activity.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(true)
        val sharedPref = AppPreferenceManager.getInstanced(context!!)
        reason = sharedPref.getString(  AppConstant.PreferenceKey.ACOUNT_DELETE_RESON)

        initUi()
   loadBannerAd()
    }

    private fun initUi() {
        binding.tvBtnokay.setOnClickListener(this)
    }

    private fun loadBannerAd() {

        var source=AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
        // Kotlin's equals on a nullable String returns false for null, so a missing country code
        // loads the international ad unit.
        if(source.equals("IN")) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.DELETE_ACCOUNT_CONFIRM
            )
        }else{
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.DELETE_ACCOUNT_CONFIRM_INTL
            ) }

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_btnokay) {

            // When offline, only a toast is shown and no request is built, so the user can tap
            // again.
            if (AndroidUtils.isInternetOn(context)) {
                getUpdatedData()
            }else{
                Toast.makeText(context, "PLEASE_CHECK_INTERNET", Toast.LENGTH_LONG).show()
            }

        }

    }

    private fun getUpdatedData() {
        val token_ = AppPreferenceManager.getInstanced(this).getString("token_type")
        var deleteacc= UpdateProfileRequest()
        deleteacc.status="REMOVE"
        // The factory's request and token are used only when the provider has no stored instance,
        // so the first created view model is reused afterwards.
        if (updateProfileViewModel == null) {
            updateProfileViewModel =
                ViewModelProvider(this, UpdateProfileViewModel.ViewModelFactory(deleteacc, token_)
                ).get(
                    UpdateProfileViewModel::class.java
                )
        }
        // If updatedProfileList is null, the safe call skips observe and the tap has no visible
        // effect.
        updateProfileViewModel!!.updatedProfileList?.observe(this) { response: BaseResponse? ->
            if (response != null) {
                val sharedPref = AppPreferenceManager.getInstanced(this)
                sharedPref.putObject("UPDATE_PROFILE_DATA", response)

                // "MyPref" is cleared here at once, and clearData clears it again just before the
                // restart.
                context!!.getSharedPreferences(
                    "MyPref", Context.MODE_PRIVATE
                ).edit().clear().apply()
                Toast.makeText(
                    this,
                    "Account Deletion Request Submitted",
                    Toast.LENGTH_SHORT
                ).show()
                // Restart from the splash screen after the toast has been shown
                val handler = Handler(Looper.myLooper()!!)
                // LiveData delivers observer callbacks on the main thread, so myLooper is the main
                // looper; after 3000 ms, clearData runs.
                handler.postDelayed(Runnable { this.clearData() }, 3000)
            } else {
                Toast.makeText(
                    this,
                    "Something went wrong PROFILE",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }

        }
    }

    private fun clearData() {
        getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().clear().apply()

        val intent1 = Intent(context, SplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this dialog and every other activity in the
        // task, so the splash screen starts alone.
        intent1.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent1)
    }
}
