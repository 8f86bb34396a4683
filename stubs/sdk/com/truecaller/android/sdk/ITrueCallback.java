// Stand-in for the Truecaller SDK's ITrueCallback, written for this project's code (see TruecallerSDK for the behaviour).
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
