/*
 * Callback for a tap that passes a chapter position together with subject and class positions.
 */
package com.belmevik.skool.utils

interface OnRecyclerViewClickWithParentChild {
    fun onClick(chapterPosition: Int, subjectPosition: Int, classPosition : Int)
}
