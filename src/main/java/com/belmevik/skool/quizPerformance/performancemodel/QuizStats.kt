/*
 * Quiz result numbers; rank is a String, the other four are Int.
 */
package com.belmevik.skool.quizPerformance.performancemodel

data class QuizStats(
    val correct_answer: Int,
    val rank: String,
    val score: Int,
    val time_taken: Int,
    val total_attempted: Int
)
