/*
 * The methods take no arguments, so each listener instance must already know which quiz it acts
 * on.
 */
package com.belmevik.skool.dashboard.view.fragment

/**
 * Row actions of the quiz level lists: play a ready quiz, open a played quiz's history, or watch
 * a rewarded video to unlock a quiz.
 */
interface QuizOnClickListener {
    fun playQuiz()
    fun quizHistory()
    fun quizPlayRewardedVideo()
}
