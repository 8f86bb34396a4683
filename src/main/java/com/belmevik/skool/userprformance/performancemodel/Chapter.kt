/*
 * Holds one chapter record as immutable properties: its board, class and subject ids, name, image,
 * status, timestamps and a nested Subject.
 */
package com.belmevik.skool.userprformance.performancemodel

/**
 * chapter_number is typed Any, so check its runtime type before treating it as a number or as
 * text.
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
