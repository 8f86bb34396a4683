/*
 * Holds a two-choice answer set and its correct answer, all optional, and parcels them as three
 * strings in field order.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class Option(
    val correct_answer: String? = null,
    val option_A: String? = null,
    val option_B: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(correct_answer)
        parcel.writeString(option_A)
        parcel.writeString(option_B)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        /**
         * Reads the strings in write order. readString gives back null where null was written, so
         * missing options survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
