/*
 * Hard-level entry; unlike EASY, level here is a String.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class HARD(
    val help_text: HelpTextXX? = null,
    val level: String? = null,
    val status: String? = null
)
