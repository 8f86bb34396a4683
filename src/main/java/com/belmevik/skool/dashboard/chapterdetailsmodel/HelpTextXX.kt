/*
 * Same four optional L1 to L4 strings, each defaulting to null.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class HelpTextXX(
    val L1: String? = null,
    val L2: String? = null,
    val L3: String? = null,
    val L4: String? = null
)
