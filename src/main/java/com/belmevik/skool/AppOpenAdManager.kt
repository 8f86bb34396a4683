package com.belmevik.skool

import android.app.Application

class AppOpenAdManager(myApplication: Application) {
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
        fun onAdNotAvailable()
        fun onAdClick()
    }

    /**
     * Callbacks AppOpenAdActivity uses to move on after the ad is shown, dismissed, clicked or
     * fails to show.
     */
    interface OnAppOpenAdShowAdCompleteListener {
        fun onShowAdDismissFullScreen()
        fun onAdFailedToShowFullScreenContent()
        fun onAdClick()
        fun onAdShowedFullScreenContent()
    }



}
