/*
 * Holds the results of one quiz play: correct answers, attempts, score, rank, level, mode, play
 * time and when it was played.
 */
package com.belmevik.skool.userprformance.performancemodel

/**
 * Only mode is nullable. It becomes "Easy" when the caller leaves it out, but an explicit null is
 * kept.
 */
data class QuizStats(
    val correct_answer: Int,
    val level: Int,
    val mode: String? = "Easy",
    val played_on: String,
    val rank: String,
    val score: Int,
    val time_taken: Int,
    val total_attempted: Int
)
