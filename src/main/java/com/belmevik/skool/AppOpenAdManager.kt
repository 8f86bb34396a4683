/*
 * Holds one app-open ad for the whole application and shows it on request. loadAd picks an ad unit
 * by country, sets isAdLoading to true and stores the ad on success, and both success and failure
 * set isAdLoading back to false, which the launch activity observes. showAdIfAvailable takes the
 * stored ad, clears the slot and passes the SDK's full-screen callbacks on to an
 * OnAppOpenAdShowAdCompleteListener, so each loaded ad is shown at most once.
 */
package com.belmevik.skool

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager(private val myApplication: Application) {
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
        fun onAdNotAvailable()
        fun onAdClick()
    }

    interface OnAppOpenAdShowAdCompleteListener {
        fun onShowAdDismissFullScreen()
        fun onAdFailedToShowFullScreenContent()
        fun onAdClick()
        fun onAdShowedFullScreenContent()
    }

    /**
     * Null until a load succeeds, and null again once showAdIfAvailable takes the ad;
     * isAdAvailable only checks this field.
     */
    private var appOpenAd: AppOpenAd? = null

    /**
     * Loads the app-open ad, the domestic unit when countryCode is "IN" and the international one
     * otherwise. isAdLoading is true from here until the load ends. Call on the main thread.
     */
    fun loadAd(isAdLoading: MutableLiveData<Boolean>, countryCode: String?) {
        isAdLoading.value = true
        val adUnitId = if (countryCode == "IN") AddUnit.APP_OPEN_AD_UNIT else AddUnit.APP_OPEN_AD_UNIT_INTL
        AppOpenAd.load(myApplication, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isAdLoading.value = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load leaves any earlier ad in appOpenAd as it was.
                isAdLoading.value = false
            }
        })
    }

    fun isAdAvailable(): Boolean = appOpenAd != null

    /** Shows the loaded ad once; without one, reports onAdFailedToShowFullScreenContent(). */
    fun showAdIfAvailable(activity: Activity, listener: OnAppOpenAdShowAdCompleteListener) {
        val ad = appOpenAd ?: return listener.onAdFailedToShowFullScreenContent()
        // Cleared before showing, so isAdAvailable turns false and a second call reports failure
        // instead of reusing the ad.
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = listener.onAdShowedFullScreenContent()
            override fun onAdClicked() = listener.onAdClick()
            override fun onAdDismissedFullScreenContent() = listener.onShowAdDismissFullScreen()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onAdFailedToShowFullScreenContent()
        })
        ad.show(activity)
    }
}
