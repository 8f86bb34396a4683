/*
 * Subject record nested in Chapter; both types carry board_id, class_id, status and timestamps.
 */
package com.belmevik.skool.quizPerformance.performancemodel

data class Subject(
    val board_id: Int,
    val class_id: Int,
    val created_at: String,
    val id: Int,
    val image: String,
    val status: String,
    val subject_code: String,
    val subject_name: String,
    val updated_at: String
)
