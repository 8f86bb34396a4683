/*
 * Read-only parcelable reply wrapper; all four fields are nullable and default to null.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestSubmitResponse(
    val message: String? = null,
    val response: ResponseGuest?=null,
    val status: String?=null,
    val status_code: Int?=null
) : Parcelable
