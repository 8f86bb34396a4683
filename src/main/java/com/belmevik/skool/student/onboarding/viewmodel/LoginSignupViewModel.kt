/*
 * Runs the student sign-up and login requests. Each request posts true to isLoading, runs a
 * repository call inside scopeSuperVisor launched from viewModelScope, and turns the ResultWrapper
 * into a posted value or a call to the inherited error handlers. signup, userData and
 * generateUserToken each fill their own LiveData, so observers react to whichever request
 * finished. They share only isLoading, so one finished request clears the flag while another may
 * still be running. sendFirebaseEvent stands apart: it only maps a login method to an event name.
 */
package com.belmevik.skool.student.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.onboarding.model.LoginSignupRequestStudent
import com.belmevik.skool.student.onboarding.repository.LoginSignupRepository
import com.belmevik.skool.student.onboarding.repository.StudentOtpRepository
import com.belmevik.skool.teacher.otp.model.TokenResponse
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.updateProfileApi.dataClass.Users
import com.belmevik.skool.utils.StudentProfileRepository
import com.belmevik.skool.utils.UserTokenRequest
import com.belmevik.skool.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginSignupViewModel : OnBoardingBaseViewModel() {
    private val _signUpResponse = MutableLiveData<BaseResponse>()
    val signUpResponse: LiveData<BaseResponse>
        get() = _signUpResponse

    private val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    /**
     * The flag is set before the launch, so it is already true before the coroutine starts. It is
     * cleared only after the result has been handled, and that includes a null result.
     */
    fun signup(token: String, request: LoginSignupRequestStudent) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
               val result = LoginSignupRepository.instance()?.signupLogin(token, request)
                when (result) {
                    is ResultWrapper.NetworkError -> showNetworkError(result)
                    is ResultWrapper.GenericError -> showGenericError(result)
                    is ResultWrapper.Success -> {
                        val response = result.value
                        _signUpResponse.postValue(response)
                    }
                    // A null result comes from a null repository instance. Nothing is posted or
                    // shown, but the flag below is still cleared.
                    null -> {}
                }
                _isLoading.postValue(false)
            }
        }
    }

    private val _userResponse = MutableLiveData<BaseResponse>()
    val userResponse: MutableLiveData<BaseResponse> get() = _userResponse
    fun userData(token: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
               val result = StudentProfileRepository.instance()?.getStudentProfile(token)
                // Unlike signup, the flag is cleared before the result is posted or an error is
                // shown.
                _isLoading.postValue(false)
                when (result) {
                    is ResultWrapper.NetworkError -> showNetworkError(result)
                    is ResultWrapper.GenericError -> showGenericError(result)
                    is ResultWrapper.Success -> {
                        val response = result.value
                        _userResponse.postValue(response)
                    }
                    null -> {}
                }
            }
        }
    }

    private val _userTokenResponse = MutableLiveData<TokenResponse>()
    val userTokenResponse: MutableLiveData<TokenResponse> get() = _userTokenResponse

    /**
     * Although marked suspend, this only launches the request and returns at once. A null user
     * returns before the loading flag is set, so no request is made and isLoading stays as it was.
     */
    suspend fun generateUserToken(
        user: Users?, preferences: AppPreferenceManager
    ) {
        if (user == null) return
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
               // The username and the password field both come from the user's email, the password
               // as Utils.md5 of it. A null email becomes an empty string for both. The second
               // argument is the token type read from preferences.
               val result = StudentOtpRepository.instance()?.loginToken(
                    UserTokenRequest(
                        client_id = "2",
                        client_secret = "YOUR_CLIENT_SECRET",
                        username = user.email ?: "",
                        password = Utils.md5(user.email ?: ""),
                        scope = "*"
                    ), preferences.getString("token_type")
                )
                _isLoading.postValue(false)
                when (result) {
                    is ResultWrapper.NetworkError -> showNetworkError(result)
                    is ResultWrapper.GenericError -> showGenericError(result)
                    is ResultWrapper.Success -> {
                        val response = result.value
                        _userTokenResponse.postValue(response)
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. For example, "google" with isOldUser true gives
     * REGISTER_GOOGLE_SIGNIN, and with false gives REGISTER_GOOGLE_SIGNUP. The function returns
     * before anything is logged, because the logging runs in a coroutine on the IO dispatcher.
     */
    suspend fun sendFirebaseEvent(clickType: String, isOldUser: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val firebaseEvent = when (clickType) {
                "google" -> {
                    if (isOldUser) "REGISTER_GOOGLE_SIGNIN"
                    else "REGISTER_GOOGLE_SIGNUP"
                }

                "truecaller" -> {
                    if (isOldUser) "REGISTER_TRUECALLER_SIGNIN"
                    else "REGISTER_TRUECALLER_SIGNUP"
                }

                "facebook" -> {
                    if (isOldUser) "REGISTER_FB_SIGNIN"
                    else "REGISTER_FB_SIGNUP"
                }

                else -> ""
            }
            // Any other click type yields an empty name, which this check drops, so nothing is
            // logged.
            if (firebaseEvent.isNotBlank()) {
                BelmevikSkoolApplication.application.logFirebaseEvent(firebaseEvent)
            }
        }
    }
}
