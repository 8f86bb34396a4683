/*
 * Holds one chapter entry and moves it through an Android Parcel. writeToParcel and the private
 * Parcel constructor must keep the same field order, because CREATOR rebuilds the object by
 * reading the values back in sequence.
 */
package com.belmevik.skool.student.leaderborad.model

import android.os.Parcel
import android.os.Parcelable

data class Chapters(
    val id: Int = -1,
    val chapter_name: String? = null,
    val subject_id: Int? = -1,
    val chapter_number: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Chapters> {
        override fun createFromParcel(parcel: Parcel): Chapters { return Chapters(parcel) }
        override fun newArray(size: Int): Array<Chapters?> { return arrayOfNulls(size) }
    }
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(chapter_name)
        // A nullable int is stored as a marker int: 0 means null and nothing follows, while 1
        // means a value follows. So chapter_number 5 is written as 1, then 5.
        if (subject_id == null) { dest.writeInt(0) }
        else { dest.writeInt(1); dest.writeInt(subject_id) }
        if (chapter_number == null) { dest.writeInt(0) }
        else { dest.writeInt(1); dest.writeInt(chapter_number) }
    }
}
