/*
 * Maps a subject's id, name, code and image from the JSON keys named by SerializedName; absent
 * keys leave fields null.
 */
package com.belmevik.skool.showQuestion.questionData

import com.google.gson.annotations.SerializedName

data class SubjectMeta(
 @SerializedName("id"           ) var id          : Int?    = null,
 @SerializedName("subject_name" ) var subjectName : String? = null,
 @SerializedName("subject_code" ) var subjectCode : String? = null,
 @SerializedName("image"        ) var image       : String? = null
 )
