/*
 * Immutable record of a top performer's image, score and title, all optional.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class TopPerformer(val image: String? = null, val score: String? = null, val title: String? = null)
