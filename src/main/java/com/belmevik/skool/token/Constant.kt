/*
 * All values live in Kotlin objects and a companion, so they return to their defaults when the
 * process restarts, and nothing guards them against access from several threads at once.
 * IntentData keeps its ids as strings. BoardSchoolAndClass keeps its flags in a companion, so
 * callers reach them through the class name without an instance.
 */
package com.belmevik.skool.token

import com.belmevik.skool.dashboard.subjectdata.Chapter

/**
 * Flags and values shared between screens while the app runs (kept in memory only). Callers use
 * a flag by its plain name, by its is-name and by a set function; all three read or write the
 * same value (the JvmName annotations only keep the JVM method names apart).
 */
object Constant {
    /** Set when the profile changed, so the home screen reloads once. */
    @set:JvmName("assignTrue")
    var isTrue = false

    @JvmName("setTrueFlag")
    fun setTrue(value: Boolean) { isTrue = value }

    /** Leaderboard subject and chapter from a notification; "-1" means none. */
    object IntentData {
        var PARAM_SUBJECT_ID = "-1"
        var PARAM_CHAPTER_ID = "-1"
    }

    object AppPreference {
        /** The chapters of the subject last shown, read by the end screens. */
        @set:JvmName("assignChapterList")
        var chapterList: List<Chapter>? = null

        /**
         * Stores the given list reference, not a copy, so later changes to a mutable list show up
         * here.
         */
        fun setChapterList(list: List<Chapter>) { chapterList = list }
    }

    /** Where the quiz flow came from and where back should go. */
    class BoardSchoolAndClass {
        companion object {
            var playEndQuiz = false
            @set:JvmName("assignIsPlayEndQuiz")
            var isPlayEndQuiz by ::playEndQuiz
            @JvmName("setPlayEndQuizFlag")
            fun setPlayEndQuiz(value: Boolean) { playEndQuiz = value }

            var relatedQuestion = false
            /**
             * This is a read-only alias; only the plain var and setRelatedQuestion can change the
             * value.
             */
            val isRelatedQuestion get() = relatedQuestion
            @JvmName("setRelatedQuestionFlag")
            fun setRelatedQuestion(value: Boolean) { relatedQuestion = value }

            var buttonPlayClick = false
            @set:JvmName("assignIsButtonPlayClick")
            var isButtonPlayClick by ::buttonPlayClick
            @JvmName("setButtonPlayClickFlag")
            fun setButtonPlayClick(value: Boolean) { buttonPlayClick = value }

            var historyQuiz = false
            @set:JvmName("assignIsHistoryQuiz")
            var isHistoryQuiz by ::historyQuiz

            var otherNavigationBack = false
            /**
             * There is no set function for this flag; only the plain var writes it.
             */
            val isOtherNavigationBack get() = otherNavigationBack

            @set:JvmName("assignOnBackPressedEnd")
            var onBackPressedEnd = false
            fun setOnBackPressedEnd(value: Boolean) { onBackPressedEnd = value }

            @set:JvmName("assignFlage")
            var flage = ""
            fun setFlage(value: String) { flage = value }
        }
    }
}
