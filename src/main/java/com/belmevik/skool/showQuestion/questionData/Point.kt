/*
 * Plain data record pairing a points value and point_type with a from_seconds to to_seconds range.
 */
package com.belmevik.skool.showQuestion.questionData

data class Point(
    val from_seconds: Int,
    val point_type: String,
    val points: Int,
    val to_seconds: Int
)
