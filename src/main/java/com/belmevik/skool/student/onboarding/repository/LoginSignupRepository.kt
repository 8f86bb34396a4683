/*
 * Sends a student's signup or login request to the server through ApiInterface and returns the
 * outcome as a ResultWrapper of BaseResponse. Callers share one repository obtained from
 * instance().
 */
package com.belmevik.skool.student.onboarding.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.onboarding.model.LoginSignupRequestStudent
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import kotlinx.coroutines.Dispatchers

class LoginSignupRepository {
    companion object {
        private var networkRepository: LoginSignupRepository? = null
        fun instance(): LoginSignupRepository {
            synchronized(this) {
                // The lock on the companion makes the null check and the creation a single step,
                // so concurrent first calls still yield only one repository; every later call
                // returns that same object.
                networkRepository = if (networkRepository == null) LoginSignupRepository()
                else networkRepository
                return networkRepository!!
            }
        }
    }
    private val dispatcher = Dispatchers.IO

    suspend fun signupLogin(token: String,request: LoginSignupRequestStudent): ResultWrapper<BaseResponse> {
        // The token comes in with each call and is not stored here, so each request uses whatever
        // token the caller holds at that moment.
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.signUpLoginStudent(request)
        }
    }



}
