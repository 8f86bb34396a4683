/*
 * Wraps one chapter and level score submission for a screen. The nested factory supplies the
 * token, answers, chapter and level. Construction immediately calls the shared repository, and
 * getSubmitScoreResponse exposes the resulting LiveData, which is filled once the request
 * completes.
 */
package com.belmevik.skool.submitscore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.showQuestion.questionData.AnswerRequest
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse

class SubmitScoreViewModel(
    token: String,
    answer: AnswerRequest, chapterId: String ,level: String
) : ViewModel() {

    private var mutableLiveData: MutableLiveData<ScoreSubmitResponse>? = null
    fun getSubmitScoreResponse(): MutableLiveData<ScoreSubmitResponse>? {
        return mutableLiveData
    }

    private var submitScoreRepository: SubmitScoreRepository? = null

    /**
     * Runs once per instance with the field still null, so each newly created ViewModel sends one
     * request. A reused instance sends none.
     */
    init {
        if (mutableLiveData == null) {
            submitScoreRepository = SubmitScoreRepository.getinstance()
            mutableLiveData =
                submitScoreRepository?.getSubmitScoreResponse(
                    token, answer , chapterId, level
                )
        }
    }

    class ViewModelFactory(
        val token: String, val ans: AnswerRequest, val chapterId: String, val level: String
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Requests for any other ViewModel class fail with IllegalArgumentException rather
            // than returning a wrong type.
            if (modelClass.isAssignableFrom(SubmitScoreViewModel::class.java)) {
                return SubmitScoreViewModel(
                    token, ans , chapterId, level
                ) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }

    }
}
