package com.belmevik.skool.updateProfileApi.dataClass

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user of a profile reply; image holds the avatar id.
 */
data class Users(
    val id: Int? = null,
    val name: String? = null,
    val email: String? = null,
    val image: String? = null,
    @SerializedName("user_identifier")
    val userIdentifier: String? = null,
    val userdetail: Userdetail? = null,
    @SerializedName("opted_subjects")
    val optedSubjects: ArrayList<OptedSubject>? = null,
    @SerializedName("applicable_subjects")
    val applicableSubjects: List<ApplicableSubject>? = null
)
