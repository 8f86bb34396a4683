// Stand-in for Play services' GoogleApiClient (play-services-base), written for this project's code: built for an activity, counted
// as connected at once; it only carries the activity to the sign-in stand-in (auth.api.signin.GoogleSignInApi).
package com.google.android.gms.common.api;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;

public final class GoogleApiClient {
    private final Context context;

    private GoogleApiClient(Context context) { this.context = context; }

    public Context getContext() { return context; }

    public boolean isConnected() { return true; }

    public void clearDefaultAccountAndReconnect() {}

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    public static final class Builder {
        private Context context;

        public Builder(Context context) { this.context = context; }

        /**
         * Only makes the activity the client's context; the listener is never called and nothing
         * follows the activity's lifecycle, unlike Play services.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            context = activity;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) { return this; }

        public GoogleApiClient build() { return new GoogleApiClient(context); }
    }
}
