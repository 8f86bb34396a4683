/*
 * Data record for one question, its options, and the given answer with its scoring.
 */
package com.belmevik.skool.showQuestion.questionData

data class    Questionset(
    val answer_hint: String?=null,
    val id: Int,
    val is_latex: Int,
    val options: ArrayList<Option>,
    val question_type: String,
    val title: String,
    var myAnswer:String,
    val answer_ratio:String,
    val answer_status:String,
    val explaination:String,
    val points_credit:String,
    val time_taken:String,
    val marks:Int
)
