/*
 * Starts the subject request once, when the ViewModel is built, and keeps the resulting LiveData.
 * Observers of the same ViewModel instance therefore share one request rather than fetching again.
 * The nested factory exists so the token and class id can reach the constructor, which a
 * no-argument provider could not supply.
 */
package com.belmevik.skool.mix_and_match_tutorial.mixmatchModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MixMatchSubjectViewModel(token: String, classID: String?) : ViewModel() {

    private var mixMatchSubjectRepository: MixMatchSubjectRepository? = null
    private var mutableLiveData: MutableLiveData<MixMatchSubjectResponse>? = null

    class ViewModelFactory(val token: String, val classID: String?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MixMatchSubjectViewModel::class.java)) {
                return MixMatchSubjectViewModel(token,classID) as T
            }
            // Any class other than MixMatchSubjectViewModel or its supertypes is rejected.
            throw IllegalArgumentException("Unknown class name")
        }
    }

    init {
        // The field is still null during init, so this branch runs and exactly one request starts
        // per ViewModel.
        if (mutableLiveData == null) {
            mixMatchSubjectRepository = MixMatchSubjectRepository.getinstance()
            mutableLiveData = mixMatchSubjectRepository?.getSubjectDetails(token,classID)
        }
    }

    /**
     * The returned LiveData may have no value yet; it is set only when the repository callback
     * fires, and may then be set to null.
     */
    fun getSubjectDetails(): MutableLiveData<MixMatchSubjectResponse>? {
        return mutableLiveData
    }
}
