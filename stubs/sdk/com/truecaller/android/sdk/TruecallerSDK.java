// Stand-in for the Truecaller SDK's TruecallerSDK, written for this project's code. Setting: JVM system property
// stub.truecaller.profile = "First Last|phone|email" names the profile shared; unset, the user declines (onFailureProfileShared
// with a TrueError). As in the real flow the answer reaches the activity's onActivityResult (request code
// SHARE_PROFILE_REQUEST_CODE; called reflectively on the main looper, as no Truecaller app runs here), and the app hands it to
// onActivityResultObtained, which calls the scope's callback.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import java.lang.reflect.Method;

public final class TruecallerSDK {
    private static final int SHARE_PROFILE_REQUEST_CODE = 100;
    private static TruecallerSDK instance;
    private final ITrueCallback callback;

    private TruecallerSDK(ITrueCallback callback) { this.callback = callback; }

    public static void init(TruecallerSdkScope scope) { instance = new TruecallerSDK(scope.callback); }

    public static TruecallerSDK getInstance() {
        if (instance == null) throw new IllegalStateException("TruecallerSDK.init was not called");
        return instance;
    }

    public static void clear() { instance = null; }

    /**
     * Always true in this stub, unlike the SDK, which gives false when no usable Truecaller app is
     * on the device.
     */
    public boolean isUsable() { return true; }

    public void getUserProfile(FragmentActivity activity) {
        String profile = System.getProperty("stub.truecaller.profile");
        Intent data = new Intent().putExtra("profile", profile);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) return;
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, SHARE_PROFILE_REQUEST_CODE, profile != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != SHARE_PROFILE_REQUEST_CODE) return false;
        String profile = data == null ? null : data.getStringExtra("profile");
        if (profile == null) {
            callback.onFailureProfileShared(new TrueError());
        } else {
            String[] f = profile.split("\\|", -1);
            String[] name = f[0].split(" ", 2);
            callback.onSuccessProfileShared(new TrueProfile(name[0], name.length > 1 ? name[1] : "",
                    f.length > 1 ? f[1] : null, f.length > 2 ? f[2] : null));
        }
        return true;
    }
}
