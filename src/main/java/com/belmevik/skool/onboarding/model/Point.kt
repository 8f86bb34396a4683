/*
 * Describes a points rule: a type and a point value tied to a from/to seconds range, with every
 * field optional. It parcels itself so that each nullable Int keeps its null.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class Point(
    val from_seconds: Int? = null,
    val point_type: String? = null,
    val points: Int? = null,
    val to_seconds: Int? = null
) : Parcelable {

    // Each nullable Int is written as a presence flag (0/1) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (from_seconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from_seconds)
        }
        // point_type needs no flag because writeString records a null itself.
        parcel.writeString(point_type)
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        if (to_seconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to_seconds)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point {
            // Each flag is read before its value, and Kotlin evaluates arguments left to right, so
            // the reads follow the write order. For example, from_seconds null and points 5 are
            // written as 0, then the string, then 1, 5.
            return Point(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }
    }
}
