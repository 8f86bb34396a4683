/*
 * Fetches the FAQ data with an asynchronous Retrofit call and exposes the result as LiveData.
 * getFaqList returns a new MutableLiveData at once. The enqueued call later sets it once: to the
 * parsed body on HTTP 200, or to null on any other status or a network failure. getinstance lazily
 * creates one shared repository.
 */
package com.belmevik.skool.faq

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.belmevik.skool.faq.model.BaseResponse
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQClassRepository {

    fun getFaqList(token: String): MutableLiveData<BaseResponse?> {

        val newData = MutableLiveData<BaseResponse?>()
        val apiFactoy : ApiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        val getTaskData: Call<BaseResponse>  = apiFactoy.getFaqData()
        getTaskData.enqueue(object : Callback<BaseResponse> {

            override fun onResponse(
                call: Call<BaseResponse>,
                userResponse: Response<BaseResponse>
            ) {
                val response = userResponse.body()
                Log.d("FAQResponse", "Response: " + Gson().toJson(userResponse.body()))
                // Assigning value directly relies on Retrofit running Android callbacks on the
                // main thread. A 200 response with an empty body still delivers null.
                if (userResponse.code()==200)
                    newData.value = response
                else {
                    newData.value = null
                }

            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Log.e("FAQResponse", "Request failed", t)
                newData.value = null
            }
        })
        return newData
    }

    companion object {
        private var instance: FAQClassRepository? = null

        /**
         * The instance is created on first use; the check is not synchronized.
         */
        fun getinstance(): FAQClassRepository {
            if (instance == null) {
                instance = FAQClassRepository()
            }
            return instance as FAQClassRepository
        }
    }
}
