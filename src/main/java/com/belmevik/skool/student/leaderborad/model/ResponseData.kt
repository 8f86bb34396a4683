/*
 * Wraps a list of Subjects and parcels it as a presence marker, an item count and then each item
 * in turn. The private constructor reads the same layout and rebuilds each item through the
 * parcelize creator for Subjects.
 */
package com.belmevik.skool.student.leaderborad.model

import android.os.Parcel
import android.os.Parcelable

data class ResponseData(
    val subjects: List<Subjects>? = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResponseData> {
        override fun createFromParcel(parcel: Parcel): ResponseData { return ResponseData(parcel) }
        override fun newArray(size: Int): Array<ResponseData?> { return arrayOfNulls(size) }
    }
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<Subjects>().also { list ->
            repeat(parcel.readInt()) { list.add(kotlinx.parcelize.parcelableCreator<Subjects>().createFromParcel(parcel)) }
        }
    )
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, so it reads back as null rather than as an empty list.
        if (subjects == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1); dest.writeInt(subjects.size)
            for (item in subjects) { item.writeToParcel(dest, flags) }
        }
    }
}
