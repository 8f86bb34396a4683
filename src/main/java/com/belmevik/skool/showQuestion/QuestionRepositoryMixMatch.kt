/*
 * Fetches question data for a topic and mode type through the token-carrying API client and
 * returns it as LiveData that is filled later. getQuestionData hands back an empty MutableLiveData
 * at once. The enqueued call then sets it to the response body or to null, so observers must treat
 * null as no data. One shared repository object comes from getinstance, but each call builds its
 * own API interface and LiveData.
 */
package com.belmevik.skool.showQuestion

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.showQuestion.questionData.QuestionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionRepositoryMixMatch {

    fun getQuestionData(topic: String, modeType: String, token: String): MutableLiveData<QuestionResponse> {
        val questionData = MutableLiveData<QuestionResponse>()
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        val call1 = apiInterface.getQuestionDataMixMatch(modeType, topic)

        call1.enqueue(object : Callback<QuestionResponse> {
            override fun onResponse(call: Call<QuestionResponse>, response: Response<QuestionResponse>?) {
                val body = response?.body()

                println("====question====$response")

                Log.d("Question", "Response: ${Gson().toJson(response?.body())}")

                // Only code 200 stores the body, so a 201 or a 404 both store null, and a 200 with
                // an empty body also yields null.
                if (response != null && response.code() == 200) {
                    questionData.value = body
                } else {
                    questionData.value = null
                }
            }

            override fun onFailure(call: Call<QuestionResponse>?, t: Throwable) {
                questionData.value = null
            }
        })
        return questionData
    }

    companion object {
        private var instance: QuestionRepositoryMixMatch? = null

        fun getinstance(): QuestionRepositoryMixMatch {
            if (instance == null) {
                instance = QuestionRepositoryMixMatch()
            }
            return instance as QuestionRepositoryMixMatch
        }
    }
}
