/*
 * Holds a title and link pair, both nullable and defaulting to null.
 */
package com.belmevik.skool.staticmasterdata

data class LatextMessage (
    val fx_title: String? = null,
    val fx_link: String? = null
)
