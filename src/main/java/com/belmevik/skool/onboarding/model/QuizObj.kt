/*
 * Holds one quiz's details: board, class, section and subject ids and names, dates, scores, rank,
 * share fields and chapters, with no behavior of its own.
 */
package com.belmevik.skool.onboarding.model

/**
 * Every parameter has a default, so none must be passed; board_name, class_name, section_name and
 * status are var and can be set later.
 */
data class QuizObj(

    // response params
    val board_id: Int? = null,
    val class_id: Int? = null,
    val created_by: String? = null,
    val deep_link_url: String? = null,
    var board_name: String? = null,
    var class_name: String? = null,
    var section_name: String? = null,
    val description: String? = null,
    val end_date: String? = null,
    val no_of_question: String? = null,
    val played_by: Int? = null,
    val played_on: String? = null,
    val question_chapter: List<QuestionChapter> ? = listOf(),
    val quiz_id: Int? = null,
    val quiz_name: String? = null,
    val quiz_scheduled: String? = null,
    val quiz_type: String? = null,
    val rank: Int? = null,
    val section_id: Int? = null,
    val share_code: String? = null,
    val start_date: String? = null,
    var status: String? = null,
    val subject_id: Int? = null,
    val subject_name: String? = null,
    val total_marks: Int? = null,
    val total_score: Int? = null,
    val image_avatar: AvatarImage? = null
)
