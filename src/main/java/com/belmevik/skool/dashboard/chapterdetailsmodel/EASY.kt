/*
 * Easy-level entry holding its help text, an integer level and a status.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class EASY(
    val help_text: HelpText? = null,
    val level: Int? = null,
    val status: String? = null
)
