/*
 * Parcelable payload holding an optional partner, which is null when absent.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddListResponseData(
        val partner: Partner? = null
                               ) : Parcelable
