/*
 * Fetches a user's performance details for a chapter, level and mode through an authenticated
 * Retrofit call and hands the result back as LiveData. The companion object lazily creates one
 * shared repository. Each call to getUserPerformance builds a fresh API client from the token,
 * enqueues the request and returns its LiveData at once, before any result arrives.
 */
package com.belmevik.skool.userprformance

import androidx.lifecycle.MutableLiveData
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.userprformance.performancemodel.UserPerformanceResponce
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PerformanceClassRepository {
    companion object{
        private var instance: PerformanceClassRepository?=null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getinstance(): PerformanceClassRepository {
            if(instance==null){
                instance= PerformanceClassRepository()
            }
            return instance!!
        }
    }

    fun getUserPerformance(token:String,chapterId:String,level:String, mode: String):
            MutableLiveData<UserPerformanceResponce>{
        var data=MutableLiveData<UserPerformanceResponce>()
        var apiInterface=ApiClient.getwithToken(token).create(ApiInterface::class.java)
        var call= apiInterface.getPerformanceDetails(chapterId,level,mode)

        call.enqueue(object :Callback<UserPerformanceResponce>{
            override fun onResponse(
                call: Call<UserPerformanceResponce>,
                response: Response<UserPerformanceResponce>
            ) {
                var responce=response.body()
                // The body is read before the status check. Only a 200 publishes it, and a 200
                // whose body is null still publishes null.
                if (response.code()==200) {

                    data.value=responce

                }
                else{
                    // any non-200 response clears the data
                    data.value=null
                }
            }
            // On a network failure null is delivered, the same as for a non-200 response.
            override fun onFailure(call: Call<UserPerformanceResponce>, t: Throwable) {
                data.value=null
            }
        })
        // Observers see a value only once the enqueued callback sets one.
        return  data
    }
}
