package com.belmevik.skool.staticmasterdata

/**
 * Envelope of the global-config reply; the payload is in response.
 */
data class BaseResponse(
    val status: String? = null,
    val status_code: Int? = null,
    val message: String? = null,
    val response: Response? = null
)
