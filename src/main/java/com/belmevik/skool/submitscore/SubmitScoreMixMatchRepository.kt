/*
 * Sends a mix-and-match answer submission with Retrofit and returns LiveData that is filled
 * asynchronously. A single instance is created lazily through getinstance. Each call builds a
 * token-bearing API service, enqueues the request and returns a fresh MutableLiveData right away;
 * it stays empty until the callback sets either the body or null.
 */
package com.belmevik.skool.submitscore

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.showQuestion.questionData.AnswerRequest
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse
import com.belmevik.skool.submitscore.subimitscoremodel.SubmitAnswer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitScoreMixMatchRepository {
    companion object {
        private var instance: SubmitScoreMixMatchRepository? = null

        /**
         * The instance is created on the first call and returned on every later one.
         */
        fun getinstance(): SubmitScoreMixMatchRepository {
            if (instance == null) {
                instance = SubmitScoreMixMatchRepository()
            }
            return instance!!
        }
    }

    /**
     * Returns before the request completes, and each call gets its own LiveData. Observers must
     * wait for the callback to set a value.
     */
    fun getSubmitScoreResponse(token:String,ans: AnswerRequest,quizId: String): MutableLiveData<ScoreSubmitResponse> {
        val data = MutableLiveData<ScoreSubmitResponse>()

        println("===answer===" + SubmitAnswer(ans,1,222))

        var apiService =  ApiClient.getwithToken(token!!).create(ApiInterface::class.java)
        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why the
        // callbacks can assign data.value directly instead of using postValue.
        apiService.submitMixMatchScore(ans!!).enqueue(object : Callback<ScoreSubmitResponse> {
            override fun onResponse(call: Call<ScoreSubmitResponse>, response: Response<ScoreSubmitResponse>) {
                val result = response.body()
                Log.d("AnsRepositry", "Response: " + Gson().toJson(response.body()))
                Log.d("Ans", "" + response)
                // Any status other than 200, including other 2xx codes, yields null; a 200 with an
                // empty body also yields null.
                if(response.code() == 200) {
                    data.value = result
                } else{
                    data.value = null
                }            }

            // A transport or conversion failure also produces null, so observers cannot tell it
            // apart from a non-200 response.
            override fun onFailure(call: Call<ScoreSubmitResponse>, t: Throwable) {
                data.value = null
            }
        })

        return data
    }

}
