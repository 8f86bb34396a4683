/*
 * Submits a guest's quiz result to one of two endpoints and publishes the outcome through
 * LiveData. Each submit call sets the loading flag and runs the SubmitGuestRepository request on
 * an IO-backed supervisor scope. It then routes the ResultWrapper: network and generic errors go
 * to the error LiveData. A success first stores any source-tracking strings in the supplied
 * preferences and then posts the response. Because the work runs off the main thread, every update
 * uses postValue, and the loading flag is cleared once the result has been handled.
 */
package com.belmevik.skool.submitscore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitRequest
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitResponse
import com.belmevik.skool.submitscore.subimitscoremodel.SourceTracking

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SubmitGuestViewModel : ViewModel() {
    /**
     * Combines a SupervisorJob, so one failed submission does not cancel later ones, with the IO
     * dispatcher and a handler for uncaught exceptions.
     */
    val scopeSuperVisor = CoroutineScope(
        SupervisorJob() +
                Dispatchers.IO +
                object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            // The handler only prints the trace. An exception from a submission ends its coroutine
            // here, so no error LiveData is posted and the loading flag keeps its true value.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        })
    private var _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private var _errorResponse =
        MutableLiveData<ErrorResponse>()
    val errorResponse: LiveData<ErrorResponse>
        get() = _errorResponse

    private val _isLoading = MutableLiveData<Boolean>(false)
    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write the loading
     * flag.
     */
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    private val _guestSubmitResponse = MutableLiveData<GuestSubmitResponse>()
    val guestSubmitResponse: LiveData<GuestSubmitResponse>
        get() = _guestSubmitResponse

    /**
     * A null error body posts nothing. A body without a message updates errorResponse but leaves
     * errorMessage unchanged.
     */
    fun showGenericError(response: ResultWrapper.GenericError) {
        response.error?.let {
            _errorResponse.postValue(it)
            it.message?.let {
                _errorMessage.postValue(it)
            }
        }
    }

    /**
     * A network error with a null message posts nothing, so observers see no change.
     */
    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        networkError.message?.let {
            _errorMessage.postValue(it)
        }
    }

    fun guestQuizSubmit(token: String, request: GuestSubmitRequest, preference: AppPreferenceManager) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            // The inner launch takes its job from scopeSuperVisor, so the request runs on
            // Dispatchers.IO under the supervisor rather than as a child of viewModelScope.
            scopeSuperVisor.launch {
                // If the repository instance or its result is null, only the loading flag changes.
                SubmitGuestRepository.instance()?.guestQuizSubmit(token, request)?.let {
                    if (it is ResultWrapper.NetworkError) {
                        showNetworkError(it)
                    } else if (it is ResultWrapper.GenericError) {
                        showGenericError(it)
                    } else if (it is ResultWrapper.Success<*>) {
                        // The cast assumes a successful value is a GuestSubmitResponse. Any other
                        // type throws, and the exception ends up in the handler above.
                        val response = it.value as GuestSubmitResponse
                        // Preferences are written before the response is posted.
                        response.response?.source_tracking?.let {
                            saveSourceDataInPreferences(preference, it)
                        }

                        _guestSubmitResponse.postValue(response)
                    }
                }
                _isLoading.postValue(false)
            }
        }

    }

    /**
     * Each of the three fields is stored under its own key only when non-null. A missing field
     * leaves the earlier stored value as it was.
     */
    fun saveSourceDataInPreferences(preference: AppPreferenceManager, sourceTracking: SourceTracking?) {
        sourceTracking?.source?.let {data->
            preference.setString("source_tracking", data)
        }
        sourceTracking?.previous_mode?.let {data->
            preference.setString("previous_mode", data)
        }
        sourceTracking?.previous_level?.let {data->
            preference.setString("previous_level", data)
        }
    }

    /**
     * Works the same way as guestQuizSubmit but calls the chapter-specific endpoint. Note that the
     * repository takes token before chapterID, the reverse of this method's parameter order.
     */
    fun relatedQuizSubmit(
        chapterID: String,
        token: String,
        request: GuestSubmitRequest,
        preference: AppPreferenceManager
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                SubmitGuestRepository.instance()?.relatedQuizSubmit(token, chapterID, request)?.let {
                    if (it is ResultWrapper.NetworkError) {
                        showNetworkError(it)
                    } else if (it is ResultWrapper.GenericError) {
                        showGenericError(it)
                    } else if (it is ResultWrapper.Success<*>) {
                        val response = it.value as GuestSubmitResponse
                        response.response?.source_tracking?.let {
                            saveSourceDataInPreferences(preference, it)
                        }
                        _guestSubmitResponse.postValue(response)
                    }
                }
                _isLoading.postValue(false)
            }
        }

    }

}
