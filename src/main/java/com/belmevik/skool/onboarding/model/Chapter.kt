/*
 * Carries a chapter id, its metadata and a record id, and flattens them into a Parcel so they can
 * pass between Android components. Each nullable field is written as a 0/1 presence flag, followed
 * by the value only when it is present, so a reader must take the flags and values in the same
 * order.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
    val chapter_id: Int? = null,
    val chapter_meta: ChapterMeta? = null,
    val id: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (chapter_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapter_id)
        }
        if (chapter_meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The metadata is written inline, so createFromParcel must read it at this same
            // position through ChapterMeta.CREATOR.
            chapter_meta.writeToParcel(parcel, flags)
        }
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ChapterMeta.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }
}
