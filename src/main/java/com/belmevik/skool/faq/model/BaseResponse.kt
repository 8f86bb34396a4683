package com.belmevik.skool.faq.model

/**
 * Envelope of the FAQ reply.
 */
data class BaseResponse(val response: Response? = null)
