package com.belmevik.skool.teacher.otp.model

/**
 * Reply of the password grant on /oauth/token.
 */
data class TokenResponse(
    val token_type: String? = null,
    val expires_in: Long? = null,
    val access_token: String? = null,
    val refresh_token: String? = null
)
