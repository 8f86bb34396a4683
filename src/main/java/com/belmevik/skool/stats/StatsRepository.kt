/*
 * Fetches the user's stats through a token-authenticated Retrofit client and reports the outcome
 * through LiveData. getStats returns a new MutableLiveData at once, and the enqueued call fills it
 * later. It holds the body on HTTP 200 and null on any other code or on network failure, so
 * observers cannot tell error kinds apart. getinstance creates one shared repository on its first
 * call.
 */
package com.belmevik.skool.stats

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatsRepository {

    companion object {
        private var instance: StatsRepository? = null
        fun getinstance(): StatsRepository {
            if (instance == null) {
                instance = StatsRepository()
            }
            return instance!!
        }
    }

fun getStats(token:String):MutableLiveData<StatsBaseModel> {
    val statsModel = MutableLiveData<StatsBaseModel>()
    val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
    val call = apiInterface.getUserStats()
    call.enqueue(object : Callback<StatsBaseModel> {
        override fun onResponse(
            call: Call<StatsBaseModel>,
            response: Response<StatsBaseModel>
        ) {
            var data: StatsBaseModel? = response.body()
            Log.d("StatRepositry", "Response: "+Gson().toJson(response.body()))
            Log.d("Ans",""+response)
            if (response.code() == 200) {
                // A 200 response can still carry a null body, which is passed on as-is.
                statsModel.value = data
            }
            else {
                statsModel.value=null
            }
        }

        override fun onFailure(call: Call<StatsBaseModel>, t: Throwable) {
            statsModel.value = null
        }
    })

    return statsModel
}
}
