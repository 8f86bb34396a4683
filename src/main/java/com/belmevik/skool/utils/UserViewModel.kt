/*
 * Holds a user's profile, ad, latex message and error state as LiveData, each exposed read-only
 * and backed by a mutable field. Values are read from objects cached in AppPreferenceManager under
 * "ads_list_response" and "global_config_response". They are published with postValue, so the
 * methods can run off the main thread. The error helpers turn ResultWrapper failures into
 * errorResponse and errorMessage. A few backing fields, such as _userName and _errorMessage, are
 * public, so code outside the class can also write to them.
 */
package com.belmevik.skool.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.network.ErrorResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.AddListResponse
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.staticmasterdata.DashboardMWebs
import com.belmevik.skool.staticmasterdata.LatextMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class UserViewModel : ViewModel() {
    private val _professionResponse = MutableLiveData<String>("")
    val professionResponse: LiveData<String> = _professionResponse

    private val _schoolName = MutableLiveData<String>("")
    val schoolName: LiveData<String> = _schoolName

    /**
     * Starts as an empty list rather than null, so observers always receive a list.
     */
    private val _rejectReason = MutableLiveData<List<String>>(emptyList())
    val rejectReason: LiveData<List<String>> = _rejectReason

    val _userName = MutableLiveData<String>("")
    val userName: LiveData<String> = _userName

    private val _latexMessage = MutableLiveData(LatextMessage())
    val latexMessage: LiveData<LatextMessage> = _latexMessage

    private val _userEmail = MutableLiveData<String>("")
    val userEmail: LiveData<String> = _userEmail

    private val _cityId = MutableLiveData<String>("")
    val cityId: LiveData<String> = _cityId

    private val _cityName = MutableLiveData<String>("")
    val cityName: LiveData<String> = _cityName

    private val _sectionName = MutableLiveData<String>("")
    val sectionName: LiveData<String> = _sectionName

    private val _userMobile = MutableLiveData<String>("")
    val userMobile: LiveData<String> = _userMobile

    private val _schoolStatus = MutableLiveData<String>("")
    val schoolStatus: LiveData<String> = _schoolStatus

    /**
     * Has no initial value, so observers get nothing until the first post.
     */
    val _imageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String> = _imageUrl

    val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    val _errorResponse = MutableLiveData<ErrorResponse>()
    val errorResponse: LiveData<ErrorResponse> = _errorResponse

    private val _boardListResponse = MutableLiveData<BoardListResponse>()
    val boardListResponse: LiveData<BoardListResponse> = _boardListResponse

    private val _adResponse = MutableLiveData<DashboardMWebs>()
    val adResponse: LiveData<DashboardMWebs> = _adResponse

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings. The handler prints
     * uncaught exceptions instead of rethrowing them. This scope is separate from viewModelScope.
     */
    val scopeSuperVisor = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    )

    /**
     * The key picks which cached ad list is used, and only its first entry is posted. Any key
     * other than the two named ones falls through to the delete-account list. If the cache, the
     * list or its first entry is missing, nothing is posted and adResponse keeps its previous
     * value. For example, "rateus_popup_screen" posts rateus_popup_screen[0].
     */
    fun getMWebAd(preferences: AppPreferenceManager, key: String) {
        var response = preferences.getObject(
            "ads_list_response",
            AddListResponse::class.java
        ) as? AddListResponse
        response?.response?.partner?.ad_list?.let {
            when (key) {
                "rateus_popup_screen" -> {
                    it.rateus_popup_screen?.getOrNull(0)?.let {
                        _adResponse.postValue(it)
                    }
                }
                "settings_logout_popup_screen" -> {
                    it.settings_logout_popup_screen?.getOrNull(0)?.let {
                        _adResponse.postValue(it)
                    }
                }
                else -> {
                    it.settings_delete_account_popup_screen?.getOrNull(0)?.let {
                        _adResponse.postValue(it)
                    }
                }
            }
        }
    }

    suspend fun getLatexMsg(preference: AppPreferenceManager) {
        // Launches on IO and returns at once, so a caller that suspends here does not wait for the
        // message to be posted.
        viewModelScope.launch(Dispatchers.IO) {
            // Expects a BaseResponse to be cached under this key, because the cast is unchecked.
            val globalConfigResponse: BaseResponse =
                preference.getObject(
                    "global_config_response",
                    BaseResponse::class.java
                ) as BaseResponse
            globalConfigResponse.let {
                if (it.response != null) {
                    val response = it.response
                    val res = response?.latextMessage
                    // A null latextMessage leaves the current latexMessage unchanged.
                    if (res != null) {
                        _latexMessage.postValue(res!!)
                    }
                }
            }
        }
    }

    /**
     * Reads the cached global config and asks the preferences for its "board" entries. It returns
     * the first board whose id equals board_id, or null if none matches or the entries are not a
     * list. For example, with boards whose ids are 1, 2 and 3, an id of 2 returns the second board
     * and an id of 7 returns null.
     */
    suspend fun getBoardFromId(preferences: AppPreferenceManager, board_id: Int? = -1): Boards? {
        val globalConfigResponse: BaseResponse =
            preferences.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse
        val boards = preferences.getTeacherConfigDataKeyWise(
            "board", globalConfigResponse
        ) as? List<Boards>
        println("===========" + board_id)
        boards?.find { it.id == board_id }
            .let {
                return it
            }
    }

    /**
     * Works the same way as getBoardFromId, but over the "class" entries and matching on class_id.
     */
    suspend fun getClassFromId(preferences: AppPreferenceManager, class_id: Int? = -1): Classes? {
        val globalConfigResponse: BaseResponse =
            preferences.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse
        val classes = preferences.getTeacherConfigDataKeyWise(
            "class", globalConfigResponse
        ) as? List<Classes>
        println("===========" + class_id)
        classes?.find { it.id == class_id }
            .let {
                return it
            }
    }

    /*
    * This method will show the generic error message.
    * */
    fun showGenericError(response: ResultWrapper.GenericError) {
        // errorResponse is posted whenever an error is present. errorMessage changes only when
        // that error also carries a message.
        response.error?.let {
            _errorResponse.postValue(it)
            it.message?.let {
                _errorMessage.postValue(it)
            }
        }
    }

    /**
     * A network error without a message leaves errorMessage unchanged.
     */
    fun showNetworkError(networkError: ResultWrapper.NetworkError) {
        networkError.message?.let {
            _errorMessage.postValue(it)
        }
    }
}
