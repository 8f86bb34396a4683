/*
 * Wraps a Response payload with a message, status string and numeric status_code.
 */
package com.belmevik.skool.showQuestion.questionData

data class QuestionResponse(
    val message: String,
    val response: Response,
    val status: String,
    val status_code: Int
)
