package com.belmevik.skool.student.introquiz.model

/**
 * Options A to D of a sample question; correct_answer is the letter of the right one.
 */
data class Options(
    val option_A: String? = null,
    val option_B: String? = null,
    val option_C: String? = null,
    val option_D: String? = null,
    val correct_answer: String? = null
)
