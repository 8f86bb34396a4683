/*
 * Holds the fields of a token request. grant_type defaults to "password", and username, password
 * and refresh_token may be null.
 */
package com.belmevik.skool.utils

data class UserTokenRequest(
    var grant_type: String = "password",
    val client_id: String,
    val client_secret: String,
    val username: String? = null,
    val password: String? = null,
    var scope: String ="",
    var refresh_token: String? = null
)
