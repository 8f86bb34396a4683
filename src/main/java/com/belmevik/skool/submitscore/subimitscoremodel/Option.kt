/*
 * Immutable data holder for one option's four choice texts, correct answer, image and sequence
 * number.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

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
