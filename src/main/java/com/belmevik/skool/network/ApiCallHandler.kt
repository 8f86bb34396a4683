/*
 * Runs a suspending API call on a given dispatcher and sorts every outcome into a ResultWrapper,
 * so callers never see the exception itself.
 */
package com.belmevik.skool.network

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

object ApiCallHandler {

    /** Runs the call on the dispatcher and wraps its result or failure. */
    suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> {
        // Switches to the dispatcher for the call and its error handling, then returns to the
        // caller's context.
        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                // IOException means no reply came (NetworkError). HttpException keeps its status
                // code and body. Anything else becomes a GenericError with neither.
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError(throwable.message)
                    is HttpException -> ResultWrapper.GenericError(throwable.code(), errorBody(throwable))
                    else -> ResultWrapper.GenericError()
                }
            }
        }
    }

    /**
     * An error body can be read only once. If it is missing or is not valid ErrorResponse JSON,
     * the result is null.
     */
    private fun errorBody(e: HttpException): ErrorResponse? = try {
        e.response()?.errorBody()?.string()?.let { Gson().fromJson(it, ErrorResponse::class.java) }
    } catch (ex: Exception) {
        null
    }
}
