/*
 * Backs the student sample-question screen. It reports whether the saved global configuration
 * offers more than one board or class, and loads the sample question for a token. The loading flag
 * and the response are exposed as read-only LiveData, and network or generic errors go to the base
 * view model's handlers.
 */
package com.belmevik.skool.student.introquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.student.StudentBaseViewModel
import com.belmevik.skool.student.introquiz.model.ResponseSampleQuestion
import com.belmevik.skool.student.introquiz.repository.StudentSampleQuestionRepository

import kotlinx.coroutines.launch

class StudentSampleQuestionViewModel : StudentBaseViewModel() {

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _responseSampleQuestion = MutableLiveData<ResponseSampleQuestion>()
    val responseSampleQuestion: LiveData<ResponseSampleQuestion> = _responseSampleQuestion

    /**
     * Reads the configuration cached under "global_config_response". A missing or non-BaseResponse
     * object, or a null board list, becomes an empty list, so the answer is true only for two or
     * more boards: 2 boards gives true and 1 gives false.
     */
    fun isMultipleBoard(preferences: AppPreferenceManager): Boolean {
        val languageListResponse =
            preferences.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as? BaseResponse
        val list = languageListResponse?.response?.app_selected_board ?: listOf()
        return list.size > 1
    }

    /**
     * Same rule as isMultipleBoard, applied to app_selected_class.
     */
    fun isMultipleClass(preferences: AppPreferenceManager): Boolean {
        val languageListResponse =
            preferences.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as? BaseResponse
        val list = languageListResponse?.response?.app_selected_class ?: listOf()
        return list.size > 1
    }

    fun getStudentSampleQuestion(token: String) {
        // postValue lets the flag be raised from any thread before the request starts.
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val result =
                    StudentSampleQuestionRepository.instance()?.getStudentSampleQuestion(token)
                // A null result, which comes only from a null repository instance, posts no
                // response, but the loading flag is still cleared below.
                if (result != null) {
                    when (result) {
                        is ResultWrapper.NetworkError -> showNetworkError(result)
                        is ResultWrapper.GenericError -> showGenericError(result)
                        is ResultWrapper.Success -> {
                            _responseSampleQuestion.postValue(result.value as ResponseSampleQuestion)
                        }
                    }
                }
                _isLoading.postValue(false)
            }
        }
    }
}
