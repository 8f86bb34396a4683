// Stand-in for FCM's RemoteMessage: holds the data map a run delivers (and a sender, if given).
package com.google.firebase.messaging

class RemoteMessage @JvmOverloads constructor(val data: Map<String, String>, val from: String? = null)
