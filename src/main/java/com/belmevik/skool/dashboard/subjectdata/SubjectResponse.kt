/*
 * Wraps a Response with message and status; only status_code is required.
 */
package com.belmevik.skool.dashboard.subjectdata

data class SubjectResponse(
    val message: String? = null,
    val response: Response? = null,
    val status: String? = null,
    val status_code: Int
)
