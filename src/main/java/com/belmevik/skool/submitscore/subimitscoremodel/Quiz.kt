/*
 * Quiz holds nullable fields and implements Parcelable by hand. writeToParcel emits the fields in
 * a fixed order, and Creator.createFromParcel reads them back in that same order, so the two must
 * always change together.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

import android.os.Parcel
import android.os.Parcelable

data class Quiz(
    val id: Int? = null,
    val app_id: Int? = null,
    val device_id: String? = null,
    val chapter_id: String? = null,
    val mode: String? = null,
    val level: String? = null,
    val status: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null
):Parcelable
{
    // The field order here defines the wire layout that createFromParcel relies on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (app_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(app_id)
        }

        // writeString accepts null, so the string fields need no presence flag.
        parcel.writeString(device_id)      //3
        parcel.writeString(chapter_id)     //4
        parcel.writeString(mode)           //5
        parcel.writeString(level)          //6
        parcel.writeString(status)         //7
        parcel.writeString(created_at)     //8
        parcel.writeString(updated_at)     //9
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {
            // Arguments are evaluated in order, matching the write order. For id = 5 the parcel
            // holds 1 then 5, so the flag read is nonzero and the next readInt gives 5. For a null
            // id only 0 was written, so no second read happens.
            return Quiz(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up this static CREATOR field by name to rebuild Quiz instances; @JvmField
    // exposes it as a plain static field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quiz> = Creator()
    }

}
