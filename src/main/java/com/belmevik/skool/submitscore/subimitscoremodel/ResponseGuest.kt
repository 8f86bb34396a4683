/*
 * Carries a guest's quiz and source tracking as a Parcelable. Each nested object is written by its
 * own writeToParcel and preceded by a 1/0 presence flag.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.belmevik.skool.onboarding.model.Quiz

@Keep
data class ResponseGuest (

    val quiz : Quiz? = null,
    val source_tracking : SourceTracking? = null
) : Parcelable {
    /**
     * Reads quiz and then source_tracking, the same order writeToParcel writes them. If the reads
     * were swapped, one type's bytes would be handed to the other type's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Quiz.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) SourceTracking.CREATOR.createFromParcel(parcel) else null)

    /**
     * A null field writes only its 0 flag, so it takes up no further space in the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        quiz?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        source_tracking?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseGuest> {
        override fun createFromParcel(parcel: Parcel): ResponseGuest {
            return ResponseGuest(parcel)
        }

        override fun newArray(size: Int): Array<ResponseGuest?> {
            return arrayOfNulls(size)
        }
    }
}
