/*
 * Holds a chapter's image, name, number and id, and writes them to and reads them from a Parcel.
 * The three strings are written directly, the id is written behind a presence flag, and
 * createFromParcel reads everything back in that order.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class ChapterMeta(
    val chapter_image: String? = null,
    val chapter_name: String? = null,
    val chapter_number: String? = null,
    val id: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapter_image)
        parcel.writeString(chapter_name)
        parcel.writeString(chapter_number)
        // A Parcel has no null form for an Int, so a flag marks the value: a null id writes only
        // 0, and an id of 7 writes 1 and then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterMeta> {
        override fun createFromParcel(parcel: Parcel): ChapterMeta {
            return ChapterMeta(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChapterMeta?> {
            return arrayOfNulls(size)
        }
    }
}
