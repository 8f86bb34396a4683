/*
 * Exposes the global configuration LiveData to the UI and starts the repository request when the
 * ViewModel is built. The nested factory supplies the token that the constructor needs.
 */
package com.belmevik.skool.staticmasterdata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GlobalConfigViewModel(token:String) : ViewModel() {

    private var globalConfigmutableLiveData: MutableLiveData<BaseResponse>?= null
    private var itemRepository: GlobalConfigRepository? = null

    val globalConfig: MutableLiveData<BaseResponse>?
        get() {
            return globalConfigmutableLiveData
        }
    init {
        // The field is still null here, so each new ViewModel starts one request.
        if (globalConfigmutableLiveData == null) {
            itemRepository = GlobalConfigRepository.getInstance()
            globalConfigmutableLiveData = itemRepository?.getGlobalConfig(token)
        }
    }
    @Suppress("UNCHECKED_CAST")
    class ViewModelFactoryForGlobalConfig(val token: String) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other ViewModel class is rejected with IllegalArgumentException.
            if (modelClass.isAssignableFrom(GlobalConfigViewModel::class.java)) {
                return GlobalConfigViewModel(token) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

}
