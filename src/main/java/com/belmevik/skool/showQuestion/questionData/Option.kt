/*
 * Holds one option's four choice texts, correct answer, image, sequence and text, and flattens it
 * into an Android Parcel; writeToParcel and CREATOR must handle fields in matching order.
 */
package com.belmevik.skool.showQuestion.questionData

import android.os.Parcel
import android.os.Parcelable

data class Option(
    val correct_answer: String,
    val image: String,
    val option_A: String,
    val option_B: String,
    val option_C: String,
    val option_D: String,
    val option_sequence:Int,
    val option_text:String
):
    Parcelable{
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, strings then the sequence int then option_text; a new
     * field must be added here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.correct_answer)
        parcel.writeString(this.image)
        parcel.writeString(this.option_A)
        parcel.writeString(this.option_B)
        parcel.writeString(this.option_C)
        parcel.writeString(this.option_D)
        parcel.writeInt(option_sequence)
        parcel.writeString(option_text)

    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // Reads strings in write order; !! throws if a string comes back null.
            return Option(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!)
        }

        /**
         * Returns an array of the given size, every slot null.
         */
        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
