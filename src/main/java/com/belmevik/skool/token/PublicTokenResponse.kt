package com.belmevik.skool.token

/**
 * Reply of oauth/token; access_token is the raw token the app stores under "token_type".
 */
data class PublicTokenResponse(val access_token: String? = null)
