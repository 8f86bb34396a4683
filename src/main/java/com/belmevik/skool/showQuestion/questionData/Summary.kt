/*
 * Carries total marks, highest score, question count and class name from the JSON keys named by
 * SerializedName; absent keys leave fields null.
 */
package com.belmevik.skool.showQuestion.questionData

import com.google.gson.annotations.SerializedName

data class Summary(
 @SerializedName("total_marks"     ) var totalMarks     : Int? = null,
 @SerializedName("highest_score"   ) var highestScore   : Int? = null,
 @SerializedName("total_questions" ) var totalQuestions : Int? = null,
 @SerializedName("class_name"      ) var className      : String? = null
)
