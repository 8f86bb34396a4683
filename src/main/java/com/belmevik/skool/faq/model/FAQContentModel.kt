/*
 * Holds one FAQ section (a named paper with its headline entries and an expanded flag) that Gson
 * maps to and from JSON keys.
 */
package com.belmevik.skool.faq.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class FAQContentModel(
    @SerializedName("name")
    var paperName: String? = null,
    @SerializedName("headlines")
    var paperHeadlines: List<HeadlinesModel>? = null,
    @SerializedName("is_expanded")
    var isExpanded: Boolean? = false

) {

    override fun toString(): String {
        // A new Gson with serializeNulls is built on every call, so null fields print as explicit
        // JSON nulls instead of being left out.
        return GsonBuilder().serializeNulls().create().toJson(this)
    }
}
