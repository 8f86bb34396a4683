/*
 * Holds the question data for a topic and mode type, requested once through
 * QuestionRepositoryMixMatch when the ViewModel is built. The nested factory passes topic,
 * modeType and token to the constructor. getQuestionData returns the same LiveData, which starts
 * empty and later gets the response body or null.
 */
package com.belmevik.skool.showQuestion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.showQuestion.questionData.QuestionResponse

class QuestionViewModelMixMatch(topic: String,
                        modeType: String,
                        token: String,

) :
    ViewModel() {
    private var mutableLiveData: MutableLiveData<QuestionResponse>? = null
    private var itemRepository: QuestionRepositoryMixMatch? = null

    class ViewModelFactory(val topic: String,
                           val modeType: String,
                           val token: String

    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(QuestionViewModelMixMatch::class.java)) {
                return QuestionViewModelMixMatch(topic, modeType,token) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    init {
        if (mutableLiveData == null) {
            itemRepository = QuestionRepositoryMixMatch.getinstance()
            // The repository returns at once, so this LiveData has no value until the network call
            // finishes.
            mutableLiveData =   itemRepository?.getQuestionData(topic, modeType, token)

        }
    }


    fun getQuestionData(): MutableLiveData<QuestionResponse>? {
        return mutableLiveData
    }
}
