/*
 * Pairs a payload with a SUCCESS, ERROR or LOADING status so callers can branch on it.
 */
package com.belmevik.skool.network

data class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
    companion object {

        fun <T> success(data: T?): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        /**
         * Only error sets message; success and loading leave it null.
         */
        fun <T> error(msg: String, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T? = null): Resource<T> =
            Resource(Status.LOADING, data)
    }
}
