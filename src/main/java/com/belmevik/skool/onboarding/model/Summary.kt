/*
 * Holds a class's score summary as a Parcelable. writeToParcel and the Parcel constructor must
 * keep one field order: class_name, flagged total_marks, flagged total_questions, then
 * highest_score.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class Summary(

    val class_name      : String? = null,
    val total_marks     : Int?    = null,
    val total_questions : Int?    = null,
    val highest_score   : Int

) : Parcelable {
    /**
     * Each nullable Int is read as a flag, then a value if the flag isn't 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(class_name)
        // Null writes only a 0; otherwise 1 then the value, e.g. total_marks=40 writes 1, 40.
        if (total_marks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_marks)
        }

        if (total_questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_questions)
        }

        // Written last with no flag because it can't be null; reordering it would break the
        // reader.
        parcel.writeInt(highest_score)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary {
            return Summary(parcel)
        }

        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }

}
