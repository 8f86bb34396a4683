/*
 * Optional HelpTextX help_text, plus level and status strings, all defaulting to null.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class MEDIUM(
    val help_text: HelpTextX? = null,
    val level: String? = null,
    val status: String? = null
)
