/*
 * Groups an id, title and Chapters list with a mutable isSelected flag; changing isSelected
 * changes equals and hashCode.
 */
package com.belmevik.skool.mix_and_match_tutorial.mixmatchModel

data class Subjects(
    val id: Int,
    val title: String,
    val chapters: List<Chapters>,
    var isSelected: Boolean
)
