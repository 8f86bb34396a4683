package com.belmevik.skool.updateProfileApi.dataClass

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the profile and login replies.
 */
data class BaseResponse(
    @SerializedName("status_code")
    val statusCode: Long? = null,
    val message: String? = null,
    val response: Response? = null
)
