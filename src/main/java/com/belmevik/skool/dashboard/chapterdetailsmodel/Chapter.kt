/*
 * Plain data holder for one chapter's details, with nested LevelInfo, Stats and TopPerformer;
 * every property is nullable and defaults to null.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class Chapter(

    val board_id: Int? = null,
    val chapter_image: Any? = null,
    val chapter_name: String? = null,
    val chapter_number: Int? = null,

    val easy: Int? = null,
    val medium: Int? = null,
    val hard: Int? = null,
    val class_id: Int? = null,
    val id: Int? = null,

    val level_info: LevelInfo? = null,
    val stats: Stats? = null,
    val status: String? = null,
    val subject_id: Int? = null,
    val top_performer: TopPerformer? = null
)
