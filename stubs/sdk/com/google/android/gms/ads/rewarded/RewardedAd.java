// Stand-in for the Google Mobile Ads SDK's RewardedAd, written for this project's code: loads at once; show() completes at once and
// grants the reward (showed -> reward -> dismissed).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandInFullScreenAd;

public final class RewardedAd extends StandInFullScreenAd {
    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        deliver(loadCallback, new RewardedAd());
    }

    /**
     * Grants the reward on every show, repeats included; the library allows one show.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showNow(() -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
