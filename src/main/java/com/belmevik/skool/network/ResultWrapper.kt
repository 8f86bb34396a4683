/*
 * Three outcomes: a value, a server error with an optional code and body, or no reply at all.
 */
package com.belmevik.skool.network

/**
 * Outcome of a call made through ApiCallHandler.safeApiCall.
 */
sealed class ResultWrapper<out T> {
    /**
     * The value can be null when T is nullable.
     */
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    /** The server answered with an error status; error is its body when that parses. */
    data class GenericError(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<Nothing>()

    /** No answer could be had (no connection, timeout). */
    data class NetworkError(val message: String? = null) : ResultWrapper<Nothing>()
}
