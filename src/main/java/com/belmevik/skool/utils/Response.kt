package com.belmevik.skool.utils

/**
 * Payload of BoardListResponse: the boards.
 */
data class Response(val boards: List<Board>? = null)
