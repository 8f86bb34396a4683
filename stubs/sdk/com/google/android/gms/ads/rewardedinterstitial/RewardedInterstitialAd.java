// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAd, written for this project's code: loads at once; show() completes
// at once and grants the reward (showed -> reward -> dismissed).
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandInFullScreenAd;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialAd extends StandInFullScreenAd {
    private RewardedInterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        deliver(loadCallback, new RewardedInterstitialAd());
    }

    /**
     * Grants the reward on every show, repeats included; the library reports a second show as
     * failed.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showNow(() -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
