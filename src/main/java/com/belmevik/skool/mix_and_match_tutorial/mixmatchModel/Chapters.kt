/*
 * Holds one chapter's data. Only setCheckBox is mutable, so a selection mark can be toggled in
 * place while the other fields stay fixed.
 */
package com.belmevik.skool.mix_and_match_tutorial.mixmatchModel

import unnamed.Top_performer

data class Chapters(
    val id: Int,
    val title: String,
    val chapter_number: Int,
    val image: String,
    val subject_id: Int,
    val total_played_user: String,
    val top_performer: Top_performer,
    var setCheckBox: Boolean,
)
