/*
 * Holds three nullable strings (source, previous level and previous mode) and parcels them.
 * Response and ResponseGuest embed it by calling its writeToParcel and CREATOR directly.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SourceTracking(
    val source: String? = null,
    val previous_level: String? = null,
    val previous_mode: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. No presence flags are needed
     * because writeString stores null itself.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(previous_level)
        parcel.writeString(previous_mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceTracking> {
        override fun createFromParcel(parcel: Parcel): SourceTracking {
            return SourceTracking(parcel)
        }

        override fun newArray(size: Int): Array<SourceTracking?> {
            return arrayOfNulls(size)
        }
    }
}
