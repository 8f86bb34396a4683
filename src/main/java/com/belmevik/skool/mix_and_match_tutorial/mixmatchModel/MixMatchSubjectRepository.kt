/*
 * Fetches a class's subject details from the API through a token-carrying Retrofit client and
 * hands them back as LiveData. getSubjectDetails enqueues the call and returns an empty
 * MutableLiveData at once. The callback later sets it to the parsed body or to null, so observers
 * must treat null as the result of both an HTTP error and a network failure. One shared instance
 * is created lazily and reached through getinstance.
 */
package com.belmevik.skool.mix_and_match_tutorial.mixmatchModel

import androidx.lifecycle.MutableLiveData
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import android.util.Log
import retrofit2.Call
import retrofit2.Callback

class MixMatchSubjectRepository {


    /**
     * Returns the LiveData at once; it is filled later on the callback, with null if the request
     * fails.
     */
    fun getSubjectDetails(token: String, classId: String?): MutableLiveData<MixMatchSubjectResponse> {

        val mutableLiveData = MutableLiveData<MixMatchSubjectResponse>()

        val apiInterface =
            ApiClient.getwithToken(token).create(ApiInterface::class.java)
        val call = apiInterface.getSubjectDetails(classId)
        call!!.enqueue(object : Callback<MixMatchSubjectResponse> {
            override fun onResponse(
                call: Call<MixMatchSubjectResponse>,
                response: retrofit2.Response<MixMatchSubjectResponse>
            ) {
                val list = response.body()
                // Only code 200 passes the body on, and that body can itself be null. Any other
                // code, including other 2xx codes, yields null.
                if (response.code() == 200) {
                    mutableLiveData.value = list
                } else {
                    mutableLiveData.value = null
                }
            }

            // Network failure posts null, the same as a non-200 response.
            override fun onFailure(call: Call<MixMatchSubjectResponse>, t: Throwable) {
                Log.d("onFailure", "")
                mutableLiveData.value = null
            }
        })

        return mutableLiveData
    }

    companion object {
        private var instance: MixMatchSubjectRepository? = null
        /**
         * Creates the repository on the first call and returns that same object on later calls.
         */
        fun getinstance(): MixMatchSubjectRepository {
            if (instance == null) {
                instance = MixMatchSubjectRepository()
            }
            return instance!!
        }
    }

}
