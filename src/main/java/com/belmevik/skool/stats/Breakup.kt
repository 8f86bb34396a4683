package com.belmevik.skool.stats

/**
 * One subject's share of the quizzes taken; ratio like "33.6%", color like "#F94144".
 */
data class Breakup(
    val name: String = "",
    val total: Int = 0,
    val ratio: String = "",
    val color: String = ""
)
