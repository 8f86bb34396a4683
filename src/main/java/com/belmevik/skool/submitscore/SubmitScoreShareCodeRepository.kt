/*
 * Submits a quiz answer identified by quizId to the share-code endpoint and reports the server's
 * reply through LiveData. The companion reuses a single repository instance. Each
 * getSubmitScoreResponse call enqueues one request and returns a fresh holder, which the callback
 * later sets to the parsed response or to null.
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

class SubmitScoreShareCodeRepository {

    companion object {
        private var instance: SubmitScoreShareCodeRepository? = null
        /**
         * Builds the repository lazily on the first request, then keeps returning it.
         */
        fun getinstance(): SubmitScoreShareCodeRepository {
            if (instance == null)
                instance = SubmitScoreShareCodeRepository()
            return instance!!
        }
    }

    fun getSubmitScoreResponse(
        token: String,
        ans: AnswerRequest,
        quizId : String

    ): MutableLiveData<ScoreSubmitResponse> {
        // This is handed back immediately and empty; its value arrives only when one of the
        // callbacks below runs.
        val data = MutableLiveData<ScoreSubmitResponse>()
        val ansRequest = SubmitAnswer(ans, 1, 222)
        println(
            "===answer===" + ansRequest
        )
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        apiInterface.submitShareCodeScore(quizId, ans).enqueue(object : Callback<ScoreSubmitResponse> {
            override fun onResponse(
                call: Call<ScoreSubmitResponse?>,
                response: Response<ScoreSubmitResponse?>
            ) {
                val gson: Gson
                val json: String

                val answerData = response.body()
                gson = Gson()
                // Gson turns a missing body into the text null, so this log line still prints when
                // the server sends nothing.
                json = gson.toJson(response.body())
                Log.d("AnsRepositry", "Response: $json")

                Log.d("Ans","${response}")
                // Exactly 200 is treated as success. Any other status, and any failure in
                // onFailure, publishes null, so callers must treat null as meaning no result.
                if (response.code() == 200) {
                    data.value =answerData
                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<ScoreSubmitResponse?>, t: Throwable) {
                data.value = null
            }
        })

        return data
    }
}
