/*
 * Process-wide state and helpers. onCreate publishes the instance in two static fields, sets up
 * the Paper store and CommonManger, starts loading the app-open ad into isAdLoading, and tries to
 * load the native credential library. Screens then reach the instance through getApplication() for
 * analytics events, the guest check and session flags, which are lost when the process dies. Both
 * static fields stay null until onCreate has run, so getApplication() must not be called earlier.
 */
package com.belmevik.skool;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.belmevik.skool.common.AppConstant;
import com.belmevik.skool.common.CommonManger;
import com.belmevik.skool.sharef.AppPreferenceManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import io.paperdb.Paper;

/**
 * The app's Application: reachable from anywhere through the static fields; holds the app-open ad
 * and the session flags that live as long as the process.
 */
public class BelmevikSkoolApplication extends Application {
    /**
     * Both statics are assigned the same instance in onCreate.
     */
    public static BelmevikSkoolApplication application;
    public static BelmevikSkoolApplication mapplication;

    public AppOpenAdManager appOpenAdManager;
    /** True while the app-open ad loads, false once it has loaded or failed. */
    public final MutableLiveData<Boolean> isAdLoading = new MutableLiveData<>();
    /** Whether the native CredentialHelper library could be loaded. */
    public boolean isCredentialLibLoaded;
    /** Set once the consent sheet has been opened in this launch. */
    public boolean uniqueLaunchForPopUp;
    private boolean uniqueLaunchForIntro;
    private boolean adXEnabledFromFirebaseConfig;

    public static BelmevikSkoolApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        mapplication = this;
        // Paper must be initialised before any Paper read or write in the process, and doing it at
        // the start of onCreate covers every later component.
        Paper.init(this);
        // Each channel that CommonManger passes to this callback becomes a Firebase Cloud
        // Messaging topic subscription, so pushes sent to that topic reach the device.
        CommonManger.initialize(this, channel -> FirebaseMessaging.getInstance().subscribeToTopic(channel));
        appOpenAdManager = new AppOpenAdManager(this);
        // The load starts at launch with the country code stored by an earlier run, and loadAd
        // drives isAdLoading, which screens can observe.
        appOpenAdManager.loadAd(isAdLoading, AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.Companion.getCOUNTRY_CODE()));
        // A missing or incompatible native library gives false instead of a crash, so
        // isCredentialLibLoaded must be checked before any native call.
        isCredentialLibLoaded = loadCredentialLibrary();
    }

    private static boolean loadCredentialLibrary() {
        try {
            System.loadLibrary("credential-helper");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public void logFirebaseEvent(String name) {
        FirebaseAnalytics.getInstance(this).logEvent(name, null);
    }

    /** A user is a guest until a profile is stored by sign-up or login (logout clears it). */
    public boolean isGuestUser() {
        return AppPreferenceManager.getInstanced(this).getString("UPDATE_PROFILE_DATA").isEmpty();
    }

    public boolean isUniqueLaunchForPopUp() {
        return uniqueLaunchForPopUp;
    }

    public void setUniqueLaunchForPopUp(boolean value) {
        uniqueLaunchForPopUp = value;
    }

    public boolean isUniqueLaunchForIntro() {
        return uniqueLaunchForIntro;
    }

    public void setUniqueLaunchForIntro(boolean value) {
        uniqueLaunchForIntro = value;
    }

    public boolean isAdXEnabledFromFirebaseConfig() {
        return adXEnabledFromFirebaseConfig;
    }

    public void setAdXEnabledFromFirebaseConfig(boolean value) {
        adXEnabledFromFirebaseConfig = value;
    }
}
