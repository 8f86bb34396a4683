/*
 * Requests for the student OTP flow: exchanging a user token request for a TokenResponse, and
 * asking the server to resend an OTP. Callers get one lazily created shared instance from the
 * companion. Each call builds an API service tied to the caller's token, then runs the request
 * through ApiCallHandler.safeApiCall on the IO dispatcher, so the result arrives wrapped in a
 * ResultWrapper.
 */
package com.belmevik.skool.student.onboarding.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.onboarding.model.OtpRequestModel
import com.belmevik.skool.teacher.otp.model.TokenResponse
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.utils.UserTokenRequest

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StudentOtpRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var networkRepository: StudentOtpRepository? = null

        fun instance(): StudentOtpRepository {
            // Locking on the companion stops two threads that call at once from each creating
            // their own instance.
            synchronized(this) {
                if (networkRepository == null) {
                    networkRepository = StudentOtpRepository()
                }
                return networkRepository!!
            }
        }
    }


    suspend fun loginToken(parameters: UserTokenRequest, token: String): ResultWrapper<TokenResponse> {
        // The service is built on every call from the token given, so a changed token applies from
        // the next request on.
        val apiServices = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiServices.teacherLoginToken(parameters)
        }
    }

    suspend fun resendOtp(parameters: OtpRequestModel, token: String): ResultWrapper<BaseResponse> {
        val apiServices = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiServices.resendOtpStudent(parameters)
        }
    }

}
