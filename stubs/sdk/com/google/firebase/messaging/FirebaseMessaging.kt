// Stand-in for Firebase Cloud Messaging (no FCM server here): a locally made token kept per install; messages are only those a run hands to deliverForTest.
package com.google.firebase.messaging

import android.app.ActivityThread
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** The install's token, made on first use; the app's messaging service then gets onNewToken, as with FCM. */
    val token: Task<String>
        get() {
            val context = ActivityThread.currentApplication()
            val prefs = context.getSharedPreferences("firebase_messaging_standin", Context.MODE_PRIVATE)
            prefs.getString("token", null)?.let { return Tasks.forResult(it) }
            // Made and kept locally, so it lasts until app data is cleared, whereas FCM's tokens
            // come from its server.
            val token = "local:" + UUID.randomUUID()
            prefs.edit().putString("token", token).apply()
            Handler(Looper.getMainLooper()).post { withService(context) { it.onNewToken(token) } }
            return Tasks.forResult(token)
        }

    /** Topics have no server here: the subscription succeeds at once. */
    fun subscribeToTopic(topic: String): Task<Void?> = Tasks.forResult<Void?>(null).also { Log.d(TAG, "subscribed to $topic") }

    companion object {
        private const val TAG = "FirebaseMessaging"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance

        /**
         * Delivers a data message to the app's FirebaseMessagingService (the one the manifest declares for
         * com.google.firebase.MESSAGING_EVENT), on the calling thread. False if there is none.
         */
        @JvmStatic
        fun deliverForTest(context: Context, data: Map<String, String>): Boolean =
            withService(context) { it.onMessageReceived(RemoteMessage(data)) }

        /** Creates the service as the host would (base context attached, onCreate), calls it, then destroys it. */
        private fun withService(context: Context, call: (FirebaseMessagingService) -> Unit): Boolean {
            val app = context.applicationContext
            val name = app.packageManager.queryIntentServices(
                Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
            ).firstOrNull()?.serviceInfo?.name
            if (name == null) {
                Log.w(TAG, "no service declared for com.google.firebase.MESSAGING_EVENT")
                return false
            }
            val service = Class.forName(name, true, app.classLoader).getDeclaredConstructor().newInstance() as FirebaseMessagingService
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(service, app)
            service.onCreate()
            try {
                // FCM calls these on a background thread; here they run on deliverForTest's
                // caller's thread or, for onNewToken, on the main thread, on a fresh service each
                // time.
                call(service)
            } finally {
                service.onDestroy()
            }
            return true
        }
    }
}
