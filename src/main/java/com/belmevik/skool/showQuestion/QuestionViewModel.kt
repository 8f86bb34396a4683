/*
 * Holds the question data for one quiz screen, requested once when the ViewModel is built and
 * returned unchanged by getQuestionData. The nested factory carries the constructor arguments,
 * since ViewModelProvider builds ViewModels with arguments only through a factory. The init block
 * picks a chapter quiz or a related quiz from isRelatedQuiz. A screen that gets the same ViewModel
 * back, as after rotation, reuses this LiveData instead of fetching again.
 */
package com.belmevik.skool.showQuestion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.questionData.QuestionResponse

class QuestionViewModel(chapterId: String,
                        level: String,
                        modeType: String,
                        token: String,
                        isRelatedQuiz: Boolean,
                        preference: AppPreferenceManager,
) :
    ViewModel() {
    private var mutableLiveData: MutableLiveData<QuestionResponse>? = null
    private var itemRepository: QuestionRepository? = null

    class ViewModelFactory(val chapterId: String,
                           val level: String,
                           val modeType: String,
                           val token: String,
                           val isRelatedQuiz: Boolean,
                           val preference: AppPreferenceManager,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom is true only for QuestionViewModel or one of its supertypes; any
            // other class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(QuestionViewModel::class.java)) {
                return QuestionViewModel(chapterId, level, modeType, token, isRelatedQuiz, preference) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    init {
        if (mutableLiveData == null) {
            itemRepository = QuestionRepository.getinstance()
            // The related-quiz request passes no level but takes the preference manager instead.
            mutableLiveData = if(!isRelatedQuiz)
                itemRepository?.getQuestionData(chapterId, level, modeType, token)
            else
                itemRepository?.getRelatedQuizQuestionData(chapterId, modeType, token, preference)
        }
    }


    fun getQuestionData(): MutableLiveData<QuestionResponse>? {
        return mutableLiveData
    }
}
