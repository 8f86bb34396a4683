/*
 * Four required, non-null strings L1 to L4; none has a default.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class LevelKey(
    val L1: String,
    val L2: String,
    val L3: String,
    val L4: String
)
