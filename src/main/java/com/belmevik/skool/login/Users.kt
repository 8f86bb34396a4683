package com.belmevik.skool.login

import com.belmevik.skool.updateProfileApi.dataClass.Userdetail
import com.google.gson.annotations.SerializedName

/**
 * The user of a stored profile reply.
 */
data class Users(
    val id: Int? = null,
    val name: String? = null,
    val userdetail: Userdetail? = null,
    @SerializedName("applicable_subjects")
    val applicableSubjects: List<ApplicableSubject>? = null
)
