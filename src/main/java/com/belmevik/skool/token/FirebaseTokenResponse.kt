/*
 * Reply to the Firebase token request; every field is nullable, defaulting to null.
 */
package com.belmevik.skool.token

data class FirebaseTokenResponse(
    val status: String? = null,
    val status_code: Int? = null,
    val message: String? = null
)
