/*
 * Provides shared onboarding logic built around a global config object stored in
 * AppPreferenceManager under "global_config_response", which holds boards, classes and a per-board
 * question table. saveBoardClass must run first. It resolves the chosen board and class from that
 * config, optionally stores them as "boardData" and "classData", and then detectCase writes
 * "student_case". checkForCaseA and getBoardSuggestedData read those stored objects back, and a
 * missing object fails their casts. Several suspend functions only launch on viewModelScope and
 * return before their work ends, so results reach callers only through preferences or posted
 * LiveData.
 */
package com.belmevik.skool.student.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.onboarding.repository.AppLaunchRepository
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.BoardClass
import com.belmevik.skool.staticmasterdata.BoardClassQuestion
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.utils.UserViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val ACTIVE = "ACTIVE"

/**
 * Extends UserViewModel, from which scopeSuperVisor, showNetworkError and showGenericError are
 * used here and in subclasses.
 */
open class OnBoardingBaseViewModel : UserViewModel() {

    /**
     * This is filled with postValue, so it can be set from background threads.
     */
    private val _sortdedBoardResponse = MutableLiveData<List<Boards>>()
    /**
     * Only getActiveSortedBoards posts to this.
     */
    val sortedBoardResponse: LiveData<List<Boards>>
        get() = _sortdedBoardResponse


    /**
     * Stores the profile response under "UPDATE_PROFILE_DATA" by calling putObject directly in the
     * caller's coroutine, with no launch.
     */
    suspend fun saveData(
        user: com.belmevik.skool.updateProfileApi.dataClass.BaseResponse,
        preference: AppPreferenceManager
    ) {
        preference.putObject("UPDATE_PROFILE_DATA", user)
    }

    suspend fun saveBoardClass(
        preference: AppPreferenceManager,
        classId: Int,
        boardId: Int,
        isSaveBoard: Boolean? = true,
    ) {

        // The coroutine is launched and this function returns at once, so callers cannot rely on
        // the board, class or student case being stored when it returns.
        viewModelScope.launch(Dispatchers.IO) {

            // The cast throws inside the coroutine if no global config has been stored.
            val jsonGlobal = preference.getObject(
                "global_config_response", BaseResponse::class.java
            ) as BaseResponse

            // The safe cast leaves selectedBoard null when the lookup yields anything other than a
            // Boards. A null board then matches no config entry in detectCase.
            val selectedBoard = preference.getBoardOBjByBoardName(
                boardId,
                preference.getConfigDataKeyWise("board", jsonGlobal) as ArrayList<Boards>
            ) as? Boards

            // The class is chosen by classId from the config's class list as passed through
            // getClassListByBoardId for boardId.
            val selectedClass = preference.getSelectdClass(
                classId, preference.getClassListByBoardId(
                    boardId,
                    preference.getConfigDataKeyWise("class", jsonGlobal) as ArrayList<Classes>
                )
            )

            // A null isSaveBoard counts as false. The case is still detected and stored even when
            // board and class are not saved.
            if (isSaveBoard == true) {
                preference.putObject("boardData", selectedBoard)
                preference.putObject("classData", selectedClass)
            }


            // This runs after any saving, in the same coroutine, and gets the objects resolved
            // here rather than the stored ones. The case therefore matches this selection even
            // when isSaveBoard is false.
            detectCase(preference, jsonGlobal, selectedClass, selectedBoard)
        }
    }

    // Stores the student case: 1 = A (selected board has questions for the class),
    // 2 = B (other boards have questions for the class), 3 = C (no board has any).
    suspend fun detectCase(
        preference: AppPreferenceManager,
        response: BaseResponse,
        selectedClass: Classes?,
        selectedBoard: Boards?
    ) {

        // Case 1 is written first, so it stays in place whenever no decision is made: an empty
        // question config, no entry for the selected board, or no entry for the selected class.
        preference.setInt("student_case", 1);

        // A null from getConfigDataKeyWise fails this non-null cast instead of leaving case 1.
        val selectedQuestionConfig =
            preference.getConfigDataKeyWise(
                "board_class_question",
                response
            ) as List<BoardClassQuestion>


        if (selectedQuestionConfig.isNotEmpty()) {
            // A board not in the config (Splash passes id 0 before one is chosen) matches no
            // entry, so case 1 stays.
            val selectedBoardWiseQuestionConfig = selectedQuestionConfig.find { filter ->
                filter.board_id == selectedBoard?.id
            }

            // Case 1 is left unchanged if the selected board's entry has no class list or no class
            // with the selected class's id.
            selectedBoardWiseQuestionConfig?.let { boardWiseConfig ->
                selectedBoardWiseQuestionConfig.board_class?.let { boardClassList ->
                    boardClassList.find { filter -> filter.class_id == selectedClass!!.id }
                        ?.let {
                            // A null or missing status never equals "ACTIVE". An inactive board
                            // skips the per-board question flag and goes straight to the B/C check
                            // below.
                            if (boardWiseConfig.status?.uppercase().equals("ACTIVE")) {
                                // Case A: the selected board is active, and its own entry for this
                                // class has questions.
                                if (it.is_question_exist == true) {
                                    println("Case===============A")
                                    preference.setInt(
                                        "student_case",
                                        1
                                    );
                                } else {

                                    // Gathers the classes of every board in the config for the
                                    // name-based B/C check.
                                    val listClassQuestionByBoard = arrayListOf<BoardClass>()

                                    selectedQuestionConfig.forEach {
                                        it.board_class?.let { boardClassList ->
                                            listClassQuestionByBoard.addAll(boardClassList)
                                        }
                                    }

                                    // This matches classes by name (class_name against title), not
                                    // by id, and checks every board in the config, the selected
                                    // one included.
                                    val listAnotherBoardRecommendation =
                                        listClassQuestionByBoard.filter { boardClass ->
                                            boardClass.class_name == selectedClass?.title
                                        }.toMutableList().filter { boardClass ->
                                            boardClass.is_question_exist == true
                                        }.toMutableList()

                                    // Example: the selected class is titled "Class 8" and has no
                                    // questions on its own board. If any board lists a class named
                                    // "Class 8" with is_question_exist true, the case is 2;
                                    // otherwise it is 3.
                                    if (listAnotherBoardRecommendation.isNotEmpty()) {
                                        println("Case===============B")
                                        preference.setInt(
                                            "student_case",
                                            2
                                        );
                                    } else {
                                        println("Case===============C")
                                        preference.setInt(
                                            "student_case",
                                            3
                                        );
                                    }
                                }
                            } else {
                                // Same pooling and B/C check as the active branch. The selected
                                // board's own classes are in the pool, so an inactive board whose
                                // own class has questions and the selected title ends in case 2,
                                // not 1.
                                val listClassQuestionByBoard = arrayListOf<BoardClass>()

                                selectedQuestionConfig.forEach {
                                    it.board_class?.let { boardClassList ->
                                        listClassQuestionByBoard.addAll(boardClassList)
                                    }
                                }

                                val listAnotherBoardRecommendation =
                                    listClassQuestionByBoard.filter { boardClass ->
                                        boardClass.class_name == selectedClass?.title
                                    }.toMutableList().filter { boardClass ->
                                        boardClass.is_question_exist == true
                                    }.toMutableList()

                                if (listAnotherBoardRecommendation.isNotEmpty()) {
                                    println("Case===============B")
                                    preference.setInt(
                                        "student_case",
                                        2
                                    );
                                } else {
                                    println("Case===============C")
                                    preference.setInt(
                                        "student_case",
                                        3
                                    );
                                }
                            }

                        }
                }
            }
        }
    }

    /**
     * The caller passes in the LiveData to fill. This launches on the IO dispatcher and returns
     * before the list is built. It reads "classData", so saveBoardClass must have stored the
     * class, and a missing class or config fails the casts inside the coroutine.
     */
    suspend fun getBoardSuggestedData(
        preference: AppPreferenceManager,
        _suggestedBoardResponse: MutableLiveData<List<BoardClassQuestion>>
    ) {


        // Created before the launch, but filled and posted only inside the coroutine.
        val suggestedBoardList = arrayListOf<BoardClassQuestion>()

        viewModelScope.launch(Dispatchers.IO) {

            val selectdClass = preference.getObject(
                "classData",
                Classes::class.java
            ) as Classes

            val jsonGlobal = preference.getObject(
                "global_config_response",
                BaseResponse::class.java
            ) as BaseResponse

            val selectedQuestionConfig =
                preference.getConfigDataKeyWise(
                    "board_class_question",
                    jsonGlobal
                ) as List<BoardClassQuestion>

            if (selectedQuestionConfig.isNotEmpty()) {

                selectedQuestionConfig.forEach {
                    // Each whole board entry is kept if any of its classes has the selected
                    // class's name and has questions. Matching is by name, like the B/C check, but
                    // unlike checkForCaseA, which matches by id.
                    if (it.board_class?.any { boardClass ->
                            boardClass.class_name == selectdClass.title && boardClass.is_question_exist == true
                        } == true) {
                        // The test is made once per entry, so each board entry is added at most
                        // once.
                        suggestedBoardList.add(it)
                    }
                }
            }

            // An empty list is posted when nothing matches, so observers always get a value.
            _suggestedBoardResponse.postValue(suggestedBoardList)
        }
    }


    /**
     * This reads the saved board and class, so it needs saveBoardClass to have stored them. A
     * missing object fails the casts. Board status is not checked here.
     */
    suspend fun checkForCaseA(preference: AppPreferenceManager): Boolean {
        // Unlike the other readers, this runs directly in the caller's coroutine with no launch,
        // so a failing cast propagates to the caller.
        val selectdClass = preference.getObject(
            "classData",
            Classes::class.java
        ) as Classes

        val selectdBoard = preference.getObject(
            "boardData",
            Boards::class.java
        ) as Boards

        val jsonGlobal = preference.getObject(
            "global_config_response",
            BaseResponse::class.java
        ) as BaseResponse

        val selectedQuestionConfig =
            preference.getConfigDataKeyWise(
                "board_class_question",
                jsonGlobal
            ) as List<BoardClassQuestion>

        // Example: with stored board id 4 and class id 9, the result is true only if the first
        // config entry with board_id 4 lists class_id 9 with is_question_exist true.
        if (selectedQuestionConfig.isNotEmpty()) {
            // find takes the first entry with a matching board id, so a later duplicate entry for
            // the same board is ignored.
            val selectedBoardWiseQuestionConfig = selectedQuestionConfig.find { filter ->
                filter.board_id == selectdBoard.id
            }

            // Returns false when the selected board has no entry or no class list.
            return selectedBoardWiseQuestionConfig?.board_class?.any { boardClass ->
                boardClass.class_id == selectdClass.id && boardClass.is_question_exist == true
            } == true
        }

        // An empty question config gives false.
        return false
    }


    /**
     * The success value is discarded, so only network and generic errors reach the user. isLoading
     * is not touched here.
     */
    fun applicationLaunch(
        token: String,
        isGuestSessionNeedToUpdate: Boolean? = false,
        deviceId: String
    ) {
        viewModelScope.launch {
            scopeSuperVisor.launch {
                // If the repository instance is null, the result is null and falls into the else
                // branch, so nothing is shown.
                val result = AppLaunchRepository.instance()
                    ?.applicationLaunch(token, isGuestSessionNeedToUpdate, deviceId)
                when (result) {
                    is ResultWrapper.NetworkError -> showNetworkError(result)
                    is ResultWrapper.GenericError -> showGenericError(result)
                    is ResultWrapper.Success -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * Every board from the config is posted, ordered by status and then by title. This runs
     * directly in the caller's coroutine, so a missing config object throws to the caller.
     */
    suspend fun getActiveSortedBoards(preferences: AppPreferenceManager) {
        val jsonGlobal = preferences.getObject(
            "global_config_response", BaseResponse::class.java
        ) as BaseResponse

        // A null list posts an empty list. Boards with a null status or title come first, because
        // sortedBy orders nulls before any value.
        val list = preferences.getConfigDataKeyWise("board", jsonGlobal) as List<Boards>?

        list?.let {
            // sortedBy is stable, so the second sort groups boards by status and keeps them in
            // title order within each group. For example, A(x), B(y), C(x), where x sorts before
            // y, comes out A, C, B.
            _sortdedBoardResponse.postValue(
                (list.sortedBy { it.title }).sortedBy { it.status })
        } ?: _sortdedBoardResponse.postValue(emptyList())

    }
}
