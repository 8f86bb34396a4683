// Stand-in for the Google Mobile Ads SDK's AdRequest, written for this project's code: an empty request built by a Builder.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
