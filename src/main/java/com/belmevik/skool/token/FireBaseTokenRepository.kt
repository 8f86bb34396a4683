/*
 * Wraps the Firebase token API call in one lazily created, shared repository. Each
 * getFireBaseToken call builds a fresh ApiInterface from a client authorised with the given token.
 * It then hands the request to ApiCallHandler.safeApiCall on the IO dispatcher, which returns the
 * outcome as a ResultWrapper.
 */
package com.belmevik.skool.token

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FireBaseTokenRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Sends the Firebase token request through a client authorised with [token].
     */
    suspend fun getFireBaseToken(
        parameters: FirebaseTokenRequest,token:String): ResultWrapper<FirebaseTokenResponse?> {
        val instance: ApiInterface = ApiClient.getwithToken(token).create<ApiInterface>(
            ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(
            dispatcher,
            {  instance.getFireBaseToken(parameters)}
        )

    }

    companion object {
        private var networkRepository: FireBaseTokenRepository? = null

        fun instance(): FireBaseTokenRepository? {
            // Locking on the companion object means concurrent first calls create only one
            // repository, and every later call returns that same one.
            synchronized(this) {
                if (networkRepository == null) {
                    networkRepository = FireBaseTokenRepository()
                }
                return networkRepository
            }
        }
    }
}
