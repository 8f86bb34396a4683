/*
 * Fetches leaderboard data for a student: the rank list, narrowed by optional type, subject,
 * chapter and class filters, and the subject and chapter options for a class. One shared instance
 * handles both calls. Each call gets a client for the given token, creates the API interface, and
 * runs the request through ApiCallHandler.safeApiCall on the IO dispatcher, returning a
 * ResultWrapper.
 */
package com.belmevik.skool.student.leaderborad.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.leaderborad.model.StudentLeaderBoardSubjectChapterResponse
import com.belmevik.skool.student.leaderborad.model.StudentRankListResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StudentRankRepository {
    /**
     * Passed to safeApiCall so each network request is run on the IO pool rather than the caller's
     * dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var studentRankRepository: StudentRankRepository? = null

        /**
         * Synchronized so that concurrent first calls cannot each see null and create separate
         * instances.
         */
        @Synchronized
        fun instance(): StudentRankRepository {
            if (studentRankRepository == null)
                studentRankRepository = StudentRankRepository()
            return studentRankRepository!!
        }
    }

    suspend fun getStudentRankList(
        token: String, type: Int? = null, subjectId: String?=null, chapterId: String?=null, classId: String?=null
    ): ResultWrapper<StudentRankListResponse> {
        // The client is fetched again on every call with the token passed in, so the instance
        // holds no token between calls.
        val retrofit = ApiClient.getwithToken(token)
        val apiInterface = retrofit.create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiInterface.getStudentRankList(
                type,
                subjectId,
                chapterId,
                classId
            )
        }
    }

    suspend fun getStudentLeaderBoardSubjectChapter(
        token: String, classIdForMultipleClasses: String?
    ): ResultWrapper<StudentLeaderBoardSubjectChapterResponse> {

        val retrofit = ApiClient.getwithToken(token)
        val apiInterface = retrofit.create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiInterface.getStudentLeaderBoardSubjectChapter(classIdForMultipleClasses)
        }

    }

}
