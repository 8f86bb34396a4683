/*
 * Holds one dashboard ad entry made of nullable strings and two nullable ints. It flattens the
 * entry to and from an Android Parcel so it can be passed between components. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcel
import android.os.Parcelable

data class DashboardNativeAd (
    val page_label: String? = null,
    val ad_type: String? = null,
    val ad_unit_id: String? = null,
    val image: String? = null,
    val link: String? = null,
    val priority: Int? = 0,
    val position: Int?=0):Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Each int is preceded by
     * a presence flag, so a flag of 0 yields null and its value read is skipped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page_label)
        parcel.writeString(ad_type)
        parcel.writeString(ad_unit_id)
        parcel.writeString(image)
        parcel.writeString(link)

        // A null int is written as a lone 0 flag. For example, priority 5 is written as 1 then 5.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }

        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardNativeAd> {
        override fun createFromParcel(parcel: Parcel): DashboardNativeAd {
            return DashboardNativeAd(parcel)
        }

        override fun newArray(size: Int): Array<DashboardNativeAd?> {
            return arrayOfNulls(size)
        }
    }
}
