/*
 * Gson-mapped chapter details (id, name, number and image), each nullable so that absent JSON keys
 * simply stay null.
 */
package com.belmevik.skool.showQuestion.questionData

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; chapterNumber
 * is held as a string.
 */
data class ChapterMeta(@SerializedName("id")
                       var id: Int? = null,
                       @SerializedName("chapter_name")
                       var chapterName:String?=null,
                       @SerializedName("chapter_number")
                       var chapterNumber:String?=null,
                       @SerializedName("chapter_image")
                       var chapterImage:String?=null
                       )
