// Stand-in for Firebase In-App Messaging (no campaigns server here): events and click listeners are accepted and logged; no message is ever shown.
package com.google.firebase.inappmessaging

import android.util.Log

class FirebaseInAppMessaging private constructor() {
    fun triggerEvent(eventName: String) {
        Log.i(TAG, "triggerEvent $eventName")
    }

    /**
     * The listener is only logged, not kept, unlike Firebase, which calls it when a message is
     * clicked.
     */
    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        Log.i(TAG, "addClickListener ${listener.javaClass.name}")
    }

    companion object {
        private const val TAG = "FirebaseInAppMessaging"
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
