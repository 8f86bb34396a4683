/*
 * Bundles a list of Answer records with mode, topic and time taken into one Gson-mapped request
 * body.
 */
package com.belmevik.skool.showQuestion.questionData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnswerRequest {

    @SerializedName("answers")
    @Expose
    lateinit var answers:ArrayList<Answer>

    @SerializedName("mode")
    @Expose
    lateinit var mode:String

    @SerializedName("topic")
    @Expose
    lateinit var topic:String

    /**
     * All four fields are lateinit, so reading any of them before it is assigned throws; time
     * taken is kept as a string.
     */
    @SerializedName("time_taken")
    @Expose
    lateinit var timeTaken:String
}
