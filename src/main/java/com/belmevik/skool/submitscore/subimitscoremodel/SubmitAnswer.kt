/*
 * A plain record of an untyped answer, its id and its time; it is not Parcelable.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

data class SubmitAnswer(
    val answer: Any,
    val id: Int,
    val time: Int
)
