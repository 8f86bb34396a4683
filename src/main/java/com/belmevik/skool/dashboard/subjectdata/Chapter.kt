/*
 * Holds one chapter's display, score and ad settings and lets it travel between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back strictly in sequence. Each nullable Int, Boolean and nested
 * TopPerformer is preceded by a presence flag, 0 for null and 1 otherwise, while Strings are
 * written directly. The CREATOR companion hands unparceling to the Parcel constructor.
 */
package com.belmevik.skool.dashboard.subjectdata

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
    val id: Int? = null,
    var image: String? = null,
    val subject_id: Int? = null,
    val title: String? = null,
    val top_performer: TopPerformer? = null,
    val total_played_user: String? = null,
    val right_answers: String? = null,
    val chapter_number: String? = null,
    var isAd : Boolean? = false,
    var adUnitId : String? = null,
    var isChapterLikeAd : Boolean? = false,
    var isMWeb : Boolean? = false,
    var link : String? = null
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them; each readInt() flag check is
     * evaluated before the value it guards. For example, isAd = false is written as 1, 0 and read
     * back as false, while isAd = null is written as just 0. Moving any read out of order shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0){null}
        else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0){null}
        else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt() == 0){null}
        else TopPerformer.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0){null}
        else parcel.readInt() != 0,
        parcel.readString(),
        if(parcel.readInt() == 0){null}
        else parcel.readInt() != 0,
        if(parcel.readInt() == 0){null}
        else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        if (subject_id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(subject_id)
        }
        parcel.writeString(title)
        if (top_performer == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested TopPerformer is written inline at this point, so the constructor rebuilds
            // it through TopPerformer.CREATOR at the matching position.
            top_performer.writeToParcel(parcel,flags)
        }
        parcel.writeString(total_played_user)
        parcel.writeString(right_answers)
        parcel.writeString(chapter_number)
        if (isAd == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Booleans become 1 for true and 0 for false, and the constructor reads any nonzero
            // value as true.
            parcel.writeInt(if (isAd!!) 1 else 0)
        }
        parcel.writeString(adUnitId)
        if (isChapterLikeAd == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isChapterLikeAd!!) 1 else 0)
        }
        if (isMWeb == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isMWeb!!) 1 else 0)
        }
        parcel.writeString(link)
    }

    /**
     * Returns 0, declaring no file descriptors among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(parcel)
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }

}
