/*
 * Holds four optional strings, L1 to L4, each defaulting to null.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class HelpText(
    val L1: String? = null,
    val L2: String? = null,
    val L3: String? = null,
    val L4: String? = null
)
