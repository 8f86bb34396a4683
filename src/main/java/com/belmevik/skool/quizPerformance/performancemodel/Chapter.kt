/*
 * Immutable chapter record that nests a full Subject object next to its plain subject_id field.
 */
package com.belmevik.skool.quizPerformance.performancemodel

/**
 * chapter_number is typed Any, so callers must check its type before use.
 */
data class Chapter(
    val board_id: Int,
    val chapter_image: String,
    val chapter_name: String,
    val chapter_number: Any,
    val class_id: Int,
    val created_at: String,
    val id: Int,
    val status: String,
    val subject: Subject,
    val subject_id: Int,
    val updated_at: String
)
