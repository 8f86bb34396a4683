// Stand-in for the Google Mobile Ads SDK's LoadAdError, written for this project's code: a type for the load-failure callbacks (loads never fail here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
