/*
 * One question's record; options is Any, so callers must check its type.
 */
package com.belmevik.skool.quizPerformance.performancemodel

data class Questionset(
    val answer_hint: String,
    val id: Int,
    val options: Any,
    val question_type:String,
    val title: String
)
