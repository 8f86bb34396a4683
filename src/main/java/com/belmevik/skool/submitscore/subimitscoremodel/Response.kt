/*
 * Holds the score details of a submitted quiz attempt so they can move between Android components
 * as a Parcel. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * visit the fields in the same order. A nested SourceTracking is written inline by its own
 * writeToParcel and read back through its CREATOR.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Response (

	val correct_answer : Int? = null,
	val level : Int? = null,
	val mode : String? = null,
	val time_taken : String? = null,
	val total_attempted : Int? = null,
	val total_score : Int? = null,
	val wrong_answer : Int? = null,
	val source_tracking : SourceTracking? = null
) : Parcelable{
    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) SourceTracking.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Each nullable Int gets a 1/0 flag before its value. Strings need no flag because writeString
     * records null itself. For example, correct_answer = 7 and level = null write the Ints 1, 7,
     * 0, and mode follows right after.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        correct_answer?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        level?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(mode)
        parcel.writeString(time_taken)
        total_attempted?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        total_score?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        wrong_answer?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        source_tracking?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion is named CREATOR so the Parcelable machinery can find it. newArray returns an
     * all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
