package com.belmevik.skool.showQuestion.questionData

/**
 * The quiz a play reply is for: a chapter quiz (chapter, mode, level) or a share-code quiz (name,
 * code, end date).
 */
data class Quiz(
    val id: Int? = null,
    val chapter_id: Int? = null,
    val chapter_name: String? = null,
    val mode: String? = null,
    val level: Int? = null,
    val total_questions: Int? = null,
    val quiz_name: String? = null,
    val share_code: String? = null,
    val end_date: String? = null
)
