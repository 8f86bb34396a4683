/*
 * Carries a subject's id, image, code and name as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: id, image, subject_code, subject_name.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class SubjectMeta(

    val id          : Int?     = null,
    val image       : String?  = null,
    val subject_code: String?  = null,
    val subject_name: String?  = null
) : Parcelable {
    /**
     * Reads a presence flag first: 0 means id was null, otherwise the next int is the id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int gets a 0/1 flag before it, e.g. id=5 writes 1 then 5, while null writes
        // only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(subject_code)
        parcel.writeString(subject_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectMeta> {
        override fun createFromParcel(parcel: Parcel): SubjectMeta {
            return SubjectMeta(parcel)
        }

        override fun newArray(size: Int): Array<SubjectMeta?> {
            return arrayOfNulls(size)
        }
    }

}
