/*
 * loadRewardedAd requests one rewarded ad and shows it as soon as it loads. It reports showing,
 * closing and errors to the listener, while the shared mRewardAdded flag records whether the
 * reward was earned. A dismiss handler can read that flag to tell a completed view from an early
 * close.
 */
package com.belmevik.skool

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads a rewarded ad and shows it at once. mRewardAdded is false from the load on and turns true
 * when the reward is earned, before onShowAdDismiss() reports the ad closed.
 */
class RewardedVideoAdManager {
    interface OnShowAdCompleteListener {
        fun onAdShowing()
        fun onShowAdDismiss()
        fun onShowAdError()
    }

    companion object {
        /**
         * The flag is shared by all instances. It stays null until the first load, and a failed
         * load leaves it false.
         */
        var mRewardAdded: Boolean? = null
    }

    fun loadRewardedAd(activity: Activity, adUnitId: String, listener: OnShowAdCompleteListener) {
        mRewardAdded = false
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() = listener.onAdShowing()
                    override fun onAdDismissedFullScreenContent() = listener.onShowAdDismiss()
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onShowAdError()
                })
                ad.show(activity) { mRewardAdded = true }
            }

            // A load failure goes to onShowAdError, the same callback as a failure to show.
            override fun onAdFailedToLoad(error: LoadAdError) = listener.onShowAdError()
        })
    }
}
