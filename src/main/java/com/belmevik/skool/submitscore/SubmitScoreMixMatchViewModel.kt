/*
 * Starts one mix-and-match score submission when the ViewModel is created and hands out the
 * resulting LiveData. ViewModelProvider keeps the instance across configuration changes, so the
 * request is not sent again on recreation. The nested factory supplies the constructor arguments.
 */
package com.belmevik.skool.submitscore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.showQuestion.questionData.AnswerRequest
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse

class SubmitScoreMixMatchViewModel(token:String,answer: AnswerRequest,quizId: String): ViewModel() {

    private var submitScoreRepository: SubmitScoreMixMatchRepository? = null
    private var mutableLiveData: MutableLiveData<ScoreSubmitResponse>? = null

    /**
     * mutableLiveData is always null at this point, so the repository call always runs once per
     * ViewModel instance.
     */
    init {
        if(mutableLiveData==null){
            submitScoreRepository  = SubmitScoreMixMatchRepository.getinstance()
            mutableLiveData = submitScoreRepository?.getSubmitScoreResponse(token,answer,quizId)
        }
    }

    /**
     * Returns the same LiveData object on every call. Its value is null when the request failed or
     * returned a non-200 status.
     */
    fun getSubmitScoreMixMatchResponse(): MutableLiveData<ScoreSubmitResponse>? {
        return mutableLiveData
    }


    /**
     * Builds the ViewModel from the captured arguments. Requesting any class not assignable from
     * SubmitScoreMixMatchViewModel throws IllegalArgumentException.
     */
    class ViewModelFactory(val token:String,val ans: AnswerRequest,val quizId: String): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if(modelClass.isAssignableFrom(SubmitScoreMixMatchViewModel::class.java)){
                return SubmitScoreMixMatchViewModel(token,ans,quizId) as T
            }else{
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }
}
