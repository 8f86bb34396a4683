/*
 * Holds LiveData for one of two requests, chosen by which constructor is used. A
 * PublicTokenRequest starts the public token fetch; a token string starts the global config fetch.
 * Each constructor calls the shared PublicTokenRepository at once, so the request runs once per
 * ViewModel instance, and observing only reads the stored LiveData. Two factories let
 * ViewModelProvider build either variant.
 */
package com.belmevik.skool.token

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.staticmasterdata.BaseResponse

class PublicTokenViewModel : ViewModel {
    private var mutableLiveData: MutableLiveData<PublicTokenResponse>? = null
    private var globalConfigmutableLiveData: MutableLiveData<BaseResponse>? = null
    private var itemRepository: PublicTokenRepository? = null

    constructor(
        publicTokenRequest: PublicTokenRequest
    ) {
        if (mutableLiveData == null) {
            itemRepository = PublicTokenRepository.getinstance()
            mutableLiveData = itemRepository?.getPublicToken(publicTokenRequest)
        }
    }

    fun getPublicToken(): MutableLiveData<PublicTokenResponse>? {
        return mutableLiveData
    }

    class ViewModelFactory(private val publicTokenRequest: PublicTokenRequest) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom lets a request for PublicTokenViewModel or any supertype be served;
            // any other class throws.
            if (modelClass.isAssignableFrom(PublicTokenViewModel::class.java)) {
                return PublicTokenViewModel(publicTokenRequest) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }


    constructor(token: String) {
        if (globalConfigmutableLiveData == null) {
            itemRepository = PublicTokenRepository.getinstance()
            globalConfigmutableLiveData = itemRepository?.getGlobalConfig(token)
        }
    }


    class ViewModelFactoryForGlobalConfig(val token: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PublicTokenViewModel::class.java)) {
                return PublicTokenViewModel(token) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    /**
     * Returns null when this instance was built from a PublicTokenRequest.
     */
    fun getGlobalConfig(): MutableLiveData<BaseResponse>? {
        return globalConfigmutableLiveData
    }
}
