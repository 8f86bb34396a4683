/*
 * Fetches the student profile for a given token through one shared repository instance. The
 * request runs on the IO dispatcher through ApiCallHandler.safeApiCall, which returns the outcome
 * as a ResultWrapper.
 */
package com.belmevik.skool.utils

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StudentProfileRepository {

    companion object {
        private var networkRepository: StudentProfileRepository? = null

        /**
         * Synchronized on the companion, so concurrent first calls still create only one instance.
         */
        fun instance() = synchronized(this) {
            networkRepository ?: StudentProfileRepository().also {
                networkRepository = it
            }
        }
    }

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getStudentProfile(
        token: String
    ): ResultWrapper<BaseResponse> {
        // A new service is built on every call, so each request carries the token passed in.
        val baseResponse = ApiClient.getwithToken(token).create(
            ApiInterface::class.java
        )
        return ApiCallHandler.safeApiCall(dispatcher) {
            baseResponse.getStudentProfile()
        }
    }
}
