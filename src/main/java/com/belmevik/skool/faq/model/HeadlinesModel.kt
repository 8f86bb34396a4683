/*
 * Holds one FAQ entry, a title and its answer plus an expanded flag, which Gson reads from JSON
 * keys.
 */
package com.belmevik.skool.faq.model

import com.google.gson.annotations.SerializedName

class HeadlinesModel  (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("answer")
    var answer: String? = null,
    @SerializedName("is_expanded")
    var isExpanded: Boolean? = false,
)
