/*
 * Server reply to a submitted report; every field may be null.
 */
package com.belmevik.skool.exception.response

data class ApiExceptionResponse(
    val status: String? = null,
    var status_code: Int? = null,
    val message: String? = null
)
