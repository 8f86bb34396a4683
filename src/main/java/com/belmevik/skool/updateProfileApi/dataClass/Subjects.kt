package com.belmevik.skool.updateProfileApi.dataClass

/**
 * A subject chosen by the user, as listed in userdetail.
 */
data class Subjects(
    val id: Long? = null,
    val title: String? = null
)
