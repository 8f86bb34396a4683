/*
 * An activity shown as a dialog that asks the signed-in user to confirm logout and can also show
 * an ad. onCreate requests an ad for the "settings_logout_popup_screen" placement through
 * UserViewModel and reads the cached profile to greet the user by name. It then wires the click
 * handlers and an observer that shows the ad image or hides the ad view. Yes opens
 * DialogLogginOut, which does the real clearing, No simply closes, and a tap on the ad opens its
 * link in a Custom Tab.
 */
package com.belmevik.skool.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogLogoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.UserViewModel
import com.belmevik.skool.utils.Utils

class DialogLogout : BaseActivity() , View.OnClickListener{
    private lateinit var _binding: DialogLogoutBinding
    /**
     * Created on first use and shared by the ad request and the image URL lookup.
     */
    internal val preferences: AppPreferenceManager by lazy { AppPreferenceManager.getInstanced(this) }
    var updateResponse: BaseResponse? = null
    private val userViewModel: UserViewModel by viewModels()

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogLogoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        userViewModel.getMWebAd(preferences, "settings_logout_popup_screen")
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A touch outside closes this dialog, just as No does, unlike the logging-out screen.
        setFinishOnTouchOutside(true)
        // The as? cast gives null when nothing is stored under this key or the stored object is
        // not a BaseResponse.
        updateResponse = AppPreferenceManager.getInstanced(this@DialogLogout).getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as? BaseResponse
        initUi()

    }

    private fun initUi() {
        // A precondition of the screen: the cached profile, its response and its users must be
        // non-null, since each !! throws a NullPointerException otherwise.
        _binding.tvLogoutName.text = "${updateResponse!!.response!!.users!!.name}, are you sure you want to logout?"
        _binding.tvActionNo.setOnClickListener(this)
        _binding.tvActionYes.setOnClickListener(this)
        _binding.adView.setOnClickListener(this)
        // The observer is tied to this activity's lifecycle; a response without an image hides the
        // ad view instead of leaving an old picture.
        userViewModel.adResponse.observe(this) { response ->
            response.image?.let { image ->
                _binding.adView.visibility = View.VISIBLE
                GlideApp.with(this@DialogLogout).load(Utils.getImageUrl(preferences,image)).into(_binding.adView)
            } ?: run {
                _binding.adView.visibility = View.GONE
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvActionNo -> {
                finish()
            }

            R.id.tvActionYes -> {
                // The logout is carried out in DialogLogginOut; this screen finishes at once so it
                // does not stay beneath it.
                startActivity(Intent(this, DialogLogginOut::class.java))
                finish()
            }
            R.id.adView -> {
                // The link is read at tap time, so it belongs to the last ad response received.
                val link = userViewModel.adResponse.value?.link
                // A missing or empty link leaves the tap without effect.
                if (link.isNullOrEmpty()) return
                // A default Custom Tab opens the link in a browser tab on top of the app.
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.launchUrl(this@DialogLogout, Uri.parse(link))
            }
        }
    }
}
