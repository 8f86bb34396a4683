/*
 * Plain data holder for a chapter's id, image, name and number, all optional.
 */
package com.belmevik.skool.onboarding.model

data class QuestionChapter(
    val chapter_id: Int? = null,
    val chapter_image: String? = null,
    val chapter_name: String? = null,
    val chapter_number: String? = null
)
