/*
 * Drives the student one-time-code step of onboarding. Each public call marks loading, launches a
 * coroutine in viewModelScope that starts a nested launch on the base class's scopeSuperVisor,
 * calls a repository singleton, and routes the ResultWrapper outcome. Network and generic errors
 * go to the base class's showNetworkError and showGenericError. A Success value is cast to the
 * expected response type and posted to its own LiveData. Only success posts a response, so an
 * error leaves the previous value for observers.
 */
package com.belmevik.skool.student.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.onboarding.model.LoginSignupRequestStudent
import com.belmevik.skool.student.onboarding.model.OtpRequestModel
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

class StudentOtpViewModel : OnBoardingBaseViewModel() {

    private val _signUpResponse = MutableLiveData<BaseResponse>()
    val signUpResponse: MutableLiveData<BaseResponse>
        get() = _signUpResponse

    /**
     * Exposed without a private backing field, so any holder of the view model can post to it
     * directly.
     */
    val stateOtp = MutableLiveData<String>()

    private val _userResponse = MutableLiveData<BaseResponse>()
    val userResponse: MutableLiveData<BaseResponse>
        get() = _userResponse

    private val _resendOtp = MutableLiveData<BaseResponse>()
    val resendOtp: MutableLiveData<BaseResponse>
        get() = _resendOtp


    private val _userTokenResponse = MutableLiveData<TokenResponse>()
    val userTokenResponse: MutableLiveData<TokenResponse>
        get() = _userTokenResponse

    /**
     * Starts as false, so an observer that attaches before the first call sees the not-loading
     * state.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading


    /**
     * Loading is posted before the launch so observers react at once. The matching false is posted
     * after the branches on every path, including a null repository, where result is null and no
     * branch matches.
     */
    fun signup(token: String, request: LoginSignupRequestStudent) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val repository = LoginSignupRepository.instance()
                val result = repository?.signupLogin(token,request)
                if (result is ResultWrapper.NetworkError) {
                    showNetworkError(result)
                } else if (result is ResultWrapper.GenericError) {
                    showGenericError(result)
                } else if (result is ResultWrapper.Success<*>) {
                    // Assumes the success payload is a BaseResponse; any other type throws
                    // ClassCastException inside the coroutine and skips the false loading post
                    // below.
                    val dataResult = result.value as BaseResponse
                    _signUpResponse.postValue(dataResult)
                }
                _isLoading.postValue(false)
            }
        }
    }


    /**
     * A null user returns without touching isLoading or launching anything. Both username and
     * password derive from the e-mail, each falling back to an empty string when it is null. The
     * stored token_type preference goes along as the second argument.
     */
    suspend fun generateUserToken(user : Users?,pref: AppPreferenceManager) {
        if(user!=null) {
            _isLoading.postValue(true)
            viewModelScope.launch {
                scopeSuperVisor.launch {
                    val repository = StudentOtpRepository.instance()
                    // The password sent is the MD5 hash of the user's e-mail
                    val result = repository?.loginToken(
                        UserTokenRequest(
                            client_id = "2",
                            client_secret = "YOUR_CLIENT_SECRET",
                            username = user.email?:"",
                            password = Utils.md5(user.email?:""),
                            scope = "*"
                        )
                        ,pref.getString("token_type")
                    )
                    // Unlike in signup, loading is cleared before the result is routed, so
                    // observers see false just before the token or error arrives.
                    _isLoading.postValue(false)
                    if (result is ResultWrapper.NetworkError) {
                        showNetworkError(result)
                    } else if (result is ResultWrapper.GenericError) {
                        showGenericError(result)
                    } else if (result is ResultWrapper.Success<*>) {
                        val dataResult = result.value as TokenResponse
                        _userTokenResponse.postValue(dataResult)
                    }
                }
            }
        }
    }

    /**
     * Fetches the profile for the given token. Only a Success fills userResponse.
     */
    fun userData(token: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val repository = StudentProfileRepository.instance()
                val result = repository?.getStudentProfile(token)
                _isLoading.postValue(false)
                if (result is ResultWrapper.NetworkError) {
                    showNetworkError(result)
                } else if (result is ResultWrapper.GenericError) {
                    showGenericError(result)
                } else if (result is ResultWrapper.Success<*>) {
                    val dataResult = result.value as BaseResponse
                    _userResponse.postValue(dataResult)
                }

            }
        }
    }

    /**
     * The token_type preference is read inside the coroutine, so it uses the value stored when the
     * request runs, not when this is called.
     */
    suspend fun resendOtp(resend : OtpRequestModel,pref: AppPreferenceManager) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val repository = StudentOtpRepository.instance()
                val result = repository?.resendOtp(resend,pref.getString("token_type"))
                _isLoading.postValue(false)
                if (result is ResultWrapper.NetworkError) {
                    showNetworkError(result)
                } else if (result is ResultWrapper.GenericError) {
                    showGenericError(result)
                } else if (result is ResultWrapper.Success<*>) {
                    val dataResult = result.value as BaseResponse
                    _resendOtp.postValue(dataResult)
                }
            }
        }
    }

    /**
     * The event name follows isOldUser: true logs REGISTER_SIGNIN_VIA_EMAIL and false logs
     * REGISTER_SIGNUP_VIA_EMAIL. The work runs on Dispatchers.IO, and the function returns without
     * waiting for it.
     */
    suspend fun sendFirebaseEvent(isOldUser: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            BelmevikSkoolApplication.getApplication()
                .logFirebaseEvent(if (isOldUser) "REGISTER_SIGNIN_VIA_EMAIL" else "REGISTER_SIGNUP_VIA_EMAIL")
        }
    }
}
