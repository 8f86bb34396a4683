/*
 * Top-level reply envelope wrapping the chapter Response payload with status fields.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

data class ChapterDetailsResponse(
    val message: String,
    val response: Response,
    val status: String,
    val status_code: Int
)
