/*
 * Fetches the global configuration from the server through a token-bearing Retrofit client,
 * handing callers a LiveData that the asynchronous callback fills later.
 */
package com.belmevik.skool.staticmasterdata

import androidx.lifecycle.MutableLiveData
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GlobalConfigRepository {

    companion object {
        private var instance: GlobalConfigRepository? = null

        /**
         * Creates the repository on the first call and returns that same instance on later calls.
         */
        fun getInstance(): GlobalConfigRepository {
            if (instance == null) {
                instance = GlobalConfigRepository()
            }
            return instance!!
        }
    }

    /**
     * Returns an empty LiveData at once. It later receives the body on HTTP 200, or null on any
     * other code or a network failure, so observers must handle null.
     */
    fun getGlobalConfig(token: String): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        val api = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        val call = api.getGlobalConfig()
        call.enqueue(object : Callback<BaseResponse>{
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>?) {
                val model = response?.body()
                if (response!= null && response.code() == 200) {
                    data.value = model
                } else {
                    data.value = null
                }
            }
            override fun onFailure(call: Call<BaseResponse>?, t: Throwable) {
                data.value = null
            }
        })
        return data
    }
}
