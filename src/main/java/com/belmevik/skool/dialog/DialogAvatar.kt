/*
 * Lets the user pick an avatar from a three-column grid and save it after watching a rewarded
 * video. The screen is a translucent activity that closes on an outside tap. The avatar list comes
 * from the global config object cached in preferences. Tapping save only forwards to the
 * watch-video control, which loads a rewarded ad with this activity as its listener. The ad
 * callbacks hide the spinner and call saveAvatar, which stores the image URL and, for signed-in
 * users who are online, sends a profile update whose successful response is cached before the
 * activity closes.
 */
package com.belmevik.skool.dialog

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.adapter.AvatarGridAdapter
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogAvatarBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.updateProfileApi.UpdateProfileViewModel
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest
import com.belmevik.skool.utils.Logger

class DialogAvatar : BaseActivity(), AvatarGridAdapter.onitemClickListener, View.OnClickListener,
    RewardedVideoAdManager.OnShowAdCompleteListener {
    private lateinit var _binding: DialogAvatarBinding
    var avatarGridAdapter: AvatarGridAdapter? = null
    var avatarList: ArrayList<Avtar> = ArrayList()
    var context: Context? = null
    /**
     * Set true only by activeButtonBackground, and it gates both progress toasts in
     * getUpdatedData.
     */
    var showToastAvtar = false
    var updateProfileViewModel: UpdateProfileViewModel? = null
    private var globalConfig: BaseResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only API level 26 leaves the orientation unspecified; every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        _binding = DialogAvatarBinding.inflate(layoutInflater)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(_binding.root)
        setFinishOnTouchOutside(true)
        context = this
        initUi()
        adapterSetup()
        loadBannerAd()
    }

    private fun initUi() {
        _binding.tvBtnSave.setOnClickListener(this)
        _binding.rlWatchVideo.setOnClickListener(this)
        // The watch-video control starts disabled, so the save button does nothing until
        // activeButtonBackground enables it.
        inActiveButtonBackground()
    }

    private fun loadBannerAd() {
        val countryCode =
            AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
        // Only the exact code "IN" picks the domestic unit; any other value, null included, uses
        // the international one.
        if (countryCode == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.DIALOG_AVATAR)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.DIALOG_AVATAR_INTL)
        }
    }

    private fun adapterSetup() {
        // The global config must already be stored; if nothing is stored, the !! throws and the
        // screen cannot open.
        globalConfig =
            AppPreferenceManager.getInstanced(context)
                ?.getObject("global_config_response", BaseResponse::class.java)!! as BaseResponse
        // The same list object backs the adapter and is indexed later by saveAvatar.
        avatarList = globalConfig?.response?.avtars as ArrayList<Avtar>
        val mLayoutManager = GridLayoutManager(context, 3)
        avatarGridAdapter = AvatarGridAdapter(context!!, avatarList)
        _binding.rvAvatar.layoutManager = mLayoutManager

        _binding.rvAvatar.adapter = avatarGridAdapter

    }

    override fun onAvatarClick() {

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_watchVideo -> {
                // Blocks repeated taps for two seconds
                _binding.rlWatchVideo.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding.rlWatchVideo.isClickable = true
                }, 2000)
                // The spinner stays visible until one of the three ad callbacks hides it.
                _binding.progress.visibility = View.VISIBLE
                val countryCode =
                    AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                if (countryCode == "IN") {
                    RewardedVideoAdManager().loadRewardedAd(
                        this,
                        AddUnit.REWARDED_VIDEO_UPDATE_AVATAR,
                        this
                    )
                } else {
                    RewardedVideoAdManager().loadRewardedAd(
                        this,
                        AddUnit.REWARDED_VIDEO_UPDATE_AVATAR_INTL,
                        this
                    )
                }

            }
            // Save works only through the watch-video control, and only while that control is
            // enabled.
            R.id.tv_btnSave -> if (_binding.rlWatchVideo.isEnabled) _binding.rlWatchVideo.performClick()
        }

    }

    fun activeButtonBackground() {
        showToastAvtar = true;
        _binding.rlWatchVideo.isEnabled = true
        _binding.rlWatchVideo.setBackgroundResource(R.drawable.proceed_button_selector)
        _binding.tvBtnSave.setTextColor(
            Color.parseColor(
                "#" + Integer.toHexString(
                    context?.let { ContextCompat.getColor(it, R.color.white) }!!
                )
            )
        )
    }

    private fun inActiveButtonBackground() {
        _binding.rlWatchVideo.isEnabled = false
        // The inactive state styles the save text view's background, while the active state styles
        // the watch-video container instead.
        _binding.tvBtnSave.setBackgroundResource(R.drawable.button_shape)
        _binding.tvBtnSave.setText(R.string.save)
        _binding.tvBtnSave.setTextColor(
            Color.parseColor(
                "#" + Integer.toHexString(
                    context?.let { ContextCompat.getColor(it, R.color.button_text_color) }!!
                )
            )
        )
    }

    private fun getUpdatedData(selectedAvatar: String) {
        if (showToastAvtar) {
            Toast.makeText(this, "Changing your avatar...", Toast.LENGTH_SHORT).show()
        }
        val token = AppPreferenceManager.getInstanced(this).getString("token_type")
        val profileUpdate = UpdateProfileRequest()
        profileUpdate.avtar = selectedAvatar
        // The ViewModel is built once with the first request and token; later calls reuse that
        // instance.
        if (updateProfileViewModel == null) {
            updateProfileViewModel = ViewModelProvider(
                this,
                UpdateProfileViewModel.ViewModelFactory(profileUpdate, token)
            )[UpdateProfileViewModel::class.java]
        }
        if (updateProfileViewModel != null) {
            val observer = updateProfileViewModel!!.updatedProfileList
            observer?.observe(this) { baseResponse ->
                if (showToastAvtar)
                    Toast.makeText(this, "Avatar changed", Toast.LENGTH_SHORT).show()
                // A null response only shows an error toast and keeps the screen open; any other
                // response is cached as a profile object before closing.
                if (baseResponse == null || baseResponse.equals("")) {
                    Toast.makeText(this, "Something went wrong PROFILE", Toast.LENGTH_SHORT).show()
                } else {
                    AppPreferenceManager.getInstanced(this)
                        .putObject("UPDATE_PROFILE_DATA", baseResponse)
                    finish()
                }
            }
        }
    }

    override fun onAdShowing() {
        _binding.progress.visibility = View.GONE
    }

    override fun onShowAdDismiss() {
        _binding.progress.visibility = View.GONE
        // The reward flag lives on the manager's companion, so dismissing the ad without earning
        // the reward saves nothing.
        if (RewardedVideoAdManager.mRewardAdded == true) {
            saveAvatar()
        }
    }

    override fun onShowAdError() {
        _binding.progress.visibility = View.GONE
        // A failed ad still saves the avatar, so the change is not blocked when no ad can be
        // shown.
        saveAvatar()
    }

    private fun saveAvatar() {
        val preferences = AppPreferenceManager.getInstanced(context)!!
        // Every lookup here uses the shared index in AppConstant.PreferenceKey.position, so the
        // id, both URLs and the log all refer to the same avatar.
        val avatar = avatarList[AppConstant.PreferenceKey.position].id.toString()
        // Both keys get the identical value, the CDN base URL followed by the avatar's image path.
        preferences.setString(
            AppConstant.PreferenceKey.profilePhoto,
            AndroidUtils.getCdNUrl(context!!) + avatarList[AppConstant.PreferenceKey.position].image
        )
        preferences.setString(
            AppConstant.PreferenceKey.updateprofilePhoto,
            AndroidUtils.getCdNUrl(context!!) + avatarList[AppConstant.PreferenceKey.position].image
        )
        Logger.e("avatar--", "" + avatarList[AppConstant.PreferenceKey.position].image)
        BelmevikSkoolApplication.application.logFirebaseEvent("SETTINGS_SAVE_AVATAR")
        // Guests keep the change only in local preferences and close without any network call.
        if (BelmevikSkoolApplication.application.isGuestUser()) {
            finish()
        } else if (avatar.isNotEmpty() && AndroidUtils.isInternetOn(context)) {
            getUpdatedData(avatar)
        } else {
            Toast.makeText(
                context,
                "PLEASE_CHECK_INTERNET",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

}
