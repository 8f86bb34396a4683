/*
 * Four optional strings, L1 to L4, each null when not supplied.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class HelpTextX(
    val L1: String? = null,
    val L2: String? = null,
    val L3: String? = null,
    val L4: String? = null
)
