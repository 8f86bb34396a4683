// Stand-in for the Google Mobile Ads SDK's AdLoader, written for this project's code: a native ad (headline "Ad") loads at once, handed over on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.StandInFullScreenAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        if (listener != null) StandInFullScreenAd.post(() -> listener.onNativeAdLoaded(new NativeAd("Ad")));
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() { return new AdLoader(listener); }
    }
}
