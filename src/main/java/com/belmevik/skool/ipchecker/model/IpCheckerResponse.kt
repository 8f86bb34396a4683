/*
 * Carries a status, a numeric status code and a message, and implements Parcelable so Android can
 * pass it between components. writeToParcel and createFromParcel must keep the same field order:
 * status, a presence flag, the code if present, then message.
 */
package com.belmevik.skool.ipchecker.model

import android.os.Parcel
import android.os.Parcelable

data class IpCheckerResponse(
    val status: String? = null,
    val status_code: Int? = null,
    val message: String? = null
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // A leading 0/1 marks whether the nullable status code follows
        if (status_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status_code)
        }
        parcel.writeString(message)
    }
    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }



    companion object CREATOR : Parcelable.Creator<IpCheckerResponse> {
        override fun createFromParcel(parcel: Parcel): IpCheckerResponse {
            // Kotlin evaluates arguments left to right, which matches the write order; a flag of 0
            // gives a null code, and any other flag reads the next int.
            return IpCheckerResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IpCheckerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
