package com.belmevik.skool.login

/**
 * The stored profile reply read through the login models.
 */
data class MainResponse(val response: Response = Response())
