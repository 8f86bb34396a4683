/*
 * Room entity holding one question as it was answered in a quiz.
 */
package com.belmevik.skool.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One answered quiz question; the table takes the class name, as the SQL in TaskDao_Impl uses.
 * An id of 0 lets SQLite assign the row id on insert.
 */
@Entity
class QuestionListWithSelectedAns {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    /**
     * Longs and the Boolean are stored as INTEGER NOT NULL; the String fields are nullable TEXT.
     */
    var quizId: Long = 0
    var questionId: Long = 0
    var question: String? = null
    var myAnswer: String? = null
    var answer: String? = null
    var optionA: String? = null
    var optionB: String? = null
    var optionC: String? = null
    /**
     * Stored as 0 or 1.
     */
    var hattrice: Boolean = false
    var yourScore: String? = null
    var quizName: String? = null
    var imageUrl: String? = null
    /**
     * Non-null INTEGER, 0 by default.
     */
    var answerselectTime: Long = 0
    var questionType: String? = null
}
