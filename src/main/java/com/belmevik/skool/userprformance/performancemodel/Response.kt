/*
 * Bundles one chapter with its question sets and quiz statistics.
 */
package com.belmevik.skool.userprformance.performancemodel

data class Response(
    val chapter: Chapter,
    val questionset: List<Questionset>,
    val quiz_stats: QuizStats
)
