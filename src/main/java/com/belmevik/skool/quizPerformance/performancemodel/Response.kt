/*
 * Joins one Chapter, its list of Questionset entries, and the QuizStats.
 */
package com.belmevik.skool.quizPerformance.performancemodel

data class Response(
    val chapter: Chapter,
    val questionset: List<Questionset>,
    val quiz_stats: QuizStats
)
