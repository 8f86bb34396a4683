/*
 * Wraps a Response with a message, a status string and a numeric status_code.
 */
package com.belmevik.skool.userprformance.performancemodel

data class UserPerformanceResponce(
    val message: String,
    val response: Response,
    val status: String,
    val status_code: Int
)
