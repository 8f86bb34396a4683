/*
 * Sends quiz submissions to the backend through one shared repository instance. Each method builds
 * an ApiInterface from a client carrying the caller's token, then runs the request through
 * ApiCallHandler.safeApiCall on the IO dispatcher and returns its ResultWrapper.
 */
package com.belmevik.skool.submitscore

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitRequest
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitResponse
import kotlinx.coroutines.Dispatchers

class SubmitGuestRepository {
    private val dispatcher= Dispatchers.IO
    suspend fun guestQuizSubmit(
        token:String,
        request: GuestSubmitRequest):ResultWrapper<GuestSubmitResponse>
    {
        // The interface is rebuilt on every call from the token passed in, so no token is kept in
        // the repository between calls.
        val apInterface= ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher)
        {
            apInterface.guestQuizSubmit(request)
        }
    }


    /**
     * Same flow as guestQuizSubmit, but also sends chapterId to the related-quiz endpoint.
     */
    suspend fun relatedQuizSubmit(
        token:String,
        chapterId: String,
        request: GuestSubmitRequest)
    :ResultWrapper<GuestSubmitResponse>{
        val apInterface= ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher){
            apInterface.relatedQuizSubmit(chapterId, request)
        }
    }
    companion object{
        private var submitGuestRepository: SubmitGuestRepository?=null
        fun instance(): SubmitGuestRepository {
            // Locking on the companion makes the null check and creation one step, so concurrent
            // first callers share a single instance.
            synchronized(this)
            {
                if(submitGuestRepository== null)
                {
                    submitGuestRepository= SubmitGuestRepository()
                }
                // The assertion cannot fail here, because the field was set under this same lock.
                return submitGuestRepository!!
            }
        }
    }
}
