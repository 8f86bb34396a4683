// Stand-in for the Google Mobile Ads SDK's AdError, written for this project's code: a type for the failure callbacks (the stand-in never fails).
package com.google.android.gms.ads;

public class AdError {
}
