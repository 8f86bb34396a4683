/*
 * Holds the FAQ request's LiveData for the activity. The request starts in init with the token
 * given to the constructor, and faq returns that same LiveData afterwards. The nested factory is
 * needed because the constructor takes a token. It builds only FaqViewModel and throws for any
 * other class.
 */
package com.belmevik.skool.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevik.skool.faq.model.BaseResponse

class FaqViewModel(token: String) : ViewModel() {
    private var faqClassRepository: FAQClassRepository? = null
    private var mutableLiveData: MutableLiveData<BaseResponse?>? = null

    init {
        if (mutableLiveData == null) {
            faqClassRepository = FAQClassRepository.getinstance()
            mutableLiveData = faqClassRepository?.getFaqList(token)
        }
    }

    val faq: MutableLiveData<BaseResponse?>?
        get() = mutableLiveData


    class ViewModelFactory(val token: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FaqViewModel::class.java)) {
                return FaqViewModel(token) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
