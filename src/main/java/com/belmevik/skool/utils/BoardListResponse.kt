package com.belmevik.skool.utils

/**
 * Unimported Response resolves to com.belmevik.skool.utils, not the performance model; status_code
 * alone is mutable.
 */
data class BoardListResponse(
    val status: String?=null,
    var status_code: Int?=null,
    val message: String?=null,
    val response: Response?=null
)
