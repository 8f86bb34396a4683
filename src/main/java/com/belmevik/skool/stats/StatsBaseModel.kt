/*
 * Gson models for the user-stats reply, nested from the envelope down to the per-subject breakup
 * lists. Every field has a default, so Kotlin generates a no-arg constructor and a field missing
 * from the JSON keeps its default instead of becoming null. sincePlayed is the one field that
 * stays nullable.
 */
package com.belmevik.skool.stats

import com.google.gson.annotations.SerializedName

/**
 * Reply of userstats: the user's totals and their per-subject breakups.
 */
data class StatsBaseModel(val response: StatsResponse = StatsResponse())

data class StatsResponse(
    val overall: Overall = Overall(),
    @SerializedName("since_played")
    val sincePlayed: String? = null,
    @SerializedName("quizzes_taken")
    val quizzesTaken: QuizzesTaken = QuizzesTaken(),
    @SerializedName("questions_played")
    val questionsPlayed: QuestionsPlayed = QuestionsPlayed(),
    @SerializedName("right_answers")
    val rightAnswers: RightAnswers = RightAnswers()
)

data class Overall(
    @SerializedName("questions_played")
    val questionsPlayed: Int = 0,
    @SerializedName("quizzes_played")
    val quizzesPlayed: Int = 0,
    @SerializedName("right_answers")
    val rightAnswers: Int = 0
)

/**
 * Unlike the other two counters, total_ratio keeps its JSON name as the Kotlin name, so it needs
 * no SerializedName.
 */
data class QuizzesTaken(
    val total: Int = 0,
    val total_ratio: String = "",
    val breakup: List<Breakup> = listOf()
)

data class QuestionsPlayed(
    val total: Int = 0,
    @SerializedName("total_ratio")
    val totalRatio: String = "",
    val breakup: List<Breakup__1> = listOf()
)

data class RightAnswers(
    val total: Int = 0,
    @SerializedName("total_ratio")
    val totalRatio: String = "",
    val breakup: List<Breakup__1> = listOf()
)
