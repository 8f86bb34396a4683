/*
 * Immutable data holder for one ranking entry, with rank and points kept as strings.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

data class QuizRank(
    val image: String,
    val name: String,
    val points: String,
    val rank: String,
    val school_name: String,
    val uid: String,
    val active_user: Boolean,
)
