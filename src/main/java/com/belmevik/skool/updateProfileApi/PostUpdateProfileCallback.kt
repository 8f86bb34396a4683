/*
 * Delivers the result of the profile-update request into the LiveData the caller supplied, and
 * saves a successful body in preferences under "UPDATE_PROFILE_DATA". Observers get the body only
 * on HTTP 200. Any other status, a null response or a transport failure sets the value to null, so
 * null is the only failure signal.
 */
package com.belmevik.skool.updateProfileApi

import androidx.lifecycle.MutableLiveData

import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostUpdateProfileCallback(private val updateProfiledata: MutableLiveData<BaseResponse>) :
    Callback<BaseResponse> {

    override fun onResponse(
        call: Call<BaseResponse>,
        response: Response<BaseResponse>?
    ) {
        // Only exactly 200 counts as success, so other 2xx codes such as 201 or 204 take the null
        // branch.
        if (response != null && response.code() == 200) {
            updateProfiledata.value = response.body()

            // The body is saved only after the LiveData has been set, so observers are notified
            // before the preference write.
            AppPreferenceManager.getInstanced(BelmevikSkoolApplication.mapplication!!)
                .putObject("UPDATE_PROFILE_DATA", response.body()!!)
        } else {
            updateProfiledata.value = null
        }
    }


    override fun onFailure(call: Call<BaseResponse>?, t: Throwable) {
        updateProfiledata.value = null
    }
}
