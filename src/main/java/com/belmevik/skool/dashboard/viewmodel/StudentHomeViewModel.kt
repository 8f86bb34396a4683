/*
 * Drives a student home screen by running repository calls in coroutines and posting their results
 * to LiveData that the UI observes. Every network method launches inside viewModelScope and then
 * inside scopeSuperVisor, and branches on ResultWrapper. NetworkError and GenericError go to the
 * inherited show handlers, and Success publishes a value. A null repository instance lands in the
 * empty else branch, so nothing is published. Dashboard and recommended-content results both pass
 * through mapBannerToResponse, which tags one subject with banner fields before posting to
 * subjectResponse, so whichever call finishes last wins.
 */
package com.belmevik.skool.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.dashboard.SubjectRepository
import com.belmevik.skool.dashboard.subjectdata.SubjectResponse
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BoardClassQuestion
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.StudentBaseViewModel
import com.belmevik.skool.student.onboarding.model.ResponseStudentReminder
import com.belmevik.skool.student.onboarding.model.StudentProfileUpdateRequest
import com.belmevik.skool.student.onboarding.repository.ProfileStudentRepository
import com.belmevik.skool.student.onboarding.repository.StudentReminderNotificationRepository
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import kotlinx.coroutines.launch

class StudentHomeViewModel : StudentBaseViewModel() {
    private val _profileResponse = MutableLiveData<BaseResponse>()
    val profileResponse: LiveData<BaseResponse> = _profileResponse

    private val _suggestedBoardResponse = MutableLiveData<List<BoardClassQuestion>>()
    val suggestedBoardResponse: LiveData<List<BoardClassQuestion>> get() = _suggestedBoardResponse

    /**
     * Starts false. It is raised and lowered only around updateProfile, getRecommendedContent and
     * setStudentReminder, while the dashboard and banner-counter calls never touch it.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    private val _subjectResponse = MutableLiveData<SubjectResponse>()
    val subjectResponse: LiveData<SubjectResponse> get() = _subjectResponse

    private val _responseStudentReminder = MutableLiveData<ResponseStudentReminder>()
    val responseStudentReminder: LiveData<ResponseStudentReminder> get() = _responseStudentReminder


    var boardPosition = -1

    fun setSubjectResponseNull() {
        // Posts a response carrying code 444 with null payload fields, so observers receive a
        // fresh emission instead of keeping the previous subject data.
        _subjectResponse.postValue(SubjectResponse("", null, null, 444))
    }

    fun updateProfile(token: String, requestStudent: StudentProfileUpdateRequest) {
        // Set before the launch and reset after the when, so the flag drops on every branch,
        // including a null repository instance.
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                // The safe call makes response null when instance() returns null, and that case
                // falls to else without posting anything.
                when (val response = ProfileStudentRepository.instance()?.updateProfile(
                    token, requestStudent
                )) {
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(response)
                    }

                    is ResultWrapper.GenericError -> {
                        showGenericError(response)
                    }

                    is ResultWrapper.Success -> {
                        _profileResponse.postValue(response.value)
                    }

                    else -> {}
                }
                _isLoading.postValue(false)

            }
        }
    }


    /**
     * Delegates to the inherited getBoardSuggestedData with the backing LiveData, so the results
     * surface through suggestedBoardResponse. Callers must be in a coroutine.
     */
    suspend fun getBoardsCaseB(
        preferences: AppPreferenceManager,
    ) = getBoardSuggestedData(preferences, _suggestedBoardResponse)


    fun getRecommendedContent(token: String, boardId: Int) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                // This yields a SubjectResponse, the same type as the dashboard call, so on
                // success it overwrites whatever subjectResponse currently holds.
                when (val response = ProfileStudentRepository.instance()?.getRecommendedContent(
                    token, boardId
                )) {
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(response)
                    }

                    is ResultWrapper.GenericError -> {
                        showGenericError(response)
                    }

                    is ResultWrapper.Success -> {
                        mapBannerToResponse(response.value)
                    }

                    else -> {}
                }
                _isLoading.postValue(false)

            }
        }
    }


    /**
     * No loading toggle here. A null class id is sent as an empty string.
     */
    fun getDashBoardData(token: String, classIdForMultipleClasses: String?) {
        viewModelScope.launch {
            scopeSuperVisor.launch {
                when (val response = SubjectRepository.instance()?.getStudentDashBoardData(
                    token,
                    classIdForMultipleClasses ?: ""
                )) {
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(response)
                    }

                    is ResultWrapper.GenericError -> {
                        showGenericError(response)
                    }

                    is ResultWrapper.Success -> {
                        mapBannerToResponse(response.value)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Mutates the subjects of the given response in place and then posts that same object, even
     * when there is no dynamic_banner or no response at all.
     */
    private fun mapBannerToResponse(value: SubjectResponse) {
        value.response?.dynamic_banner?.let {
            // Banner position is 1-based; unset or past the end falls back to the first subject
            val bannerIndex = ((it.banner_position ?: 0) - 1).let { idx ->
                if (idx == -1 || idx >= (value.response.subjects?.size ?: 0)) 0 else idx
            }

            // At most one subject matches bannerIndex, so exactly one subject is tagged whenever
            // the index is in range.
            value.response.subjects?.forEachIndexed { index, subject ->
                if (index == bannerIndex) {
                    subject.bannerTitle = it.title
                    subject.bannerDescription = it.sub_title
                    subject.isBannerAvailable = true
                    subject.buttonText = it.button_text
                }
            }

        }
        _subjectResponse.postValue(value)
    }


    /**
     * Nullable board and class ids are passed through to the repository unchanged.
     */
    fun setStudentReminder(token: String, board_id: Int?, class_id: Int?) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                when (val response =
                    StudentReminderNotificationRepository.instance()?.setStudentReminder(
                        token,
                        board_id,
                        class_id
                    )) {
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(response)
                    }

                    is ResultWrapper.GenericError -> {
                        showGenericError(response)
                    }

                    is ResultWrapper.Success -> {
                        _responseStudentReminder.postValue(response.value)
                    }

                    else -> {}
                }
                _isLoading.postValue(false)

            }
        }
    }

    fun getClassIDBaseOnBoard(
        preference: AppPreferenceManager,
        boardObj: BoardClassQuestion,
        classTitle: String?
    ): String {
        // The config must already be stored under this key. If getObject returns null, the
        // non-null cast throws.
        val data =
            preference.getObject(
                "global_config_response",
                com.belmevik.skool.staticmasterdata.BaseResponse::class.java
            ) as com.belmevik.skool.staticmasterdata.BaseResponse

        val dataSelected = preference.getConfigDataKeyWise(
            "class", data
        ) as List<Classes>

        // find returns the first class whose boardId equals the board's board_id and whose title
        // equals classTitle. A null classTitle matches only a class with a null title.
        val classObj = dataSelected.find { it.boardId == boardObj.board_id && it.title == classTitle }

        // The caller gets an empty string when no class matches, never null.
        return if (classObj != null) classObj.id.toString() else ""
    }

    /**
     * The call is fire-and-forget. Success is ignored and only errors reach the inherited
     * handlers.
     */
    fun updateBannerCounter(token: String, bannerId: Int) {
        viewModelScope.launch {
            scopeSuperVisor.launch {
                when (val response = SubjectRepository.instance()?.updateBannerCounter(
                    token, bannerId
                )) {
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(response)
                    }

                    is ResultWrapper.GenericError -> {
                        showGenericError(response)
                    }

                    is ResultWrapper.Success -> {}

                    else -> {}
                }
            }
        }
    }


}
