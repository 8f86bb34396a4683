/*
 * Groups subjects, recommendation metadata, since_played, a banner and ads; lists default to
 * empty, the rest to null.
 */
package com.belmevik.skool.dashboard.subjectdata

data class Response(
    val subjects: ArrayList<Subject>? = ArrayList(),
    val recommended_meta: RecommendedMeta? = null,
    var since_played: String? = null,
    var dynamic_banner : DynamicBanner? = null,
    var ads: List<Ads>? = emptyList(),
)
