/*
 * Fetches the add list over the network with a client that carries the caller's token, running the
 * call through ApiCallHandler.safeApiCall on the IO dispatcher. instance() hands out one shared
 * repository, created lazily.
 */
package com.belmevik.skool.staticmasterdata

import com.belmevik.skool.network.ApiCallHandler
import com.belmevik.skool.network.ApiClient
import com.belmevik.skool.network.ApiInterface
import com.belmevik.skool.network.ResultWrapper

import kotlinx.coroutines.Dispatchers

/**
 * Repository for the add list
 */

class AddListRepository {
    private val dispatcher = Dispatchers.IO

    suspend fun getAddList(token: String): ResultWrapper<AddListResponse> {
        // A new client and ApiInterface are built on every call for the given token.
        val apiInterface = ApiClient.getwithToken(token).create(ApiInterface::class.java)
        return ApiCallHandler.safeApiCall(dispatcher) { apiInterface.getAddList() }
    }

    companion object {
        private var addListRepository: AddListRepository? = null

        fun instance(): AddListRepository? {
            // Locking on the companion ensures that concurrent first calls create only one
            // repository.
            synchronized(this) {
                if (addListRepository == null) {
                    addListRepository = AddListRepository()
                }
                return addListRepository
            }
        }

    }
}
