/*
 * Holds the user request object nested in an API response.
 */
package com.belmevik.skool.activity.model

data class Response(
    val userrequest: Userrequest
)
