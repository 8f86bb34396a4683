/*
 * Holds screen state for a student flow that fetches a quiz by share code, loads quiz history,
 * sets a study reminder and resolves a section name. Each network method posts true to the loading
 * flag, calls its repository inside viewModelScope and then scopeSuperVisor, sends a Success value
 * to its own LiveData and errors to the base-class handlers, then clears the flag. History is
 * enriched before it is posted: each quiz gets board, class and section names, looked up by id in
 * the config object stored in preferences under "global_config_response". All updates use
 * postValue, so they may come from any thread.
 */
package com.belmevik.skool.student.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.onboarding.model.QuizDetailsResponse
import com.belmevik.skool.onboarding.model.QuizHistoryModel
import com.belmevik.skool.onboarding.model.QuizObj
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.BoardClassQuestion
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.staticmasterdata.Section
import com.belmevik.skool.student.StudentBaseViewModel
import com.belmevik.skool.student.onboarding.model.ResponseStudentReminder
import com.belmevik.skool.student.onboarding.repository.QuizHistoryAndCodeRepository
import com.belmevik.skool.student.onboarding.repository.StudentReminderNotificationRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuizHistoryAndCodeViewModel : StudentBaseViewModel() {
    /**
     * Set to true before each request is launched and back to false once that request's result has
     * been handled, whichever branch was taken.
     */
    private val _isLoading = MutableLiveData(false)
    /**
     * Exposed as MutableLiveData, so observers can also write to it.
     */
    val isLoading : MutableLiveData<Boolean> get() = _isLoading

    private val _suggestedBoardResponse = MutableLiveData<List<BoardClassQuestion>>()
    val suggestedBoardResponse: LiveData<List<BoardClassQuestion>> get() = _suggestedBoardResponse

    private val _shareCodeQuiz = MutableLiveData<QuizDetailsResponse>()
    val shareCodeQuiz: LiveData<QuizDetailsResponse> get() = _shareCodeQuiz

    private val _quizHistory = MutableLiveData<QuizHistoryModel>()
    val quizHistory: LiveData<QuizHistoryModel> get() = _quizHistory

    private val _responseStudentReminder = MutableLiveData<ResponseStudentReminder>()
    val responseStudentReminder: LiveData<ResponseStudentReminder> get() = _responseStudentReminder

    /**
     * Starts as an empty string and is replaced only by the getSection overload that takes
     * preferences; it may also be set to null.
     */
    private val section = MutableLiveData<String>("")

    fun getSection(): MutableLiveData<String> {
        return section
    }

    /**
     * Delegates to the base-class helper, which fills the suggested-board LiveData from
     * preferences; the loading flag is not touched here.
     */
    suspend fun getBoardsCaseB(preferences: AppPreferenceManager){
        getBoardSuggestedData(preferences,_suggestedBoardResponse)
    }

    /**
     * The token, code and is_quiz flag are passed unchanged to the repository; a successful result
     * is cast to QuizDetailsResponse and posted.
     */
    fun getQuizByCode(token: String, code: String, is_quiz: Boolean){
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val result =
                    QuizHistoryAndCodeRepository.instance()?.getQuizByCode(token, code, is_quiz)
               when(result){
                   is ResultWrapper.Success -> {
                        _shareCodeQuiz.postValue(result.value as QuizDetailsResponse?)
                   }
                   is ResultWrapper.NetworkError -> {
                       showNetworkError(result)
                   }
                   is ResultWrapper.GenericError -> {
                       showGenericError(result)
                   }
                   // Reached when the repository instance is null; nothing is posted, but loading
                   // is still cleared below.
                   null -> {}
               }
                // Runs after every branch, so the spinner stops on success, error or a missing
                // repository.
                _isLoading.postValue(false)
            }
        }
    }

    fun getQuizHistory(token: String, preferences: AppPreferenceManager){
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val result = QuizHistoryAndCodeRepository.instance()?.getQuizHistory(token)
                when(result){
                    is ResultWrapper.Success -> {
                        // Loading stays true until mapping finishes, because the loading flag
                        // below is reset only after mapResponse returns.
                        mapResponse(result.value as QuizHistoryModel,preferences)

                    }
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(result)
                    }
                    is ResultWrapper.GenericError -> {
                        showGenericError(result)
                    }
                    null -> {}
                }
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Posts the same model in every case; only when quizzes exist are they changed in place first,
     * so observers receive the enriched names.
     */
    private suspend fun mapResponse(quizData:QuizHistoryModel, preferences: AppPreferenceManager) {
        if(quizData.response == null){
            _quizHistory.postValue(quizData)
            _isLoading.postValue(false)
        }else if(quizData.response?.quiz == null){
            _quizHistory.postValue(quizData)
            _isLoading.postValue(false)
        }else{
            // Each quiz is updated in its own object before the single post below, so the list is
            // delivered once, fully mapped.
            for(quiz in quizData.response?.quiz!!){
                mapData(quiz,preferences)
            }
            _quizHistory.postValue(quizData)
            _isLoading.postValue(false)
        }
    }

    // Fills in board, class and section names from the cached config data
    private suspend fun mapData(quiz: QuizObj, preferences: AppPreferenceManager){
        // The config object is read again for every quiz in the list, once per call.
        val configResponse =
            preferences.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse
        val boardList = preferences.getTeacherConfigDataKeyWise("board", configResponse)
        if (boardList != null){
            // find returns the first entry whose id equals the quiz's board_id; for example, with
            // board entries of ids 1 and 3 and board_id 3, the second entry's title is copied, and
            // with no match board_name keeps its old value.
            val title = (boardList as ArrayList<Boards>).find { it.id == quiz.board_id }
            if (title != null)
                // A matching entry with a null title also leaves the name unchanged.
                if (title.title != null)
                    quiz.board_name = title.title!!
        }
        val classList = preferences.getTeacherConfigDataKeyWise("class", configResponse)
        if(classList != null){
            // Same lookup as for boards, but against the class list and class_id.
            val title = (classList as ArrayList<Classes>).find { it.id == quiz.class_id }
            if (title != null)
                if (title.title != null)
                    quiz.class_name = title.title!!
        }
        val sectionList = preferences.getTeacherConfigDataKeyWise("section", configResponse)
        if(sectionList != null){
            // Same lookup against the section list and section_id.
            val title = (sectionList as ArrayList<Section>).find { it.id == quiz.section_id }
            if (title != null)
                if (title.title != null)
                    quiz.section_name = title.title!!
        }
    }

    /**
     * The nullable board and class ids are forwarded as they are; a successful result is posted to
     * responseStudentReminder.
     */
    fun setStudentReminder(token: String, board_id : Int?, class_id:Int?){
        _isLoading.postValue(true)
        viewModelScope.launch {
            scopeSuperVisor.launch {
                val result = StudentReminderNotificationRepository.instance()?.setStudentReminder(token, board_id, class_id)
                when(result){
                    is ResultWrapper.Success -> {
                        _responseStudentReminder.postValue(result.value as ResponseStudentReminder?)
                    }
                    is ResultWrapper.NetworkError -> {
                        showNetworkError(result)
                    }
                    is ResultWrapper.GenericError -> {
                        showGenericError(result)
                    }
                    null -> {}
                }
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Returns as soon as the IO coroutine is launched, so the section LiveData is updated later,
     * not before this call ends; section_id defaults to -1 when omitted.
     */
    suspend fun getSection(preferences: AppPreferenceManager,section_id:Int? = -1){
        viewModelScope.launch(Dispatchers.IO) {
            val response = preferences.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse
            // If the section list is absent, nothing is posted and the previous section value
            // remains.
            val list = preferences.getTeacherConfigDataKeyWise("section", response)
            list?.let {
                // A null section_id posts null; otherwise the name comes from
                // AppPreferenceManager.getSectionNameById on the section list.
                this@QuizHistoryAndCodeViewModel.section.postValue(
                    if (section_id == null) null else AppPreferenceManager.getSectionNameById(section_id,
                        it as ArrayList<*>
                    ))
            }
        }
    }
}
