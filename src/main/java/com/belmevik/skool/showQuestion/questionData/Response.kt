/*
 * Holds points, an optional quiz and question sets as one response.
 */
package com.belmevik.skool.showQuestion.questionData

data class Response(val points: ArrayList<Point>,
                    var quiz: Quiz?,
                    val questionset: ArrayList<Questionset>) {
}
