/*
 * Gives a screen one of two LiveData streams, chosen by the constructor that built the view model:
 * the user-request result or the global config. Each constructor starts its network call at once
 * through the shared repository and keeps the returned LiveData, which the matching getter hands
 * out. The getter for the other stream returns null. The nested factories let ViewModelProvider
 * build instances from a request and token, or from a token alone; the second factory builds a
 * PublicTokenViewModel.
 */
package com.belmevik.skool.submitboardclass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.activity.model.UserRequestModel
import com.belmevik.skool.activity.model.Userrequest
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.token.PublicTokenViewModel

class SubmitBoardClassViewModel : ViewModel {

    private lateinit var submitBoardClassRepository: SubmitBoardClassRepository
    private var mutableLiveData: MutableLiveData<UserRequestModel>? = null
    private var globalConfigmutableLiveData: MutableLiveData<BaseResponse>? = null

    constructor(userrequest: Userrequest, token: String) {
        if (mutableLiveData != null) {
            return
        }
        submitBoardClassRepository = SubmitBoardClassRepository.getinstance()
        // The request is sent at construction, and ViewModelProvider keeps the instance across
        // configuration changes, so a rotation reuses this LiveData and does not send the request
        // again.
        mutableLiveData = submitBoardClassRepository?.getUserRequest(userrequest, token)
    }

    /**
     * Returns null when this instance came from the token-only constructor.
     */
    fun getUserRequest(): MutableLiveData<UserRequestModel>? {
        return mutableLiveData
    }

    constructor(token: String) {
        if (globalConfigmutableLiveData != null) {
            return
        }
        submitBoardClassRepository = SubmitBoardClassRepository.getinstance()
        globalConfigmutableLiveData = submitBoardClassRepository?.getGlobalConfig(token)
    }

    /**
     * Returns null when this instance came from the user-request constructor.
     */
    fun getGlobalConfig(): MutableLiveData<BaseResponse>? {
        return globalConfigmutableLiveData
    }

    class ViewModelFactory(
        val userrequest: Userrequest,
        val token: String
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // isAssignableFrom also matches a request for a supertype such as ViewModel itself,
            // which also receives this class.
            if (modelClass.isAssignableFrom(SubmitBoardClassViewModel::class.java)) {
                return SubmitBoardClassViewModel(userrequest, token) as T
            }
            // A request for any unrelated class throws instead of returning an instance.
            throw IllegalArgumentException("Unknown class name")
        }
    }

    class ViewModelFactoryForGlobalConfig(
        val token: String,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Builds the view model from the token alone; any class that fails the check throws
            // below.
            if (modelClass.isAssignableFrom(PublicTokenViewModel::class.java)) {
                return PublicTokenViewModel(token) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
