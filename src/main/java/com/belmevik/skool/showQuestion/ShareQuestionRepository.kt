/*
 * Fetches the questions behind a share code through the token-carrying API client and returns them
 * as LiveData that is set once the call ends. The caller gets an empty MutableLiveData at once.
 * Code 200 stores the body, while any other code or a failed call stores null. getinstance keeps
 * one lazily made repository, yet each call makes its own API interface and LiveData.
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

class ShareQuestionRepository {

    fun getQuestionData(shareCode: String, token: String): MutableLiveData<QuestionResponse?> {
        val questionData = MutableLiveData<QuestionResponse?>()
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        val call1 = apiInterface.getShareQuestionData(shareCode)

        call1.enqueue(object : Callback<QuestionResponse?> {

            override fun onResponse(call: Call<QuestionResponse?>, response: Response<QuestionResponse?>?) {

                val body = response?.body()

                println("====share question====$response")

                Log.d("Question", "Response: ${Gson().toJson(response?.body())}")

                // With code 200 the body is asserted non-null, so a 200 with no body throws a
                // NullPointerException in the callback rather than storing null.
                if (response != null && response.code() == 200) {

                    questionData.value = body!!

                } else {
                    questionData.value = null
                }
            }

            override fun onFailure(call: Call<QuestionResponse?>?, t: Throwable) {
                questionData.value = null
            }

        })

        return questionData
    }

    companion object {
        private var instance: ShareQuestionRepository? = null

        fun getinstance(): ShareQuestionRepository {
            if (instance == null) {
                instance = ShareQuestionRepository()
            }
            return instance as ShareQuestionRepository
        }
    }
}
