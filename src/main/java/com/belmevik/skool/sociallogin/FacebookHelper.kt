/*
 * Wraps the Facebook SDK's shared LoginManager so that one callback receives every login outcome
 * and passes it to the listener. The constructor registers that callback, so the helper must exist
 * before connect() is called. The Activity must forward onActivityResult, or the callback never
 * fires. On success a second, asynchronous Graph me-request runs, and the listener is called only
 * when it completes.
 */
package com.belmevik.skool.sociallogin

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Facebook login for one Activity: connect() starts the login; the Activity forwards its
 * onActivityResult here. After a login the user's profile (id, name, email) is fetched and handed
 * to the listener as a GraphResponse; a cancelled or failed login hands over an error text.
 */
class FacebookHelper(
    private val activity: Activity,
    private val onFbSignInListener: OnFbSignInListener
) {
    interface OnFbSignInListener {
        fun OnFbSignInComplete(graphResponse: GraphResponse?, error: String?)
    }

    /**
     * Carries the login screen's result to the callback registered in init, and lives as long as
     * this helper.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // On this path the error argument is always null, and any Graph error stays inside
                // the response object.
                GraphRequest.newMeRequest(result.accessToken) { _, response ->
                    onFbSignInListener.OnFbSignInComplete(response, null)
                }.executeAsync()
            }

            override fun onCancel() {
                onFbSignInListener.OnFbSignInComplete(null, "Facebook login cancelled")
            }

            override fun onError(error: FacebookException) {
                // error.message can be null, so the listener may receive null for both arguments.
                onFbSignInListener.OnFbSignInComplete(null, error.message)
            }
        })
    }

    fun connect() {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
