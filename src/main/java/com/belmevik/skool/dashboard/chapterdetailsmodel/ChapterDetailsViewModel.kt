/*
 * ViewModel that starts one chapter-details request when it is built and exposes the resulting
 * LiveData. Its factory passes in the id and token.
 */
package com.belmevik.skool.dashboard.chapterdetailsmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChapterDetailsViewModel(
    id: String,
    token : String) : ViewModel() {

    private var mutableLiveData: MutableLiveData<ChapterDetailsResponse>? = null
    private var chapterDetailsRepository : ChapterDetailsRepository? = null

    /**
     * mutableLiveData is still null here, so the request always starts while the ViewModel is
     * being built. A ViewModel reused by its provider therefore does not fetch again.
     */
    init {
        if (mutableLiveData == null)
        {
            chapterDetailsRepository     = ChapterDetailsRepository.getinstance()
            mutableLiveData             = chapterDetailsRepository?.getChapterDetails(id, token)
        }
    }

    val chapterDetails: MutableLiveData<ChapterDetailsResponse>?
        get() = mutableLiveData

    /**
     * Needed because the ViewModel takes constructor arguments that the default factory cannot
     * supply.
     */
    class ViewModelFactory(val id:  String,
                           val token: String) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ChapterDetailsViewModel::class.java))
            {
                return ChapterDetailsViewModel(id,token) as T
            }
            // Any other requested ViewModel class is rejected.
            throw IllegalArgumentException("Unknown class name")
        }

    }
}
