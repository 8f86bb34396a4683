package com.belmevik.skool.staticmasterdata

/**
 * One avatar of the global config; image is a path under the CDN url.
 */
data class Avtar(
    val id: String? = null,
    val image: String? = null
)
