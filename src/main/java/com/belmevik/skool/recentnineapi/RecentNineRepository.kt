/*
 * Fetches the "recent nine" data over Retrofit through one shared repository instance. Each call
 * to getRecentNineData makes a fresh LiveData, queues the request and returns at once with no
 * value set. The callback later sets the response body on HTTP 200, or null on any other status or
 * a transport failure. Observers therefore cannot tell a failure apart from a 200 with an empty
 * body.
 */
package com.belmevik.skool.recentnineapi

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.recentnineapi.recentninemodel.RecentNineApiResponse

import android.util.Log

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecentNineRepository {

    companion object {
        private var instance: RecentNineRepository? = null
        /**
         * The first call creates the instance; every later call returns that same object.
         */
        fun getinstance(): RecentNineRepository {
            if (instance == null) {
                instance = RecentNineRepository()
            }
            return instance!!
        }
    }

     fun getRecentNineData(token: String): MutableLiveData<RecentNineApiResponse?>{
        val recentNineData = MutableLiveData<RecentNineApiResponse?>()
        // Builds a client for this token on each call, so a changed token takes effect on the next
        // request.
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        apiInterface.getRecent9API().enqueue(object :Callback<RecentNineApiResponse> {
            override fun onResponse(call: Call<RecentNineApiResponse>, response: Response<RecentNineApiResponse>) {

                val resp = response.body()
                Log.d("RecentRepositry","Response: ${Gson().toJson(response.body())}")
                // Only exactly 200 counts as success. Other 2xx codes, such as 201, set null just
                // as errors do.
                if(response.code() == 200){
                    recentNineData.value = resp
                }else{
                    recentNineData.value = null
                }
            }

            override fun onFailure(call: Call<RecentNineApiResponse>, t: Throwable) {
                recentNineData.value = null
            }

        })
        return recentNineData
    }

}
