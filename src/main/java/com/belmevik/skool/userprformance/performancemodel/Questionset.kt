/*
 * Holds one question as immutable values: its title, type, hint, explanation, answer status,
 * answer ratio, points, LaTeX flag, time taken and its list of options.
 */
package com.belmevik.skool.userprformance.performancemodel

/**
 * answer_value is typed Any, so check its runtime type before using it.
 */
data class Questionset(
    val answer_hint: String,
    val answer_ratio: Int,
    val answer_status: String,
    val explaination: String,
    val answer_value: Any,
    val id: Int,
    val is_latex: Int,
    val options: List<Option>,
    val points_credit: Int,
    val question_type: String,
    val title: String,
    val time_taken: Long
)
