/*
 * Fetches the intro-quiz sample question from the network through one shared repository instance.
 * Each request builds an API service from a client made with the caller's token and runs the call
 * through ApiCallHandler on the IO dispatcher, so failures come back as a ResultWrapper case
 * rather than a thrown error.
 */
package com.belmevik.skool.student.introquiz.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.introquiz.model.ResponseSampleQuestion

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StudentSampleQuestionRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var studentSampleQuestionRepository: StudentSampleQuestionRepository? = null
        /**
         * Synchronizing on the companion object keeps concurrent first calls from creating two
         * repositories.
         */
        fun instance(): StudentSampleQuestionRepository? {
            synchronized(this) {
                if (studentSampleQuestionRepository == null) {
                    studentSampleQuestionRepository = StudentSampleQuestionRepository()
                }
                return studentSampleQuestionRepository
            }
        }
    }

    suspend fun getStudentSampleQuestion(token: String): ResultWrapper<ResponseSampleQuestion> {
        val api = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            api.getStudentSampleQuestion()
        }
    }
}
