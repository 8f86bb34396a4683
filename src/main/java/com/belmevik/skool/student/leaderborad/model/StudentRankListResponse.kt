/*
 * Parcelable reply that pairs status, status code and message with an optional Response payload;
 * every field defaults to null.
 */
package com.belmevik.skool.student.leaderborad.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudentRankListResponse(
        val status: String?=null,
        val status_code: Int?=null,
        val message: String? = null,
        val response: Response?=null
) : Parcelable
