/*
 * Holds optional history stats and quiz list, both defaulting.
 */
package com.belmevik.skool.onboarding.model

data class ResponseClass(

    val history_stats: HistoryStats? = null,

    val quiz: List<QuizObj>? = emptyList()

)
