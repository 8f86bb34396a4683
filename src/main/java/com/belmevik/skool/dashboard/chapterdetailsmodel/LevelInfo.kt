/*
 * Groups EASY, HARD and MEDIUM lists; empty by default, but still nullable.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class LevelInfo(
    val EASY:List<EASY>? =emptyList(),
    val HARD:List<HARD>? =emptyList(),
    val MEDIUM:List<MEDIUM>? =emptyList()
)
