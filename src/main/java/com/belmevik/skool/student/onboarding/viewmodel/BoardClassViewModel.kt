/*
 * Drives the onboarding board and class pickers and the profile update that follows them. Board
 * and class lists come from the global config cached in AppPreferenceManager and reach the UI
 * through LiveData, with an empty list posted when the config or its list is absent. Classes are
 * filtered to one board and ordered by their numeric title. updateProfile sends the request over
 * the network, raising isLoading before the call and clearing it after the result is handled.
 * processClassWithGlobalConfig reads selectedBoard, so a board should be selected before it runs.
 */
package com.belmevik.skool.student.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BoardClassQuestion
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.model.StudentProfileUpdateRequest
import com.belmevik.skool.student.onboarding.repository.ProfileStudentRepository
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.staticmasterdata.BaseResponse as GlobalConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * scopeSuperVisor, showNetworkError and showGenericError are used in updateProfile but not
 * declared here; they come from the base class.
 */
class BoardClassViewModel : OnBoardingBaseViewModel() {

    private val _signUpResponse = MutableLiveData<BaseResponse>()
    val signUpResponse: LiveData<BaseResponse>
        get() = _signUpResponse

    /**
     * Public and mutable so the screen can write it; processClassWithGlobalConfig reads its id to
     * match question data.
     */
    val selectedBoard = MutableLiveData<Boards>()

    val selectedClass = MutableLiveData<Classes>()

    private val _boardResponse = MutableLiveData<List<Boards>>()
    val boardResponse: LiveData<List<Boards>>
        get() = _boardResponse

    private val _classResponse = MutableLiveData<List<Classes>>()
    val classResponse: LiveData<List<Classes>>
        get() = _classResponse

    private val _isLoading = MutableLiveData(false)
    /**
     * Typed as MutableLiveData, so observers can also write to it.
     */
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    fun clearClasses() {
        // Posts the same empty list the loaders post when config data is missing.
        _classResponse.postValue(emptyList())
    }

    /**
     * A missing config, response or board list counts as size 0, so the result is false; one board
     * also gives false.
     */
    fun isMultipleBoard(preferences: AppPreferenceManager): Boolean {
        val baseResponse =
            preferences.getObject("global_config_response", GlobalConfigResponse::class.java) as? GlobalConfigResponse
        val size = baseResponse?.response?.app_selected_board?.size ?: 0
        return size > 1
    }

    fun isMultipleClass(preferences: AppPreferenceManager): Boolean {
        val baseResponse =
            preferences.getObject("global_config_response", GlobalConfigResponse::class.java) as? GlobalConfigResponse

        val size = baseResponse?.response?.app_selected_class?.size ?: 0
        return size > 1
    }

    /**
     * Any result other than Success, NetworkError or GenericError falls into the empty else,
     * including null when the repository instance is null; isLoading is still reset after the
     * when.
     */
    fun updateProfile(token: String, requestStudent: StudentProfileUpdateRequest) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                when (val response =
                    ProfileStudentRepository.instance()?.updateProfile(token, requestStudent)) {
                    is ResultWrapper.Success -> {
                        _signUpResponse.postValue(response.value)
                    }
                    is ResultWrapper.NetworkError -> showNetworkError(response)
                    is ResultWrapper.GenericError -> showGenericError(response)
                    else -> {

                    }
                }
                _isLoading.postValue(false)
            }
        }
    }

    suspend fun getProfile(preferences: AppPreferenceManager): BaseResponse? {
        return preferences.getObject(
            "UPDATE_PROFILE_DATA",
            BaseResponse::class.java
        ) as BaseResponse?
    }

    suspend fun getBoards(preferences: AppPreferenceManager) {
        val baseResponse = preferences.getObject(
            "global_config_response",
            GlobalConfigResponse::class.java
        ) as? GlobalConfigResponse
        baseResponse?.response?.app_selected_board?.let {
            _boardResponse.postValue(it)
        } ?: _boardResponse.postValue(emptyList())
    }

    /**
     * The work runs in a new IO coroutine, so this returns at once and the list arrives later
     * through classResponse.
     */
    suspend fun getClasses(preferences: AppPreferenceManager, boardId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val baseResponse = preferences.getObject(
                "global_config_response",
                GlobalConfigResponse::class.java
            ) as? GlobalConfigResponse
            baseResponse?.response?.app_selected_class?.let {
                // Titles are sorted as integers, so "10", "9", "2" become 2, 9, 10; a null title
                // sorts as 0, and a non-numeric title makes toInt throw.
                val classList: MutableList<Classes> =
                    it.sortedBy { classes -> classes.title?.toInt() ?: 0 }.filter { classes ->
                        classes.boardId == boardId
                    }.toMutableList()

                println("================size====" + classList.size)
                _classResponse.postValue(classList)
            } ?: _classResponse.postValue(emptyList())
        }
    }

    /**
     * Reads the classes through getConfigDataKeyWise("class") rather than app_selected_class, then
     * applies the same sort and board filter.
     */
    suspend fun getActiveSortedClass(preferences: AppPreferenceManager, boardId: Int) {
        val baseResponse = preferences.getObject(
            "global_config_response",
            GlobalConfigResponse::class.java
        ) as GlobalConfigResponse
        preferences.getConfigDataKeyWise("class", baseResponse)?.let {
            it as List<Classes>
            val classList: MutableList<Classes> =
                it.sortedBy { classes -> classes.title?.toInt() ?: 0 }.filter { classes ->
                    classes.boardId == boardId
                }.toMutableList()

            // sortedBy is stable, so classes with equal status keep their numeric title order.
            _classResponse.postValue(classList.sortedBy { it.status })
        } ?: _classResponse.postValue(emptyList())
    }

    // Marks classes of the selected board that have no questions as "coming soon"
    suspend fun processClassWithGlobalConfig(
        listClasses: List<Classes>,
        preference: AppPreferenceManager
    ): List<Classes> {
        val baseResponse = preference.getObject(
            "global_config_response",
            GlobalConfigResponse::class.java
        ) as GlobalConfigResponse
        preference.getConfigDataKeyWise("board_class_question", baseResponse)?.let { response ->
            response as List<BoardClassQuestion>
            // When no board is selected, this compares board_id against null.
            val boardModel = response.find { it.board_id == selectedBoard.value?.id }
            boardModel?.let { model ->
                listClasses.asSequence().forEach { classes ->
                    val boardClass = model.board_class?.find { it.class_id == classes.id }
                    boardClass?.let {
                        // Comparing with false leaves a null is_question_exist unchanged, the same
                        // as true.
                        if (it.is_question_exist == false) {
                            classes.status = "coming soon"
                        }
                    }
                }
                // Returns the same list it was given, with statuses changed in place.
                return listClasses
            }
        }

        // Reached when there is no question data or no entry for the selected board, so the caller
        // gets an empty list instead of its input.
        return emptyList()
    }

}
