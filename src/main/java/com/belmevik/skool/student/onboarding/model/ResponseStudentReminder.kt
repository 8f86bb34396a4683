/*
 * Holds optional status text, numeric status code and message, all defaulting to null.
 */
package com.belmevik.skool.student.onboarding.model

data class ResponseStudentReminder(
    val status: String?=null,
    val status_code: Int?=null,
    val message: String?=null,
)
