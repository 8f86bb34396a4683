/*
 * Fetches quiz questions from the API with Retrofit and exposes each result as LiveData. A single
 * repository instance is created lazily and reused. Each fetch builds a token-authenticated
 * service, enqueues the call asynchronously, and returns a fresh MutableLiveData right away. That
 * LiveData later receives either the response body or null.
 */
package com.belmevik.skool.showQuestion

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.questionData.QuestionResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionRepository {
    companion object{
        private var instance:QuestionRepository? = null
        /**
         * The instance is created on the first call, and every later call returns that same
         * object.
         */
        fun getinstance():QuestionRepository{
            if (instance == null){
                instance = QuestionRepository()
            }
            return  instance!!
        }
    }
    fun getQuestionData(chapterId:String,level:String,modeType:String,token:String):MutableLiveData<QuestionResponse>{
        // The returned LiveData has no value until the callback runs, so observers must wait for
        // an emission and handle null.
        val data:MutableLiveData<QuestionResponse> = MutableLiveData()
        val call = ApiClient.getwithToken(token).create(ApiInterface::class.java).getQuestionData(chapterId, level, modeType)
        call.enqueue(object : Callback<QuestionResponse>{
            override fun onResponse(
                call: Call<QuestionResponse>,
                response: Response<QuestionResponse>?
            ) {
                println("====question====$response")
                Log. d("Question","Response: " + Gson().toJson(response?.body()))
                    // Only HTTP 200 delivers the body. Any other code, a null response, or a 200
                    // with an empty body all publish null.
                    if (response != null && response.code() == 200) {
                        data.value = response.body()
                    } else{
                        data.value = null
                   }
            }

            // Network or conversion failures are reported the same way as a bad status: null, with
            // the Throwable dropped.
            override fun onFailure(call: Call<QuestionResponse>, t: Throwable) {
                data.value = null
            }

        })
        return data
    }

    fun getRelatedQuizQuestionData(chapterId:String, modeType:String, token:String, preference: AppPreferenceManager):MutableLiveData<QuestionResponse>{
        val data:MutableLiveData<QuestionResponse> = MutableLiveData()
        // This variant also sends three stored preference values, read at call time, so their
        // current contents shape the related-quiz request.
        val call = ApiClient.getwithToken(token).create(ApiInterface::class.java)
            .getRelatedQuizQuestionData(
                chapterId, modeType, preference.getString("source_tracking"),
                preference.getString("previous_level"),
                preference.getString("previous_mode")
            )
        call.enqueue(object : Callback<QuestionResponse>{
            override fun onResponse(
                call: Call<QuestionResponse>,
                response: Response<QuestionResponse>?
            ) {
                println("====question====$response")
                Log.d("Question", "Response: " + Gson().toJson(response?.body()))
                if (response != null && response.code() == 200) {
                    data.value = response.body()
                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<QuestionResponse>, t: Throwable) {
                data.value = null
            }

        })
        return data
    }
}
