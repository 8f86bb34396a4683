/*
 * Gson models nested as envelope, question list, question and options. Every field is nullable, so
 * readers have to check each level.
 */
package com.belmevik.skool.student.introquiz.model

/**
 * Reply of sample-question: the two intro quiz questions.
 */
data class ResponseSampleQuestion(
    val status_code: Int? = null,
    val message: String? = null,
    val response: SampleQuestionResponse? = null
)

data class SampleQuestionResponse(val question: List<SampleQuestion>? = null)

data class SampleQuestion(
    val question_title: String? = null,
    val options: Options? = null
)
