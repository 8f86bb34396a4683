package com.belmevik.skool.teacher.otp.model

/**
 * Reply of the password grant on /oauth/token.
 */
data class TokenResponse(
    val access_token: String? = null,
    val refresh_token: String? = null
)
