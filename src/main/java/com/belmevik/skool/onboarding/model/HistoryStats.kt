/*
 * Holds counts of questions and quizzes played, plus the right answers as text.
 */
package com.belmevik.skool.onboarding.model

data class HistoryStats(
    val question_played: Int? = null,
    val quiz_played: Int? = null,
    val right_answers: String? = null
)
