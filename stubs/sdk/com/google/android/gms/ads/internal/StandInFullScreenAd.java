// Stand-in for the Google Mobile Ads SDK's full-screen ad internals, written for this project's code: ads load at once and, when
// shown, complete at once (showed -> reward, if any -> dismissed), every callback posted on the main looper.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class StandInFullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    protected void showNow(Runnable reward) {
        post(() -> {
            FullScreenContentCallback c = callback;
            if (c != null) c.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }

    public static <T> void deliver(AdLoadCallback<T> loadCallback, T ad) {
        post(() -> loadCallback.onAdLoaded(ad));
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
