/*
 * Sends a report string to the server through ApiInterface. ApiCallHandler.safeApiCall runs the
 * call on the IO dispatcher and wraps the outcome in a ResultWrapper, so the caller gets a result
 * value for failures.
 */
package com.belmevik.skool.exception.repository

import com.belmevik.skool.exception.response.ApiExceptionResponse
import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ApiExceptionRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    suspend fun apiException(message: String): ResultWrapper<ApiExceptionResponse> {
        // A fresh client is built on every report rather than cached.
        val client = ApiClient.get("")
            .create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            client.apiException(message = message)
        }
    }

    companion object {
        private var apiExceptionRepository: ApiExceptionRepository? = null

        /**
         * Synchronized so concurrent first calls create one shared instance; after the first call
         * the result is never null despite the nullable type.
         */
        @Synchronized
        fun instance(): ApiExceptionRepository? {
            if (apiExceptionRepository == null) {
                apiExceptionRepository = ApiExceptionRepository()
            }
            return apiExceptionRepository
        }
    }
}
