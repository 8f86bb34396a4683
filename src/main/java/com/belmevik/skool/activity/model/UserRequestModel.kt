/*
 * Models an API reply that pairs a message, status text and numeric code with its nested response.
 */
package com.belmevik.skool.activity.model

data class UserRequestModel(
    val message: String,
    val response: Response,
    val status: String,
    val status_code: Int
)
