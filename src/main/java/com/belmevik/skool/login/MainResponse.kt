package com.belmevik.skool.login

/**
 * The stored profile reply read through the login models.
 */
data class MainResponse(
    val status: String? = null,
    val message: String? = null,
    val response: Response = Response()
)
