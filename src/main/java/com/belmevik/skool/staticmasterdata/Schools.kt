/*
 * Parcelable school or coaching entry, with its city link held as a string.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Schools(var id: Int? =null,
              var title: String? = null,
              var status: String? = null,
              var city_id: String? = null
):Parcelable
