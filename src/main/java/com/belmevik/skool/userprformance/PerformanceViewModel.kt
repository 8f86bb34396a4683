/*
 * Holds one performance request per ViewModel. Construction asks the shared repository to start
 * the fetch and keeps the LiveData it returns, which getUserPerformance then gives to observers.
 * ViewModelProvider keeps a ViewModel across configuration changes, so a recreated screen that
 * uses the same provider reuses the pending or finished result instead of fetching again.
 */
package com.belmevik.skool.userprformance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.userprformance.performancemodel.UserPerformanceResponce

class PerformanceViewModel(token: String,chapterId:String,level:String, mode: String) : ViewModel() {
    private var performanceClassRepository: PerformanceClassRepository? =null
    private var mutableLiveData: MutableLiveData<UserPerformanceResponce>?=null

    init {
        if (mutableLiveData==null){
            performanceClassRepository=PerformanceClassRepository.getinstance()
            mutableLiveData=performanceClassRepository?.getUserPerformance(token,chapterId,level,mode)
        }
    }

    fun getUserPerformance():MutableLiveData<UserPerformanceResponce>?{
        return  mutableLiveData
    }
    class ViewModelFactory(val token: String, val chapterId: String,val level: String, mode: String) : ViewModelProvider.Factory {
        val mode:String=mode

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds the ViewModel only when the requested class is PerformanceViewModel or one of
            // its supertypes. Any other class throws.
            if(modelClass.isAssignableFrom(PerformanceViewModel::class.java)){
                return PerformanceViewModel(token,chapterId,level,mode) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }

    }
}
