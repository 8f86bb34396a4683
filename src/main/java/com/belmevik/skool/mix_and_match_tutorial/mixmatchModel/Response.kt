/*
 * Wraps a list of Subjects as one value, with data-class equality and copying.
 */
package com.belmevik.skool.mix_and_match_tutorial.mixmatchModel

data class Response(
    val subjects: List<Subjects>
)
