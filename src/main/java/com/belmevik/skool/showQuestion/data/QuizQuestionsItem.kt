/*
 * Holds one quiz question: its text, three options, rightAnswer, myAnswer, type and id.
 */
package com.belmevik.skool.showQuestion.data

data class QuizQuestionsItem(
    var question: String,
    var optionOne: String,
    var optionTwo: String,
    var optionThree: String,
    var rightAnswer: String,
    var myAnswer: String,
    var questionType: String,
    var id: Int
)
