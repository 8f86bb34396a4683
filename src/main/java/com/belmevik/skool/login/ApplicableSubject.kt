package com.belmevik.skool.login

/**
 * A subject offered to the user's class, shown on the subject choice screen.
 */
data class ApplicableSubject(
    val id: Int? = null,
    val image: String? = null
)
