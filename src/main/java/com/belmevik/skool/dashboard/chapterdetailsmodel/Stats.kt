/*
 * Four required, non-null strings with no defaults, so all must be supplied.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class Stats(
    val que_played: String,
    val quiz_played: String,
    val right_ans: String,
    val user_opted: String
)
