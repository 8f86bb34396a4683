/*
 * Gson-mapped record of one answer, where each field is read and written under the JSON key named
 * in its annotation.
 */
package com.belmevik.skool.showQuestion.questionData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Answer {
    @SerializedName("answer")
    @Expose
    var answer:String?=null

    @SerializedName("time")
    @Expose
    var time:Int?=null

    @SerializedName("id")
    @Expose
    var id:Int?=null


    /**
     * Gson can leave this unset when the key is absent, and reading it then throws.
     */
    @SerializedName("answergh")
    @Expose
    lateinit var orderingAns:List<Int>
}
