/*
 * Gson model of a board; each field is exposed and read from its matching JSON key.
 */
package com.belmevik.skool.staticmasterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Priority defaults to 1 when constructed without one, while other fields default to null.
 */
data class Boards(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("image")
    var image: String? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("priority")
    var priority: Int? = 1
)
