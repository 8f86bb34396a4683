/*
 * Fetches question data for a share code and token once, when the view model is built, and hands
 * out that same LiveData afterwards; the factory passes both strings to the constructor.
 */
package com.belmevik.skool.showQuestion.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.showQuestion.ShareQuestionRepository
import com.belmevik.skool.showQuestion.questionData.QuestionResponse

class QuestionViewModelShare(shareCode:String,token:String): ViewModel() {
    private var itemRepository : ShareQuestionRepository? = null
    private  var mutableLiveData: MutableLiveData<QuestionResponse?>? = null
    init
    {
        // The field starts null, so this check always passes and each instance fetches exactly
        // once.
        if (mutableLiveData == null)
        {
            itemRepository = ShareQuestionRepository.getinstance()
            mutableLiveData = itemRepository?.getQuestionData(shareCode,token)
        }
    }

    fun getQuestionData() : MutableLiveData<QuestionResponse?>?{
        return mutableLiveData
    }

    class ViewModelFactory(   val shareCode:String,
                              val token:String
    ): ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(QuestionViewModelShare::class.java)){
                return QuestionViewModelShare(shareCode,token) as T
            }
            // Any other requested class is rejected rather than built with these arguments.
            throw IllegalArgumentException("Unknown class name")
        }

    }
}
