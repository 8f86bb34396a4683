package com.belmevik.skool.token

/**
 * Body of the oauth/token client-credentials request; filled field by field by the caller.
 */
data class PublicTokenRequest(
    var client_id: String? = null,
    var client_secret: String? = null,
    var scope: String? = null,
    var grant_type: String? = null
)
