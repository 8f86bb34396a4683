package com.belmevik.skool.updateProfileApi.dataClass

/**
 * A subject the user's class offers.
 */
data class ApplicableSubject(
    val id: Long? = null,
    val title: String? = null
)
