/*
 * Holds the result of a share-code quiz submission for a screen. Creating it through the nested
 * factory sends the request at once through the shared repository. The UI observes the holder from
 * getSubmitScoreShareCodeResponse, which stays empty until the server answers.
 */
package com.belmevik.skool.submitscore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.showQuestion.questionData.AnswerRequest
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse

class SubmitScoreShareCodeViewModel(token: String, answer: AnswerRequest, quizId: String) : ViewModel() {

        private var mutableLiveData: MutableLiveData<ScoreSubmitResponse>? = null
        fun getSubmitScoreShareCodeResponse(): MutableLiveData<ScoreSubmitResponse>? {
            return mutableLiveData
        }

        private var submitScoreRepository: SubmitScoreShareCodeRepository? = null

        /**
         * The field is always null at this point, so each new instance sends exactly one
         * submission. Because ViewModelProvider keeps the instance for the same owner, a rotation
         * does not send it again.
         */
        init {
            if (mutableLiveData == null) {
                submitScoreRepository = SubmitScoreShareCodeRepository.getinstance()
                mutableLiveData =
                    submitScoreRepository?.getSubmitScoreResponse(
                        token, answer ,quizId
                    )
            }
        }

        class ViewModelFactory(
            val token: String, val ans: AnswerRequest, val quizId: String
        ) : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only this ViewModel type can be built here; any other requested class ends in
                // IllegalArgumentException.
                if (modelClass.isAssignableFrom(SubmitScoreShareCodeViewModel::class.java)) {
                    return SubmitScoreShareCodeViewModel(
                        token, ans ,quizId
                    ) as T
                }
                throw IllegalArgumentException("Unknown class name")
            }

        }
    }
