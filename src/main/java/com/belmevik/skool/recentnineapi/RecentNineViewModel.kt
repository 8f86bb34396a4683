/*
 * Starts the recent-nine request once, when the ViewModel is built, and then hands out that same
 * LiveData on every getRecentNineResponse call. Observers that attach again while the ViewModel is
 * retained receive the stored result without a new request. The nested factory exists so the token
 * can reach the constructor.
 */
package com.belmevik.skool.recentnineapi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.recentnineapi.recentninemodel.RecentNineApiResponse

class RecentNineViewModel(token : String): ViewModel() {

    private var recentNineRepository : RecentNineRepository? = null
    private var mutableLiveData : MutableLiveData<RecentNineApiResponse?>? = null
    init {
        // The field is always null at this point in init, so the request runs on every
        // construction.
        if(mutableLiveData == null){
            recentNineRepository = RecentNineRepository.getinstance()
            mutableLiveData = recentNineRepository?.getRecentNineData(token)
        }
    }


    fun getRecentNineResponse():MutableLiveData<RecentNineApiResponse?>?{
        return mutableLiveData
    }

    /**
     * Lets ViewModelProvider build the ViewModel with a token, which the default no-argument path
     * cannot pass.
     */
    class ViewModelFactory(val token: String):ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if(modelClass.isAssignableFrom(RecentNineViewModel::class.java)){
                @Suppress("UNCHECKED_CAST")
                return RecentNineViewModel(token) as T
            }
            // Reached when any other ViewModel class is requested from this factory.
            throw IllegalArgumentException("Unknown class name")
        }
    }

}
