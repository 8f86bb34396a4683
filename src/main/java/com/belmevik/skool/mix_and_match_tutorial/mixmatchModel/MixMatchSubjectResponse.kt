/*
 * Holds the API reply for subjects: status text, status code, message, and the Response payload.
 */
package com.belmevik.skool.mix_and_match_tutorial.mixmatchModel

data class MixMatchSubjectResponse(
    val status: String,
    val status_code: Int,
    val message: String,
    val response: Response
)
