/*
 * Sends the application-launch request on the IO dispatcher and returns the outcome wrapped by
 * ApiCallHandler.safeApiCall. A single shared repository comes from instance(), but each call
 * builds a fresh service from ApiClient with the token passed in.
 */
package com.belmevik.skool.onboarding.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.onboarding.Response.ResponseAppLaunch
import kotlinx.coroutines.Dispatchers

class AppLaunchRepository {
    private val dispatcher = Dispatchers.IO

    companion object {
        private var appLaunchRepository: AppLaunchRepository? = null
        fun instance(): AppLaunchRepository {
            // Locking on the companion stops two threads from each creating an instance.
            synchronized(this) {
                if (appLaunchRepository == null) {
                    appLaunchRepository = AppLaunchRepository()
                }
                return appLaunchRepository!!
            }
        }
    }

    suspend fun applicationLaunch(
        token:String?,
        isGuestSessionNeedToUpdate: Boolean? = false,
        deviceId: String?
    ): ResultWrapper<ResponseAppLaunch> {
        val apiservice = ApiClient.getwithToken(token).create(ApiInterface::class.java)


       // deviceId is force-unwrapped inside the block, so a null deviceId throws a
       // NullPointerException there.
       return ApiCallHandler.safeApiCall(dispatcher) {apiservice.applicationLaunch(deviceId!!, isGuestSessionNeedToUpdate) }
    }
}
