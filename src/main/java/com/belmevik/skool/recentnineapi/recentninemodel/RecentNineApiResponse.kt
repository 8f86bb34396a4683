/*
 * Top-level reply wrapping status, status code, message and the Response payload.
 */
package com.belmevik.skool.recentnineapi.recentninemodel

data class RecentNineApiResponse(
    val message: String,
    val response: Response,
    val status: String,
    val status_code: Int
)
