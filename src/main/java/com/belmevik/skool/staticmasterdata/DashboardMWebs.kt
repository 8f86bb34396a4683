/*
 * Parcelable dashboard ad or link entry with its page, ad unit, image and ordering values.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Priority and position default to 0; every string field defaults to null.
 */
@Parcelize
data class DashboardMWebs(
    val page_label: String? = null,
    val ad_type: String? = null,
    val ad_unit_id: String? = null,
    val image: String? = null,
    val link: String? = null,
    val priority: Int? = 0,
    val position: Int? = 0
) : Parcelable
