package com.belmevik.skool.faq.model

/**
 * Envelope of the FAQ reply.
 */
data class BaseResponse(
    val status: String? = null,
    val status_code: Int? = null,
    val message: String? = null,
    val response: Response? = null
)
