/*
 * Links an entry id and chapter id to that chapter's ChapterMeta details for Gson mapping.
 */
package com.belmevik.skool.showQuestion.questionData

import com.google.gson.annotations.SerializedName

/**
 * chapterMeta defaults to an empty ChapterMeta instead of null, though its type still allows null.
 */
data class Chapters(@SerializedName("id")
                    var id: Int? = null,
                    @SerializedName("chapter_id")
                    var chapterId: Int? = null,
                    @SerializedName("chapter_meta")
                    var chapterMeta: ChapterMeta? = ChapterMeta())
