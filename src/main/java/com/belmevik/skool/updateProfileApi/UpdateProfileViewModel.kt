/*
 * Wraps one of two requests, chosen by the constructor used. The request-plus-token constructor
 * starts the profile update, and the token-only constructor starts the profile fetch. Only the
 * matching LiveData is set, and the other getter returns null. The nested factory builds instances
 * only through the two-argument constructor, so models made by a ViewModelProvider with it always
 * run the update request.
 */
package com.belmevik.skool.updateProfileApi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest

class UpdateProfileViewModel : ViewModel {

	private var itemRepository: UpdateProfileRepository? = null

	private var mutableLiveData: MutableLiveData<BaseResponse>? = null
	private var mutableLiveDataGetProfile: MutableLiveData<BaseResponse>? = null

	/**
	 * The request is sent once, during construction, rather than each time the LiveData is read.
	 */
	constructor(updateProfileRequest: UpdateProfileRequest, bearer: String) {
		if (mutableLiveData == null) {
			itemRepository = UpdateProfileRepository.getinstance()
			mutableLiveData = itemRepository?.getPostUpdateProfile(updateProfileRequest, bearer)
		}
	}

	constructor(bearer: String) {
		if (mutableLiveDataGetProfile == null) {
			itemRepository = UpdateProfileRepository.getinstance()
			mutableLiveDataGetProfile = itemRepository?.getProfile(bearer)
		}
	}

	/**
	 * This is null when the instance was built with the token-only constructor.
	 */
	val updatedProfileList: MutableLiveData<BaseResponse>?
		get() = mutableLiveData

	/**
	 * This is null when the instance was built with the two-argument constructor.
	 */
	val profileList: MutableLiveData<BaseResponse>?
		get() = mutableLiveDataGetProfile

	class ViewModelFactory(
		val updateProfileRequest: UpdateProfileRequest,
		val bearer: String,
	) : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			if (modelClass.isAssignableFrom(
					UpdateProfileViewModel::class.java
				)
			) {
				// The cast is unchecked, but it is sound here because the requested class can hold
				// an UpdateProfileViewModel.
				return UpdateProfileViewModel(updateProfileRequest, bearer) as T
			} else {
				// Thrown for any requested class that an UpdateProfileViewModel cannot be assigned
				// to.
				throw IllegalArgumentException("Unknown class name")
			}
		}
	}

}
