/*
 * Wraps two token-authenticated network calls so that each one returns a LiveData at once and
 * fills it later from the Retrofit callback. Each call builds a new API service from the token,
 * enqueues its request and returns a new MutableLiveData before any response arrives. Observers
 * then receive the body on HTTP 200, or null on any other code or on failure. A single repository
 * is created lazily in the companion object and shared, but it holds no per-call state.
 */
package com.belmevik.skool.submitboardclass

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.belmevik.skool.activity.model.UserRequestModel
import com.belmevik.skool.activity.model.Userrequest
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.staticmasterdata.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitBoardClassRepository {

    companion object {
        private var instance: SubmitBoardClassRepository? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getinstance(): SubmitBoardClassRepository {
            if (instance == null) {
                instance = SubmitBoardClassRepository()
            }
            return instance!!
        }
    }

    fun getUserRequest(
        userrequest: Userrequest,
        token: String
    ): MutableLiveData<UserRequestModel> {
        // A new LiveData is made for each call, so a caller observes only the outcome of its own
        // request.
        val mDetailsList: MutableLiveData<UserRequestModel> =
            MutableLiveData<UserRequestModel>()
        var apiService =
            ApiClient.getwithToken(token).create(
                ApiInterface::class.java
            )


        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, which is where setting value is allowed.
        apiService.getUserRequest(userrequest).enqueue(object : Callback<UserRequestModel> {
            override fun onResponse(
                call: Call<UserRequestModel>,
                response: Response<UserRequestModel>
            ) {

                var status = response.body()
                // On a non-2xx response body() is null, so Gson logs the literal text "null".
                Log.d("SearchRepositry", "Response: ${Gson().toJson(response.body())}")
                // Only exactly 200 counts as success, so 201 or 204 also publish null even though
                // Retrofit treats them as successful.
                if (response.code() == 200) {
                    mDetailsList.value = status
                } else {
                    mDetailsList.value = null
                }

            }

            // Network failure publishes null, the same as a non-200 code.
            override fun onFailure(call: Call<UserRequestModel>, t: Throwable) {
                mDetailsList.value = null
            }

        })
        // This is returned before the call completes, so its value stays unset until onResponse or
        // onFailure runs.
        return mDetailsList
    }

    fun getGlobalConfig(
        token: String
    ): MutableLiveData<BaseResponse> {
        val mDetailsList: MutableLiveData<BaseResponse> =
            MutableLiveData<BaseResponse>()
        var apiService =
            ApiClient.getwithToken(token).create(
                ApiInterface::class.java
            )

        apiService.getGlobalConfig().enqueue(object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>?
            ) {

                // The response parameter is declared nullable here, so both reads use safe calls;
                // a null response makes code() null, which fails the 200 check and publishes null.
                val homeCategory = response?.body()
                if (response?.code() == 200) {
                    mDetailsList.value = homeCategory
                } else {
                    mDetailsList.value = null
                }

            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                mDetailsList.value = null
            }
        })
        return mDetailsList
    }

}
