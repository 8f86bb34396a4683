/*
 * Holds one quiz session's state in a ViewModel, so it outlives configuration changes of the
 * screen that owns it. It has no logic of its own. Other code reads and writes these fields
 * directly, so their meaning comes from those callers.
 */
package com.belmevik.skool.submitscore

import androidx.lifecycle.ViewModel

import com.belmevik.skool.showQuestion.questionData.Answer
import com.belmevik.skool.showQuestion.questionData.AnswerRequest

import java.util.ArrayList

class QuestionAnswerViewModel : ViewModel() {
    var selectedChapter: String? = null
    /**
     * The count starts at 1, not 0.
     */
    var questionCount: Int = 1
    var answerRequest: AnswerRequest? = null
    /**
     * Callers share this one mutable list by reference.
     */
    var answerRequestList = ArrayList<Answer>()
    /**
     * The type allows null, but the field starts as false.
     */
    var isSelected: Boolean? = false
    var chapterNumber: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var quizId: Int? = 0
    var chronoupTimer: Long? = 0
    var correctAnsMixMatch: Int? = 0
    /**
     * This flag is a string, and it starts as "FALSE".
     */
    var orderAnswerTrueFalse: String = "FALSE"
    var quizendTime: String? = null
    /**
     * The Long timing fields start at 0, and quizendTime starts as null.
     */
    var quizstartTime: Long = 0L
    var quizQuestionCount: String? = null
    var quiztitle: String? = null
    var reminderquizendtime: String? = null
    var shareCode: String? = null
    var checkQuizModeSelection: String? = null
    var isQuizComplete: Boolean = false
    var tapTime: Long = 0L
    var calculateTime: Long = 0L
    var time: Long = 0L
    var enterTime: Long = 0L
    var score: Int = 0
    var hattrick: Int = 0
    var displayQuestionCount: Int = 0
    var displayOptionCount: Int = 0
    var answerOption: String? = null
    var isDisplayAdDialog: Boolean = false
    var isPreviousAnsCorrect: Boolean = false
    var showScore: Int = 0
    var totalLifeAvailable: Int = 0
    var level: String? = null
    var fromString: String? = null
}
