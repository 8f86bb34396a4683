/*
 * Carries a message, status text, numeric status code and an optional nested Response, and
 * serializes them through a Parcel. The write and read order is message, flag plus Response,
 * status, then flag plus code. That order must stay identical in writeToParcel and the Parcel
 * constructor.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike the data classes beside it, this is a plain class, so equality is by reference.
 */
class QuizDetailsResponse(
    val message: String? = null,
    val response: Response?=null,
    val status: String?=null,
    val status_code: Int?=null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Response>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Response is written with its own writeToParcel but read back via parcelableCreator, so
     * Response's two sides must match each other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        if (status_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status_code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): QuizDetailsResponse {
            return QuizDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuizDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
