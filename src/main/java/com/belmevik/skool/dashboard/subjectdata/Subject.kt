/*
 * Describes a subject with optional chapters, image, banner text, link, ad flags and adUnitId.
 */
package com.belmevik.skool.dashboard.subjectdata

/**
 * Only id and title lack defaults, so every construction must supply them.
 */
data class Subject(
    var chapters: List<Chapter>? = emptyList(),
    val id: Int,
    val title: String,
    val image: String? = null,
    var isBannerAvailable: Boolean? = false,
    var bannerTitle: String? = null,
    var bannerDescription: String? = null,
    var buttonText: String? = null,
    var link: String? = null,
    var isAd: Boolean? = false,
    var isMWebAd: Boolean? = false,
    var adUnitId: String? = null,
)
