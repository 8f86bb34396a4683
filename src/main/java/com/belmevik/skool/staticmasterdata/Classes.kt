/*
 * Gson model of a class linked to its board through board_id, mapping snake-case JSON keys to
 * camelCase properties.
 */
package com.belmevik.skool.staticmasterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * systemDefine is non-nullable and defaults to false when constructed without it.
 */
data class Classes(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("board_id")
    var boardId: Int? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("is_system_define")
    var systemDefine: Boolean = false
)
