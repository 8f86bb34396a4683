/*
 * Wraps the Response payload with message, status text and numeric status code.
 */
package com.belmevik.skool.quizPerformance.performancemodel

data class QuizPerformanceResponse(
    val message: String,
    val response: Response,
    val status: String,
    val status_code: Int
)
