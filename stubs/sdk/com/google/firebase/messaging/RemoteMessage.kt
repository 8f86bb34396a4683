// Stand-in for FCM's RemoteMessage: holds the data map a run delivers (no sender: nothing comes from an FCM topic here).
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>) {
    val from: String? = null
}
