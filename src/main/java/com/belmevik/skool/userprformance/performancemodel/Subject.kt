/*
 * Holds one subject record; every field is non-null, and created_at, updated_at and status stay
 * plain strings.
 */
package com.belmevik.skool.userprformance.performancemodel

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
