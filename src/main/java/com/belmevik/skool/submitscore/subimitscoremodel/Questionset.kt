/*
 * Immutable data holder for one question with its options list, answer state, points, timing and
 * hint.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

data class Questionset(
    val answer_hint: String,
    val answer_ratio: Int,
    val answer_status: String,
    val answer_value: String,
    val explaination: Any,
    val id: Int,
    val options: List<Option>,
    val points_credit: Int,
    val question_type: String,
    val time_taken: String,
    val title: String
)
