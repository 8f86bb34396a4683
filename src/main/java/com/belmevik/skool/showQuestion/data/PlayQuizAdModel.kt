/*
 * Carries a quiz question's text, position, total and answer result across Android Parcels. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.belmevik.skool.showQuestion.data

import android.os.Parcel
import android.os.Parcelable

data class PlayQuizAdModel(
    var question: String? = null,
    var currentQuestion: Int? = null,
    var totalQuestion: String? = null,
    var isCorrectAns: Boolean? = false
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        // Copying the var into a local lets the null check smart-cast it, because a mutable
        // property can't be smart-cast.
        val currentQuestion = currentQuestion
        if (currentQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentQuestion)
        }
        parcel.writeString(totalQuestion)
        val isCorrectAns = isCorrectAns
        if (isCorrectAns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int: true becomes flag 1 then 1, and false becomes flag 1
            // then 0.
            parcel.writeInt(if (isCorrectAns) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayQuizAdModel> {
        override fun createFromParcel(parcel: Parcel): PlayQuizAdModel {
            return PlayQuizAdModel(parcel)
        }

        override fun newArray(size: Int): Array<PlayQuizAdModel?> {
            return arrayOfNulls(size)
        }
    }
}
