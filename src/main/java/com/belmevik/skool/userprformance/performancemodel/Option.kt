/*
 * Holds one answer option as immutable values: its text, image, position in sequence, lettered
 * choices A to D and correct answer.
 */
package com.belmevik.skool.userprformance.performancemodel

data class Option(
    val correct_answer: String,
    val image: String,
    val option_A: String,
    val option_B: String,
    val option_C: String,
    val option_D: String,
    val option_sequence: Int,
    val option_text: String
)
