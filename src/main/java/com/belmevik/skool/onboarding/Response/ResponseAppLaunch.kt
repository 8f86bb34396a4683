/*
 * Holds a status string, a numeric status code and a message, all nullable.
 */
package com.belmevik.skool.onboarding.Response

data class ResponseAppLaunch(
    val status: String? = null,
    var status_code: Int? = null,
    val message: String? = null
)
