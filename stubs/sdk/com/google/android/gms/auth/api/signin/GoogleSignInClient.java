// Stand-in for Play services' GoogleSignInClient, written for this project's code: signing out succeeds at once.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private GoogleSignInClient() {}

    /**
     * Clears nothing, so silentSignIn still returns the property's account, whereas Play services'
     * signOut ends the cached sign-in.
     */
    public Task<Void> signOut() { return Tasks.forResult(null); }
}
