/*
 * Wraps a score-submission reply as a Parcelable: a message, status text, status code and the
 * nested Response. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: message, response, status, status_code.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ScoreSubmitResponse (

    val message : String? = null,
    val response : Response? = null,
    val status : String? = null,
    val status_code : Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Response.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Strings go straight through writeString, while response and status_code each get a 1/0 flag
     * first. A null status_code writes a single 0, and a status_code of 200 writes 1 and then 200.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        response?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(status)
        status_code?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScoreSubmitResponse> {
        override fun createFromParcel(parcel: Parcel): ScoreSubmitResponse {
            return ScoreSubmitResponse(parcel)
        }

        override fun newArray(size: Int): Array<ScoreSubmitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
