/*
 * Parcelable reply envelope: status, status code, message and the AddListResponseData payload,
 * each nullable and defaulting to null.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddListResponse(
	    val status: String? = null,
                           val status_code: Int? = null,
                           val message: String? = null,
                           val response: AddListResponseData? = null
                           ) : Parcelable
