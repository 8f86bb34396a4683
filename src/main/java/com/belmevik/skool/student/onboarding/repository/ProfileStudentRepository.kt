/*
 * Wraps two authenticated student endpoints: saving an updated profile and fetching recommended
 * content for a board. Both methods follow the same path. Each gets an ApiInterface from ApiClient
 * with the caller's token, then runs its single request inside ApiCallHandler.safeApiCall on the
 * IO dispatcher, so results come back as ResultWrapper values. One instance is shared through
 * instance().
 */
package com.belmevik.skool.student.onboarding.repository

import com.belmevik.skool.dashboard.subjectdata.SubjectResponse
import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.onboarding.model.StudentProfileUpdateRequest
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import kotlinx.coroutines.Dispatchers

class ProfileStudentRepository {
    companion object {
        private var networkStudentRepository: ProfileStudentRepository? = null
        fun instance(): ProfileStudentRepository {
            synchronized(this) {
                // Synchronizing the check and creation keeps this to one repository even if
                // threads race on the first call.
                networkStudentRepository = if (networkStudentRepository == null) ProfileStudentRepository()
                else networkStudentRepository
                return networkStudentRepository!!
            }
        }
    }
    /**
     * Handed to safeApiCall for every request this repository makes.
     */
    private val dispatcher = Dispatchers.IO

    suspend fun updateProfile(token: String, requestStudent: StudentProfileUpdateRequest): ResultWrapper<BaseResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.updateStudentProfile(requestStudent)
        }
    }

    /**
     * board_id is passed unchanged to getStudentRecommendedContent, and no range check is made
     * here, so any Int reaches the request.
     */
    suspend fun getRecommendedContent(token: String, board_id: Int): ResultWrapper<SubjectResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.getStudentRecommendedContent(board_id)
        }
    }
}
