/*
 * Gson model of one section, where the JSON key section_name is read into title.
 */
package com.belmevik.skool.staticmasterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("section_name")
    @Expose
    var title: String? = null
)
