/*
 * Sends the device's Firebase token to the backend and reacts to the outcome. saveToken passes the
 * stored token_type preference to FireBaseTokenRepository as the authorisation token and runs the
 * call in viewModelScope under scopeSuperVisor. On a network or generic error it overwrites the
 * firebase_token_value preference, then hands the error to showNetworkError or showGenericError.
 */
package com.belmevik.skool.token

import androidx.lifecycle.viewModelScope
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.onboarding.viewmodel.OnBoardingBaseViewModel
import kotlinx.coroutines.launch

class FireBaseConfigViewModel:OnBoardingBaseViewModel() {
    suspend fun saveToken(request: FirebaseTokenRequest,
                  preferences: AppPreferenceManager) {
        // saveToken returns as soon as this coroutine is launched, not when the request finishes,
        // so the preference may still be unchanged on return.
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val repository:FireBaseTokenRepository? = FireBaseTokenRepository.instance()
               var result:ResultWrapper<FirebaseTokenResponse?>? =null
                if (repository != null) {
                     result = repository.getFireBaseToken(request,preferences.getString("token_type"))

                }

                // result stays null if instance() returns null; that case and Success both do
                // nothing.
                when (result) {
                    is ResultWrapper.NetworkError -> {
                        preferences.setString("firebase_token_value", "")
                        showNetworkError(result);
                    }
                    is ResultWrapper.GenericError -> {
                        preferences.setString("firebase_token_value", "")
                        showGenericError(result)
                    }
                    is ResultWrapper.Success -> {

                    }
                    else -> {

                    }
                }
            }
        }
    }

}
