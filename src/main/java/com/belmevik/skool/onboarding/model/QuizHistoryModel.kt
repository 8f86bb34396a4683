/*
 * Plain data holder for a message, ResponseClass payload, status and code.
 */
package com.belmevik.skool.onboarding.model

data class QuizHistoryModel(
    val message: String? = null,
    val response: ResponseClass? = null,
    val status: String? = null,
    val status_code: Int? = null
)
