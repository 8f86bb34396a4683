/*
 * Turns the stored user profile and the cached global config in AppPreferenceManager into LiveData
 * values for student screens: display name, avatar URL, class, board and social links. The profile
 * is read from "UPDATE_PROFILE_DATA" and the config from "global_config_response". Results go out
 * through postValue, so observers get them on the main thread whichever thread did the work.
 * _userName and _imageUrl are not declared here and come from the superclass.
 */
package com.belmevik.skool.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.viewmodel.OnBoardingBaseViewModel
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class StudentBaseViewModel : OnBoardingBaseViewModel() {

    private val _selectedBoard = MutableLiveData<Boards>()
    val selectedBoard: LiveData<Boards> get() = _selectedBoard

    private val _selectedClass = MutableLiveData<Classes>()
    val selectedClass: LiveData<Classes> get() = _selectedClass

    /**
     * Social links start as empty strings so observers have a value before getShareUrl runs.
     */
    private val _twitterUrl = MutableLiveData("")
    val twitterUrl: LiveData<String> get() = _twitterUrl

    private val _facebookUrl = MutableLiveData("")
    val facebookUrl: LiveData<String> get() = _facebookUrl

    private val _instaUrl = MutableLiveData("")
    val instaUrl: LiveData<String> get() = _instaUrl

    /**
     * Although it is marked suspend, it only launches on IO and returns at once, so a caller
     * cannot wait for the name to be posted.
     */
    suspend fun getUserName(preference: AppPreferenceManager) {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = preference.getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as BaseResponse?
            profile?.response?.users?.name?.let { name ->
                // Long names are shortened for display
                if (name.length > 14) {
                    // A 20-character name becomes its first 13 characters plus "...", 16 in all,
                    // while a 14-character name is posted unchanged.
                    _userName.postValue(name.substring(0, 13) + "...")
                } else {
                    _userName.postValue(name)
                }
            } ?: run {
                // A null anywhere along the chain, including no stored profile, shows "Guest
                // User".
                _userName.postValue("Guest User")
            }
        }
    }

    /**
     * Returns the launched Job.
     */
    fun getImageUrl(preference: AppPreferenceManager) = viewModelScope.launch(Dispatchers.IO) {
        val profile = preference.getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as BaseResponse?
        profile?.response?.users?.image?.let { image ->
            val config = preference.getObject(
                "global_config_response",
                com.belmevik.skool.staticmasterdata.BaseResponse::class.java
            ) as com.belmevik.skool.staticmasterdata.BaseResponse
            val avtars = config.response?.avtars as ArrayList<com.belmevik.skool.staticmasterdata.Avtar>
            // Compares both ids as integers, so a string id of "5" matches an image of "5", and
            // avatars with a null id are skipped.
            val avtar = avtars.find { item ->
                val id = item.id
                id != null && id.toInt() == image.toInt()
            }
            // When no avatar matches, nothing is posted and the previous URL stays, and "" is
            // posted only when the profile has no image.
            avtar?.let {
                _imageUrl.postValue(preference.getString("cdn_url") + it.image)
            }
        } ?: run {
            _imageUrl.postValue("")
        }
    }

    /**
     * Runs on the caller's thread, unlike the IO-launched loaders.
     */
    fun getClassFromProfile(preferences: AppPreferenceManager){
        val baseProfileResponse = preferences.getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as? BaseResponse
        val config = preferences.getObject(
            "global_config_response",
            com.belmevik.skool.staticmasterdata.BaseResponse::class.java
        ) as com.belmevik.skool.staticmasterdata.BaseResponse
        val id=baseProfileResponse?.response?.users?.userdetail?.userClass
        val list = preferences.getConfigDataKeyWise("class", config) as ArrayList<Classes>
        val selectedClass = list.find { item -> item.id == id }
        selectedClass?.let {
            _selectedClass.postValue(selectedClass!!)
        }?: run {
            // No profile or no class with a matching id posts an empty Classes() rather than
            // leaving the old value.
            _selectedClass.postValue(Classes())
        }
    }

    suspend fun getClass(preferences: AppPreferenceManager) {
        (preferences.getObject("classData", Classes::class.java) as? Classes)?.let {
            _selectedClass.postValue(it)
        }
    }

    suspend fun getBoard(preferences: AppPreferenceManager) {
        (preferences.getObject("boardData", Boards::class.java) as? Boards)?.let {
            _selectedBoard.postValue(it)
        }
    }

    suspend fun getShareUrl(sharedPreferences: AppPreferenceManager) {
        viewModelScope.launch(Dispatchers.IO) {
            val config = sharedPreferences.getObject(
                "global_config_response",
                com.belmevik.skool.staticmasterdata.BaseResponse::class.java
            ) as com.belmevik.skool.staticmasterdata.BaseResponse
            // A missing link in the config posts null, replacing the initial empty string.
            _facebookUrl.postValue(config.response?.socialLinks?.facebook)
            _instaUrl.postValue(config.response?.socialLinks?.instagram)
            _twitterUrl.postValue(config.response?.socialLinks?.twitter)
        }
    }

}
