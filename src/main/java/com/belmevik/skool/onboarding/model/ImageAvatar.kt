/*
 * Holds one avatar image record: its id, the owning user's id, an image path and two timestamp
 * strings. It is Parcelable so it can be passed through a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class ImageAvatar(
    val created_at: String,
    val id: Int,
    val image_path: String,
    val updated_at: String,
    val user_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeString(image_path)
        parcel.writeString(updated_at)
        parcel.writeInt(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageAvatar> {
        override fun createFromParcel(parcel: Parcel): ImageAvatar {
            // Reads the fields back in the exact order writeToParcel wrote them. The !! assertions
            // throw if a string slot reads back as null.
            return ImageAvatar(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageAvatar?> {
            return arrayOfNulls(size)
        }
    }
}
