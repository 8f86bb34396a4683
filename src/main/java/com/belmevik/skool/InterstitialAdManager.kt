/*
 * Keeps at most one preloaded interstitial and one preloaded rewarded interstitial, sharing one
 * isAdLoading flag that each preload sets true and its callback sets false. showAdWhenLoaded
 * observes that flag and waits for false. It then hands over to showLoadedAd, which takes the
 * stored ad out of its field before showing it, so each preloaded ad is shown at most once. The
 * three-argument loadInterstitialAd works apart from these fields. A preload must be started
 * before showAdWhenLoaded; otherwise the flag is already false and the listener moves on at once.
 */
package com.belmevik.skool

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Interstitial ads. The three-argument load shows the ad as soon as it loads and reports through
 * AppOpenAdManager.OnShowAdCompleteListener; the two-argument loads only preload, and the ad is
 * shown later by showAdWhenLoaded.
 */
class InterstitialAdManager {
    interface interstitialAdCompleteListener {
        fun onNavigateToNext()
        fun dismissProgressBar()
    }

    /**
     * It starts false, so an observer added while no load is running receives false as soon as its
     * owner is active.
     */
    private val isAdLoading = MutableLiveData(false)
    private var interstitialAd: InterstitialAd? = null
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null

    fun loadInterstitialAd(activity: Activity, adUnitId: String) {
        isAdLoading.value = true
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                isAdLoading.value = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isAdLoading.value = false
            }
        })
    }

    fun loadRewardedInterstitialAd(activity: Activity, adUnitId: String) {
        isAdLoading.value = true
        RewardedInterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                    isAdLoading.value = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isAdLoading.value = false
                }
            })
    }

    /**
     * Waits (while lifecycleOwner is alive) for a preload above to end, then shows its ad:
     * dismissProgressBar() when the ad appears, onNavigateToNext() once it is closed. Without an
     * ad, onNavigateToNext() is called at once.
     */
    fun showAdWhenLoaded(activity: Activity, lifecycleOwner: LifecycleOwner, listener: interstitialAdCompleteListener) {
        // LiveData delivers the current value once the owner is active, so a finished or
        // never-started load is handled at once; a destroyed owner drops the observer and nothing
        // is shown.
        isAdLoading.observe(lifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) return
                // The observer is removed before showing, so later preloads that toggle the flag
                // cannot show a second ad through this listener.
                isAdLoading.removeObserver(this)
                showLoadedAd(activity, listener)
            }
        })
    }

    private fun showLoadedAd(activity: Activity, listener: interstitialAdCompleteListener) {
        val callback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.dismissProgressBar()
            override fun onAdDismissedFullScreenContent() = listener.onNavigateToNext()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onNavigateToNext()
        }
        // Both fields are cleared before any show call, so a later showAdWhenLoaded cannot reuse a
        // shown ad. A loaded interstitial wins over a rewarded one, and a rewarded ad loaded
        // alongside it is dropped.
        val interstitial = interstitialAd
        val rewarded = rewardedInterstitialAd
        interstitialAd = null
        rewardedInterstitialAd = null
        when {
            interstitial != null -> {
                interstitial.setFullScreenContentCallback(callback)
                interstitial.show(activity)
            }
            rewarded != null -> {
                rewarded.setFullScreenContentCallback(callback)
                rewarded.show(activity) {}
            }
            else -> listener.onNavigateToNext()
        }
    }

    /** Loads and shows an ad; onShowAdComplete() after it is closed, onAdNotAvailable() if none. */
    fun loadInterstitialAd(activity: Activity?, adUnitId: String, listener: AppOpenAdManager.OnShowAdCompleteListener) {
        // Without an activity nothing is loaded, and the caller gets onAdNotAvailable straight
        // away.
        if (activity == null) return listener.onAdNotAvailable()
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdClicked() = listener.onAdClick()
                    override fun onAdDismissedFullScreenContent() = listener.onShowAdComplete()
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onAdNotAvailable()
                })
                // The ad is shown the moment it loads and is never stored, so it cannot be shown
                // twice.
                ad.show(activity)
            }

            // A load failure and a show failure both end in onAdNotAvailable, so the caller cannot
            // tell them apart.
            override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdNotAvailable()
        })
    }
}
