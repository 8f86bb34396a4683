/*
 * Loads a student's leaderboard rank list and the subject and chapter lists used to filter it, and
 * exposes each through read-only LiveData alongside a shared loading flag. Each public fetch
 * raises the flag and runs a repository call in scopeSuperVisor, launched from viewModelScope. It
 * then branches on the ResultWrapper outcome: errors go to the base class handlers, and successes
 * are posted. Rank results first pass through mapResponse, which replaces each entry's avatar id
 * with a full image url built from the cached global config and the stored cdn_url.
 */
package com.belmevik.skool.student.leaderborad.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.student.StudentBaseViewModel
import com.belmevik.skool.student.leaderborad.model.Chapters
import com.belmevik.skool.student.leaderborad.model.StudentLeaderBoardSubjectChapterResponse
import com.belmevik.skool.student.leaderborad.model.StudentRankListResponse
import com.belmevik.skool.student.leaderborad.model.Subjects
import com.belmevik.skool.student.leaderborad.repository.StudentRankRepository
import kotlinx.coroutines.launch

class StudentRankLeaderBoardViewModel : StudentBaseViewModel() {
    private val _studentRankListResponse = MutableLiveData<StudentRankListResponse>()
    val studentRankListResponse: LiveData<StudentRankListResponse>
        get() = _studentRankListResponse

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _studentLeaderBoardSubjectChapterListResponse =
        MutableLiveData<StudentLeaderBoardSubjectChapterResponse>()
    val studentLeaderBoardSubjectChapterListResponse: LiveData<StudentLeaderBoardSubjectChapterResponse>
        get() = _studentLeaderBoardSubjectChapterListResponse

    /**
     * Both positions start at -1, the same id the placeholder Chapters and Subjects below are
     * built with.
     */
    var selectedSubjectPosition: Int? = -1
    var selectedChapterPosition: Int? = -1
    var selectedChapter: MutableLiveData<Chapters> = MutableLiveData(Chapters(-1, ""))
    var selectedSubject: MutableLiveData<Subjects> = MutableLiveData(Subjects(-1, ""))
    fun getStudentRankList(
        preference: AppPreferenceManager,
        token: String,
        type: Int,
        subjectId: String? = null,
        chapterId: String? = null,
        classId: String? = null
    ) {
        // postValue can be called from any thread, so the flag can be set before the coroutine
        // starts.
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val result =
                    StudentRankRepository.instance()
                        ?.getStudentRankList(token, type, subjectId, chapterId, classId)
                // When no repository instance is returned, result is null and nothing is posted.
                result?.let {

                    when (result) {
                        is ResultWrapper.NetworkError -> {
                            showNetworkError(result)
                            _isLoading.postValue(false)

                        }

                        is ResultWrapper.GenericError -> {
                            showGenericError(result)
                            _isLoading.postValue(false)
                        }

                        is ResultWrapper.Success -> {

                            // On success the loading flag is cleared inside mapResponse, after the
                            // list is posted.
                            mapResponse(result.value, preference)
                        }
                    }
                }
            }
        }
    }

    private fun mapResponse(
        studentRankListResponse: StudentRankListResponse,
        preference: AppPreferenceManager
    ) {

        // When data is null, the response is still posted, just without any image rewriting.
        studentRankListResponse.response?.data?.let {
            val response = preference.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse

            // If the config has no avatar list, or it is not an ArrayList<Avtar>, an empty list is
            // used, so every lookup below yields a null image.
            val avatars = response.response?.avtars as? ArrayList<Avtar> ?: ArrayList()
            it.forEach {
                // Entries are changed in place, so observers receive the already rewritten list.
                it.image = assignImageUrl(it.image, preference, avatars)
            }
        }

        _studentRankListResponse.postValue(studentRankListResponse)
        _isLoading.postValue(false)
    }

    // Turns the avatar id stored in image into the full CDN url of that avatar
    private fun assignImageUrl(
        image: String?,
        preference: AppPreferenceManager,
        avatarList: ArrayList<Avtar>
    ): String? = image?.let { avatarId ->
        avatarList.find { it.id?.toInt() == avatarId.toInt() }?.let {
            // Ids are compared as Ints, so an image "3" matches an avatar whose id is "3" and
            // becomes cdn_url followed by that avatar's image path. No match, or a null image,
            // gives null.
            preference.getString("cdn_url") + it.image
        }

    }

    /**
     * Unlike getStudentRankList, this method clears the loading flag once, after the when, instead
     * of in each branch.
     */
    fun getStudentLeaderBoardSubjectChapter(token: String, classIdForMultipleClasses: String?) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val result =
                    StudentRankRepository.instance()
                        ?.getStudentLeaderBoardSubjectChapter(token, classIdForMultipleClasses)
                result?.let {

                    when (result) {
                        is ResultWrapper.NetworkError -> {
                            showNetworkError(result)

                        }

                        is ResultWrapper.GenericError -> {
                            showGenericError(result)

                        }

                        is ResultWrapper.Success -> {
                            _studentLeaderBoardSubjectChapterListResponse.postValue(result.value)
                        }
                    }
                }

                // This line runs after every outcome, including a null result, so the flag is
                // reset even when nothing was posted.
                _isLoading.postValue(false)
            }

        }
    }
}
