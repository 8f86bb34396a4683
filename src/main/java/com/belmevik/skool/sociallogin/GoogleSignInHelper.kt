/*
 * Wraps Google Sign-In for one activity and reports the outcome through OnGoogleSignInListener.
 * connect() must run first. It builds sign-in options that ask for an ID token and the email, then
 * builds a GoogleApiClient that is auto-managed by the activity and uses this helper as its
 * connection-failure listener. signIn() launches the sign-in screen with RC_SIGN_IN. The host
 * activity must forward its result to onActivityResult, which passes the account on success or
 * shows a toast and reports an error.
 */
package com.belmevik.skool.sociallogin

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.OptionalPendingResult
import com.belmevik.skool.R

class GoogleSignInHelper(
    mActivity: Activity,
    monGoogleSignInListener: OnGoogleSignInListener
) :
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Nullable, but connect() and signIn() dereference it with !!, so it must be set when they
     * run.
     */
    var activity: Activity? = mActivity
    var onGoogleSignInListener: OnGoogleSignInListener? = monGoogleSignInListener
    internal var gso: GoogleSignInOptions? = null
    internal var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Request code given to startActivityForResult; onActivityResult ignores results carrying any
     * other code.
     */
    val RC_SIGN_IN = 9001
    var googleSignInClient: GoogleSignInClient? = null


    interface OnGoogleSignInListener {
        fun OnGSignInSuccess(googleSignInAccount: GoogleSignInAccount?)

        fun OnGSignInError(error: String)
    }

    /**
     * Until this runs, mGoogleApiClient is null and onStart() and signIn() do nothing. The cast
     * throws ClassCastException if the activity is not a FragmentActivity.
     */
    fun connect() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity!!.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        mGoogleApiClient =
            GoogleApiClient.Builder(activity!!)
                .enableAutoManage(activity as FragmentActivity, this@GoogleSignInHelper)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()
    }

    fun onStart() {
        var silentSignIn: OptionalPendingResult<GoogleSignInResult>? = null
        // Silent sign-in is only attempted once connect() has built the client.
        mGoogleApiClient?.let {
            silentSignIn = Auth.GoogleSignInApi.silentSignIn(it)
        }
        if (silentSignIn != null && silentSignIn!!.isDone()) {
// There's immediate result available; it is not used further.
            val opr = silentSignIn!!.get()
        } else if (silentSignIn != null) {
// There's no immediate result ready; the async callback ignores it.
            silentSignIn!!.setResultCallback { }
        }
    }

    fun signIn() {
        mGoogleApiClient?.let {
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(it)
            // When already connected, the previously chosen default account is cleared and the
            // client reconnects before the sign-in screen starts.
            if (it.isConnected) {
                it.clearDefaultAccountAndReconnect()
            }
            activity!!.startActivityForResult(signInIntent, RC_SIGN_IN)
        }

    }

    fun signOut() {
        googleSignInClient?.signOut()

    }

    /**
     * Passes the account unchanged, so the listener must accept null.
     */
    private fun handleSignInResult(acct: GoogleSignInAccount?) {
        if (onGoogleSignInListener != null) {
            onGoogleSignInListener!!.OnGSignInSuccess(acct)
        }

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {

        if (requestCode == RC_SIGN_IN) {
            // The !! throws if no sign-in result can be read from the returned intent.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)!!
            if (result.isSuccess()) {
                handleSignInResult(result.getSignInAccount())
            } else {
                // On failure, the user sees a toast and the listener receives the same message
                // text.
                Toast.makeText(activity, "Google Sign In failed", Toast.LENGTH_SHORT).show()
                onGoogleSignInListener?.OnGSignInError("Google Sign In failed")
            }
        }
    }

    /**
     * Only shows a toast; the listener is not notified of connection failures.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Toast.makeText(activity, "Google Play Services error.", Toast.LENGTH_SHORT).show()
    }
}
