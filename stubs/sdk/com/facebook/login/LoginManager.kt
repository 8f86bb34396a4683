// Stand-in for the Facebook SDK's LoginManager and LoginResult, written for this project's code. Setting: JVM system property
// stub.facebook.account = "Name|email|id" names the account that logs in; unset, the login is cancelled (FacebookCallback.onCancel).
// As in the real flow the answer reaches the activity's onActivityResult (request code LOGIN_REQUEST_CODE; called reflectively on
// the main looper, as no login screen runs here), and the app hands it to its CallbackManager.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import org.json.JSONObject

class LoginResult internal constructor(val accessToken: AccessToken)

class LoginManager private constructor() {
    /**
     * A CallbackManager not made by Factory fails here with a cast exception, whereas the SDK
     * throws FacebookException.
     */
    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as CallbackManagerImpl).loginCallback = callback
    }

    /**
     * The permissions argument is ignored, whereas the SDK throws FacebookException when given
     * publish permissions.
     */
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) {
        val account = System.getProperty("stub.facebook.account")
        val data = Intent().putExtra("account", account)
        Handler(Looper.getMainLooper()).post {
            if (activity.isDestroyed) return@post
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, LOGIN_REQUEST_CODE, if (account != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        }
    }

    companion object {
        const val LOGIN_REQUEST_CODE = 64206
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance

        internal fun deliver(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>) {
            val account = data?.getStringExtra("account")
            if (resultCode != Activity.RESULT_OK || account == null) return callback.onCancel()
            val f = account.split("|")
            val profile = JSONObject().put("name", f[0]).put("email", f.getOrElse(1) { "" }).put("id", f.getOrElse(2) { "" })
            callback.onSuccess(LoginResult(AccessToken(profile)))
        }
    }
}
