/*
 * Pairs a required Chapter with a required LevelKey; neither may be null.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class Response(
    val chapter: Chapter,
    val level_key: LevelKey
)
