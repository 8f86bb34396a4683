package com.belmevik.skool.stats

/**
 * One subject's share of the questions played or right answers; ratio like "45%".
 */
data class Breakup__1(
    val name: String = "",
    val total: Int = 0,
    val ratio: String = ""
)
