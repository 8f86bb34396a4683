package com.belmevik.skool.staticmasterdata

/**
 * Envelope of the global-config reply; the payload is in response.
 */
data class BaseResponse(val response: Response? = null)
