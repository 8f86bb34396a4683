/*
 * Maps the result of the profile fetch onto the caller's LiveData: the body on HTTP 200, and null
 * for any other status, a null response or a failure. Unlike the update callback, it saves
 * nothing.
 */
package com.belmevik.skool.updateProfileApi

import androidx.lifecycle.MutableLiveData

import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileCallback(private val updateProfiledata: MutableLiveData<BaseResponse>) :
    Callback<BaseResponse> {

    override fun onResponse(
        call: Call<BaseResponse>,
        response: Response<BaseResponse>?
    ) {
        if (response != null && response.code() == 200) {
            updateProfiledata.value = response.body()
        } else {
            updateProfiledata.value = null
        }
    }


    override fun onFailure(call: Call<BaseResponse>?, t: Throwable) {
        updateProfiledata.value = null
    }
}
