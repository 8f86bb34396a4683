// Stand-in for Play services' Api (play-services-base), written for this project's code: the key passed to GoogleApiClient.Builder.addApi.
package com.google.android.gms.common.api;

public final class Api<O> {
    public Api() {}
}
