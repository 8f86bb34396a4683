/*
 * Every screen that extends this class installs a crash handler in onCreate, and the remaining
 * methods are helpers for subclasses. showAdOrAdx chooses between the preloaded ad of a passed
 * InterstitialAdManager and a freshly loaded one whose unit depends on the stored country code.
 * checkAppVersion compares the cached config with the running build and hands over to
 * ForceUpdateAppActivity when the build is older.
 */
package com.belmevik.skool.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.belmevik.skool.AddUnit;
import com.belmevik.skool.AppOpenAdManager;
import com.belmevik.skool.BelmevikSkoolApplication;
import com.belmevik.skool.InterstitialAdManager;
import com.belmevik.skool.activity.ForceUpdateAppActivity;
import com.belmevik.skool.exception.TopExceptionHandler;
import com.belmevik.skool.network.ErrorResponse;
import com.belmevik.skool.sharef.AppPreferenceManager;
import com.belmevik.skool.staticmasterdata.AppUpdateData;
import com.belmevik.skool.staticmasterdata.BaseResponse;
import com.belmevik.skool.student.onboarding.StudentSignUpLoginActivity;

import java.util.List;

/**
 * Base of the app's screens: crash reporting, server error display, registration entry, the
 * intro interstitial and the forced-update check.
 */
public class BaseActivity extends AppCompatActivity {
    /** The handler that was the default before any TopExceptionHandler; each one chains to it. */
    private static Thread.UncaughtExceptionHandler systemHandler;

    /**
     * A main-looper handler that subclasses can use to post work to the UI thread.
     */
    protected final Handler handlerRedirection = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        installExceptionHandler();
    }

    /** Crashes are reported through the latest created screen, then passed on to the system handler. */
    private void installExceptionHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Only a handler that is not a TopExceptionHandler is saved. Later screens therefore keep
        // the handler saved by the first screen instead of wrapping the previous screen's handler.
        if (!(current instanceof TopExceptionHandler)) systemHandler = current;
        // When there is no default handler to pass crashes on to, no handler is installed.
        if (systemHandler == null) return;
        Thread.setDefaultUncaughtExceptionHandler(systemHandler);
        // The newest screen's handler replaces the previous one, so crash reporting always goes
        // through the latest created screen.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
    }

    public Activity getActivity() {
        return this;
    }

    /** Shows the message of a server error. */
    public void handleError(ErrorResponse error) {
        String message = error.getMessage();
        // A null or empty message shows nothing.
        if (message != null && !message.isEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the sign-up / login hub; source names the screen the user came from. */
    public void startRegistration(String source) {
        startActivity(new Intent(this, StudentSignUpLoginActivity.class));
    }

    /**
     * Shows the intro quiz interstitial: the preloaded AdMob one (InterstitialAdManager.showAdWhenLoaded),
     * or a fresh AdX one when AdX is on, after which the listener moves on; with no AdX ad it only
     * dismisses the progress bar.
     */
    public void showAdOrAdx(Activity activity, @Nullable InterstitialAdManager interstitialAdManager, LifecycleOwner lifecycleOwner,
                            InterstitialAdManager.interstitialAdCompleteListener listener) {
        // The AdX route is taken when no manager is passed or the remote flag turns AdX on; only
        // otherwise is the preloaded ad used.
        if (interstitialAdManager != null && !BelmevikSkoolApplication.getApplication().isAdXEnabledFromFirebaseConfig()) {
            interstitialAdManager.showAdWhenLoaded(activity, lifecycleOwner, listener);
            return;
        }
        // The stored code "IN" selects the domestic intro unit; any other value, or none, selects
        // the international one.
        boolean india = "IN".equals(AppPreferenceManager.getInstanced(activity).getString(AppConstant.PreferenceKey.Companion.getCOUNTRY_CODE()));
        String unit = india ? AddUnit.INSTANCE.getINTERSTITIAL_INTRO_QUIZ_AD_UNIT() : AddUnit.INSTANCE.getINTERSTITIAL_INTRO_QUIZ_AD_UNIT_INTL();
        new InterstitialAdManager().loadInterstitialAd(activity, unit, new AppOpenAdManager.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                listener.onNavigateToNext();
            }

            @Override
            public void onAdNotAvailable() {
                // onNavigateToNext is not called on this path, so moving on after
                // dismissProgressBar is left to the caller.
                listener.dismissProgressBar();
            }

            @Override
            public void onAdClick() {
            }
        });
    }

    /** Opens the forced-update screen when the config's required version is newer than this build. */
    public void checkAppVersion() {
        BaseResponse config = (BaseResponse) AppPreferenceManager.getInstanced(this).getObject("global_config_response", BaseResponse.class);
        if (config == null || config.getResponse() == null) return;
        List<AppUpdateData> updates = config.getResponse().getUpdateApp();
        // The required code is taken from the second updateApp entry; with one entry or none, or a
        // null code, no update is forced. For example, a required 42 on a build with 40 opens the
        // update screen, while 40 or less does not.
        Integer required = updates.size() > 1 ? updates.get(1).getApp_version_code() : null;
        if (required != null && required > AndroidUtils.INSTANCE.getCurrentVersionCode()) {
            startActivity(new Intent(this, ForceUpdateAppActivity.class));
            // Finishing this screen means back from the update screen does not return here.
            finish();
        }
    }
}
