/*
 * Firebase token request body; each field is nullable and defaults to null.
 */
package com.belmevik.skool.token

data class FirebaseTokenRequest(
    var device_id: String? = null,
    var token: String? = null,
    var ga_id: String? = null,
    var android_id: String? = null
)
