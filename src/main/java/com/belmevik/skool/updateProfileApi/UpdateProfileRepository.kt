/*
 * Starts profile requests and returns a LiveData at once, before any reply arrives. Each call
 * makes a new LiveData and an ApiInterface from a client built with the given bearer token, then
 * enqueues the call asynchronously. The callback fills the LiveData later, so observers must
 * handle the empty state first and then the null failure value.
 */
package com.belmevik.skool.updateProfileApi

import androidx.lifecycle.MutableLiveData

import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest
import com.belmevik.skool.utils.Logger

class UpdateProfileRepository {

    /**
     * The returned LiveData is private to this request, so results from separate calls never mix.
     */
    fun getPostUpdateProfile(
        updateProfileRequest: UpdateProfileRequest,
        bearer: String
    ): MutableLiveData<BaseResponse> {

        val updateProfiledata =
            MutableLiveData<BaseResponse>()
        val apiInterface: ApiInterface =
            ApiClient.getwithToken(bearer).create(ApiInterface::class.java)
        Logger.e("SKOOL-POST", "POSTTT")
        apiInterface.getUpdateProfile(updateProfileRequest)
            .enqueue(PostUpdateProfileCallback(updateProfiledata))

        // The value is still unset here, because enqueue returns before the response arrives.
        return updateProfiledata
    }

    fun getProfile(bearer: String): MutableLiveData<BaseResponse> {

        val updateProfiledata =
            MutableLiveData<BaseResponse>()
        val apiInterface: ApiInterface =
            ApiClient.getwithToken(bearer).create(ApiInterface::class.java)
        Logger.e("SKOOL-GET", "GETTT")
        // ProfileCallback does not save the body, unlike the update path.
        apiInterface.getProfile().enqueue(ProfileCallback(updateProfiledata))
        return updateProfiledata
    }

    companion object {
        private var instance: UpdateProfileRepository? = null

        /**
         * Lazily creates one shared repository on first call and returns that same object on every
         * later call.
         */
        fun getinstance(): UpdateProfileRepository {

            if (instance == null) {
                instance = UpdateProfileRepository()
            }
            return instance!!
        }
    }

}
