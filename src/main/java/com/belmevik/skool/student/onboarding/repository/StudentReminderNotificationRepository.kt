/*
 * Calls the student-reminder endpoint with a board id and a class id, authorised by the caller's
 * token. One shared instance is handed out from the companion. Each call runs through safeApiCall
 * on the IO dispatcher and returns a ResultWrapper of ResponseStudentReminder.
 */
package com.belmevik.skool.student.onboarding.repository

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.onboarding.model.ResponseStudentReminder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StudentReminderNotificationRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    companion object {
        private var networkStudentReminderRepository: StudentReminderNotificationRepository? =
            null

        fun instance(): StudentReminderNotificationRepository {
            // The lock on the companion keeps concurrent first calls from creating two instances.
            synchronized(this) {
                if (networkStudentReminderRepository == null) {
                    networkStudentReminderRepository = StudentReminderNotificationRepository()
                }
                return networkStudentReminderRepository!!
            }
        }
    }

    /**
     * Both ids may be null and are passed to the service unchanged.
     */
    suspend fun setStudentReminder(
        token: String,
        board_id: Int?,
        class_id: Int?,
    ): ResultWrapper<ResponseStudentReminder> {
        val apiServices = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) {
            apiServices.setStudentReminder(board_id, class_id)
        }
    }
}
