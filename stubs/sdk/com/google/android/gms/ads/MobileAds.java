// Stand-in for the Google Mobile Ads SDK's MobileAds, written for this project's code: initialising needs nothing here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
