/*
 * Parcelable partner record with nullable fields, holding an optional ad list alongside
 * identifying codes and status.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Partner(
    val app_id: String? = null,
    val publisher_code: String? = null,
    val status: String? = null,
    val ad_list: AdList? = null
) : Parcelable
