/*
 * Runs the blocked-country IP check on viewModelScope and turns each ResultWrapper outcome into
 * one of two LiveData streams. The UI observes ipCheckerResponse for a reply and errorResponse for
 * any failure. Results are posted because the owner may call from a background thread.
 */
package com.belmevik.skool.ipchecker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.ipchecker.model.IpCheckerResponse
import com.belmevik.skool.ipchecker.repository.IpCheckerRepository
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import kotlinx.coroutines.launch

/**
 * Asks the server whether the public IP is in a served country. Called from a background thread,
 * so results are posted.
 */
class IpCheckerViewModel : ViewModel() {
    /**
     * Only this model writes the mutable holders; observers get the read-only views below.
     */
    private val _errorResponse = MutableLiveData<ErrorResponse>()
    val errorResponse: LiveData<ErrorResponse> = _errorResponse

    private val _ipCheckerResponse = MutableLiveData<IpCheckerResponse>()
    val ipCheckerResponse: LiveData<IpCheckerResponse> = _ipCheckerResponse

    /**
     * The token and ip pass through unchanged to the repository, including a null ip.
     */
    fun getIpCheckForBlockCountry(token: String, ip: String?) {
        // The call is cancelled with viewModelScope when the model is cleared, so nothing is
        // posted after that.
        viewModelScope.launch {
            // A Success with a null value posts nothing. A GenericError without a parsed body gets
            // a fallback ErrorResponse. Because postValue is used, only the latest of several
            // quick posts reaches observers.
            when (val result = IpCheckerRepository.instance().getIpCheckForBlockCountry(token, ip)) {
                is ResultWrapper.Success -> result.value?.let { _ipCheckerResponse.postValue(it) }
                is ResultWrapper.GenericError -> _errorResponse.postValue(result.error ?: ErrorResponse(null, "Request failed"))
                is ResultWrapper.NetworkError -> _errorResponse.postValue(ErrorResponse(null, result.message))
            }
        }
    }
}
