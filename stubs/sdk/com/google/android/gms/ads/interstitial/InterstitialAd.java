// Stand-in for the Google Mobile Ads SDK's InterstitialAd, written for this project's code: loads at once; show() completes at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.StandInFullScreenAd;

public final class InterstitialAd extends StandInFullScreenAd {
    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        deliver(loadCallback, new InterstitialAd());
    }

    /**
     * Shows any number of times; the library fails a repeat show.
     */
    public void show(Activity activity) { showNow(null); }
}
