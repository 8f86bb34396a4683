/*
 * Fetches chapter details from the network into LiveData through one shared repository instance.
 * The ViewModel obtains the repository via getinstance, then calls getChapterDetails with a
 * chapter id and auth token.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import retrofit2.Call
import retrofit2.Callback

class ChapterDetailsRepository  {

    companion object{

        private var instance: ChapterDetailsRepository? = null

        /**
         * Creates the instance on first call and returns the same object on every later call.
         */
        fun getinstance() :ChapterDetailsRepository{
            if(instance == null)
            {
                instance = ChapterDetailsRepository();
            }
            return instance!!
        }
       }

    /**
     * Returns the LiveData at once, before the request finishes; the asynchronous callbacks fill
     * it in later, so observers see no value until then.
     */
    fun getChapterDetails(id:String,token : String ): MutableLiveData<ChapterDetailsResponse>?{
        val data = MutableLiveData<ChapterDetailsResponse>()
        val hpService = ApiClient.getwithToken(token).create(ApiInterface::class.java)

        hpService.getChapterDetails(id).enqueue(object : Callback<ChapterDetailsResponse> {
            override fun onResponse(call: Call<ChapterDetailsResponse>, response: retrofit2.Response<ChapterDetailsResponse>) {
                val res = response.body()
                // Only an HTTP 200 publishes the body; any other code, such as 404 or 201,
                // publishes null.
                if (response.code() == 200) {

                    data.value = res
                } else {
                    data.value = null
                }
            }

            // On network failure null is posted, so observers fire and must handle a null value.
            override fun onFailure(call: Call<ChapterDetailsResponse>, t: Throwable) {
                Log.d("onFailure", "")
                data.value = null
            }

        })
        return data
    }
}
