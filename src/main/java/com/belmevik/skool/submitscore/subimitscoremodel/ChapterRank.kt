/*
 * Immutable ranked-entry record; points and rank are strings, not numbers.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

data class ChapterRank(
    val image: String,
    val name: String,
    val points: String,
    val rank: String,
    val school_name: String,
    val uid: String,
    val active_user: Boolean
)
