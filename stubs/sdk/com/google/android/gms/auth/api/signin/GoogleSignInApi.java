// Stand-in for Play services' GoogleSignInApi (Auth.GoogleSignInApi), written for this project's code. Setting: JVM system property
// stub.google.account = "Name|email|id" names the account that signs in; unset, sign-in is cancelled (a failed result with status
// CommonStatusCodes.CANCELED). The real flow ends in the calling activity's onActivityResult; here getSignInIntent() posts that call
// (on the main looper, after the app's startActivityForResult, which Robolectric only records) with request code
// SIGN_IN_REQUEST_CODE -- the code this project's GoogleSignInHelper starts the intent with, as a stand-in can't see it --
// and a result intent that getSignInResultFromIntent() reads. silentSignIn answers the same account at once.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;
import java.lang.reflect.Method;

/**
 * A concrete final class here, where Play services declares GoogleSignInApi as an interface
 * reached through Auth.GoogleSignInApi.
 */
public final class GoogleSignInApi {
    private static final int SIGN_IN_REQUEST_CODE = 9001;
    private static final String EXTRA_ACCOUNT = "account";

    public Intent getSignInIntent(GoogleApiClient client) {
        String account = System.getProperty("stub.google.account");
        Intent data = new Intent().putExtra(EXTRA_ACCOUNT, account);
        Activity activity = (Activity) client.getContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) return;
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, SIGN_IN_REQUEST_CODE, account != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return data == null ? null : resultFor(data.getStringExtra(EXTRA_ACCOUNT));
    }

    /**
     * The client is ignored, and the answer comes from the property alone, not from any earlier
     * sign-in or sign-out.
     */
    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(resultFor(System.getProperty("stub.google.account")));
    }

    private static GoogleSignInResult resultFor(String account) {
        if (account == null) return new GoogleSignInResult(null, new Status(CommonStatusCodes.CANCELED));
        String[] f = account.split("\\|", -1);
        return new GoogleSignInResult(new GoogleSignInAccount(f[0], f.length > 1 ? f[1] : null, f.length > 2 ? f[2] : null),
                Status.RESULT_SUCCESS);
    }
}
