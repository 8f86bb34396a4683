/*
 * Loads the add list for a token through AddListRepository on an IO scope and reports the outcome
 * through LiveData and preferences. getAddList raises isLoading, awaits the repository result, and
 * routes network and generic failures to the error LiveData. A success value is saved in
 * AppPreferenceManager under the "ads_list_response" key, and isLoading is then lowered.
 */
package com.belmevik.skool.staticmasterdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AddListViewModel : ViewModel() {

    /**
     * SupervisorJob keeps one failed child from cancelling the others in this scope, and uncaught
     * exceptions from its coroutines are only printed.
     */
    val scopeSuperVisor = (CoroutineScope(SupervisorJob() + Dispatchers.IO +
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    exception.printStackTrace()
                }
            }))

    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _errorResponse: MutableLiveData<ErrorResponse> = MutableLiveData()
    val errorResponse: LiveData<ErrorResponse>
        get() = _errorResponse


    private val _isLoading = MutableLiveData(false)

    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    private val _addListResponse: MutableLiveData<AddListResponse> = MutableLiveData()
    val addListResponse: LiveData<AddListResponse>
        get() = _addListResponse

    /**
     * Posts the error body whenever it is non-null, and its message only if that is non-null too;
     * a null body posts nothing.
     */
    fun showGenericError(response: ResultWrapper.GenericError) {
        val errorBody = response.error
        if (errorBody != null) {
            _errorResponse.postValue(errorBody)
            if (errorBody.message != null)
                _errorMessage.postValue(errorBody!!.message)
        }
    }

    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        if (networkError.message != null) {
            _errorMessage.postValue(networkError!!.message)
        }

    }

    /**
     * Values are set with postValue because the work runs on an IO thread, not the main thread.
     */
    fun getAddList(token : String, preferences: AppPreferenceManager ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val response = AddListRepository.instance()?.getAddList(token)
                when (response) {
                    is ResultWrapper.NetworkError -> showNetworkError(response)
                    is ResultWrapper.GenericError -> showGenericError(response)
                    is ResultWrapper.Success ->
                        preferences.putObject("ads_list_response", response.value)
                    // A null response, as when the repository instance is null, skips straight to
                    // clearing isLoading.
                    null -> {}
                }
                _isLoading.postValue(false)


            }
        }
    }
}
