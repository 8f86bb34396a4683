/*
 * Holds one top performer's image, image path, score and title as nullable strings and makes the
 * record Parcelable. writeToParcel writes the four strings in the order image, img_path, score,
 * title, and the private Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.belmevik.skool.dashboard.subjectdata

import android.os.Parcel
import android.os.Parcelable

data class TopPerformer(
    val image: String? = null,
    val img_path: String? = null,
    val score: String? = null,
    val title: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopPerformer> = object : Parcelable.Creator<TopPerformer> {
            override fun createFromParcel(parcel: Parcel): TopPerformer {
                return TopPerformer(parcel)
            }

            override fun newArray(size: Int): Array<TopPerformer?> {
                return arrayOfNulls<TopPerformer?>(size)
            }
        }
    }

    private constructor(`in`: Parcel) : this(
        image = `in`.readString(),
        img_path = `in`.readString(),
        score = `in`.readString(),
        title = `in`.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(img_path)
        dest.writeString(score)
        dest.writeString(title)
    }
}
