/*
 * Submits reports through the shared ApiExceptionRepository and exposes failures as LiveData. A
 * generic error posts its ErrorResponse and message, a network error posts its message, and
 * success or a null result posts nothing.
 */
package com.belmevik.skool.exception.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.exception.repository.ApiExceptionRepository
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class ApiExceptionViewModel : ViewModel() {
    /**
     * SupervisorJob keeps one failed report from cancelling others, and the handler prints
     * uncaught exceptions instead of rethrowing them.
     */
    val scopeSuperVisor = CoroutineScope(
        SupervisorJob()
                + Dispatchers.IO + CoroutineExceptionHandler { context, exception ->
            exception.printStackTrace()

        }
    )

    /**
     * The underscore fields are public and mutable; the getters below expose read-only views.
     */
    val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    val _errorResponse = MutableLiveData<ErrorResponse>()
    val errorResponse: LiveData<ErrorResponse> get() = _errorResponse


    fun apiException(message: String) {
        viewModelScope.launch {
            // The inner job's parent is scopeSuperVisor's job, not viewModelScope, so clearing the
            // ViewModel does not cancel a report in flight.
            scopeSuperVisor.launch {
                when (val response = ApiExceptionRepository.instance()?.apiException(message)) {
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(response)
                    }

                    is ResultWrapper.GenericError -> {
                        showGenericError(response)
                    }

                    is ResultWrapper.Success -> {

                    }

                    else -> {

                    }
                }
            }
        }
    }


    /**
     * postValue is needed because this runs on an IO thread; the message is posted only when the
     * error carries one.
     */
    fun showGenericError(response: ResultWrapper.GenericError) {
        response.error?.let {
            _errorResponse.postValue(it)
            it.message?.let { message ->
                _errorMessage.postValue(message)
            }
        }
    }

    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        networkError.message?.let {
            _errorMessage.postValue(it)
        }
    }
}
