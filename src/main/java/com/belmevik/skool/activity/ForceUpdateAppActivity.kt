/*
 * Reads the cached global config, takes its second updateApp entry for the screen's texts, and
 * wires the button to the app's store page. It also requests a native banner whose ad unit depends
 * on the stored country code.
 */
package com.belmevik.skool.activity

import android.os.Bundle
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityForceAppUpdateBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse

/**
 * Hard update screen, opened by SplashActivity when the server's version code (updateApp[1]) is
 * above the installed one. Title and message come from that same config entry; without them the
 * layout's own texts stay. "Update now" opens the app's store page.
 */
class ForceUpdateAppActivity : BaseActivity() {
    private lateinit var binding: ActivityForceAppUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val preferences = AppPreferenceManager.getInstanced(this)
        // getOrNull(1) gives null when the config is absent, is not a BaseResponse, or has fewer
        // than two updateApp entries. A null title or message leaves only that text as the layout
        // set it.
        val updateApp = (preferences.getObject("global_config_response", BaseResponse::class.java) as? BaseResponse)
            ?.response?.updateApp?.getOrNull(1)
        updateApp?.app_update_title?.let { binding.tvTittle.text = it }
        updateApp?.app_update_msg?.let { binding.tvDescription.text = it }

        binding.tvUpdateNow.setOnClickListener { AndroidUtils.openPlayStore(this) }

        // Only the exact code "IN" picks the domestic unit; any other value, including none, uses
        // the international one.
        if (preferences.getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.HARD_UPDATE_SCREEN)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.HARD_UPDATE_SCREEN_INTL)
        }
    }
}
