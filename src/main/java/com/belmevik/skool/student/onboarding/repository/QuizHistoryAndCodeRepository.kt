/*
 * Fetches quiz data for a student: the details of a quiz looked up by a code, and the student's
 * quiz history. Each method obtains an ApiInterface from ApiClient with the given token. It then
 * runs one request through ApiCallHandler.safeApiCall on the IO dispatcher and returns a
 * ResultWrapper. The shared instance comes from instance().
 */
package com.belmevik.skool.student.onboarding.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.onboarding.model.QuizDetailsResponse
import com.belmevik.skool.onboarding.model.QuizHistoryModel
import kotlinx.coroutines.Dispatchers

class QuizHistoryAndCodeRepository {
    companion object {
        private var networkStudentRepository: QuizHistoryAndCodeRepository? = null
        fun instance(): QuizHistoryAndCodeRepository {
            synchronized(this) {
                networkStudentRepository = if (networkStudentRepository == null) QuizHistoryAndCodeRepository()
                else networkStudentRepository
                return networkStudentRepository!!
            }
        }
    }
    private val dispatcher = Dispatchers.IO

    /**
     * code and is_quiz go straight to getStudentQuizDetailsFromCode, and nothing here checks code
     * for being blank before the request is made.
     */
    suspend fun getQuizByCode(token: String, code: String, is_quiz: Boolean): ResultWrapper<QuizDetailsResponse> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.getStudentQuizDetailsFromCode(code, is_quiz)
        }
    }

    /**
     * Takes no filter and no paging, so the history returned is whatever the endpoint gives for
     * this token.
     */
    suspend fun getQuizHistory(token: String): ResultWrapper<QuizHistoryModel> {
        val apiService = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiService.getStudentQuizHistory()
        }
    }
}
