/*
 * Carries a single optional messages string, null when not supplied.
 */
package com.belmevik.skool.dashboard.subjectdata

data class ResponseBanner (
    val messages:String? = null
)
