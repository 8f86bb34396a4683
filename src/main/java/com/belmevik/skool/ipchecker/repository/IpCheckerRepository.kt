/*
 * Fetches an IP block-country check through an API client built from the caller's token. It runs
 * the request through ApiCallHandler.safeApiCall on the IO dispatcher and returns the outcome as a
 * ResultWrapper. Callers share one repository obtained from instance().
 */
package com.belmevik.skool.ipchecker.repository

import com.belmevik.skool.ipchecker.model.IpCheckerResponse
import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IpCheckerRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getIpCheckForBlockCountry(
        token: String,
        countryIp: String? = null
    ): ResultWrapper<IpCheckerResponse?> {
        // The service is built from the token on each call rather than stored, so each request
        // uses the token passed to it.
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.getIpCheckForBlockCountry(countryIp)
        }
    }

    companion object {
        private var ipCheckerRepository: IpCheckerRepository? = null

        fun instance(): IpCheckerRepository {
            // Locking on the companion object stops two threads from each creating an instance.
            synchronized(this) {
                if (ipCheckerRepository == null) {
                    ipCheckerRepository = IpCheckerRepository()
                }
                return ipCheckerRepository!!
            }
        }
    }
}
