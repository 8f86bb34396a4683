/*
 * Fetches the public token and the global configuration with Retrofit's asynchronous enqueue. Each
 * call returns a fresh MutableLiveData that its callback fills later. The value is the response
 * body only on HTTP 200; any other code, a null response or a transport failure sets it to null,
 * so observers must handle null. The global config call authorises its client with the given
 * token, and one repository is shared through getinstance.
 */
package com.belmevik.skool.token

import androidx.lifecycle.MutableLiveData
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.staticmasterdata.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublicTokenRepository {
    fun getPublicToken(publicTokenRequest: PublicTokenRequest): MutableLiveData<PublicTokenResponse> {
        val mutableLiveData: MutableLiveData<PublicTokenResponse> = MutableLiveData()
        val apiInterface = ApiClient.get("").create(
            ApiInterface::class.java
        )
         // enqueue returns at once, so the caller gets the LiveData before any value arrives. On
         // Android, Retrofit delivers callbacks on the main thread, which assigning value
         // requires.
         apiInterface.getPublicToken(publicTokenRequest).enqueue(object : Callback<PublicTokenResponse> {
                override fun onResponse(
                    call: Call<PublicTokenResponse>,
                    response: Response<PublicTokenResponse>?
                ) {
                    val publicTokenResponse = response?.body()

                    // With code 200 the body is published as is, so a 200 with an empty body still
                    // gives observers null.
                    if (response != null && response!!.code() == 200) {
                        mutableLiveData.value = publicTokenResponse
                    } else if (response!!.body() == null || response!!.code() == 400) {
                        mutableLiveData.value = null
                    } else {
                        mutableLiveData.value = null
                    }
                }

                override fun onFailure(call: Call<PublicTokenResponse>, t: Throwable) {
                    mutableLiveData.value = null
                }
            })
        return mutableLiveData
    }

    fun getGlobalConfig(token:String): MutableLiveData<BaseResponse> {
        var globalConfigmutableLiveData: MutableLiveData<BaseResponse> = MutableLiveData()
        val apiInterface = ApiClient.getwithToken(token).create(
            ApiInterface::class.java
        )

        apiInterface.getGlobalConfig().enqueue(object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>?
            ) {
                val baseResponse = response?.body()

                if (response != null && response!!.code() == 200) {
                    globalConfigmutableLiveData.value = baseResponse
                } else {
                    globalConfigmutableLiveData.value = null
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                globalConfigmutableLiveData.value = null
            }
        })
        return globalConfigmutableLiveData
    }


    companion object {
        private var instance: PublicTokenRepository? = null

        /**
         * Creates the repository on the first call and returns that same instance afterwards.
         */
        fun getinstance(): PublicTokenRepository {

                if (instance == null) instance = PublicTokenRepository()

                return instance as PublicTokenRepository
        }
    }
}
