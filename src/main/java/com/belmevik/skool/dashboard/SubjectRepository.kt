/*
 * Fetches a student's subject dashboard data and records banner counter updates through
 * ApiInterface, wrapping each request in ApiCallHandler.safeApiCall so callers get a
 * ResultWrapper. Callers get the shared object from instance() and pass an auth token on every
 * call.
 */
package com.belmevik.skool.dashboard

import com.belmevik.skool.dashboard.subjectdata.BannerCounterResponse
import com.belmevik.skool.dashboard.subjectdata.SubjectResponse
import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SubjectRepository {

    /**
     * Handed to every safeApiCall this repository makes.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getStudentDashBoardData(
        token: String,
        classIdForMultipleClasses: String,
    ): ResultWrapper<SubjectResponse> {
        // No client is kept between calls; a new one is built from the given token each time.
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) { apiInterface.getSubjectData(classIdForMultipleClasses) }
    }

    suspend fun updateBannerCounter(
        token: String,
        bannerId: Int,
    ): ResultWrapper<BannerCounterResponse> {
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) { apiInterface.updateBannerCounter(bannerId) }
    }

    companion object {
        private var networkStudentRepository: SubjectRepository? = null

        fun instance(): SubjectRepository {
            // Locking on the companion makes concurrent first calls share one instance, and the !!
            // cannot fail because the field is set inside the lock.
            return synchronized(this) {
                if (networkStudentRepository == null) {
                    networkStudentRepository = SubjectRepository()
                }
                networkStudentRepository!!
            }
        }
    }
}
