/*
 * ViewModel that starts the stats request once, when it is constructed with the given token, and
 * keeps the resulting LiveData for observers. The nested factory supplies the token, because the
 * default provider cannot pass constructor arguments. Requests for any other class throw
 * IllegalArgumentException.
 */
package com.belmevik.skool.stats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StatsViewModel(token:String) : ViewModel() {
    private var submitScoreRepository: StatsRepository? = null
    private var mutableLiveData: MutableLiveData<StatsBaseModel>? = null

    init {
        // The field is always null at this point, so every construction issues a new request.
        if (mutableLiveData == null) {
            submitScoreRepository = StatsRepository.getinstance()
            mutableLiveData = submitScoreRepository?.getStats(token)
        }
    }
    fun getStatsResponse(): MutableLiveData<StatsBaseModel>? {
        return mutableLiveData
    }
    class ViewModelFactory(val token:String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(StatsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return StatsViewModel(token) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
