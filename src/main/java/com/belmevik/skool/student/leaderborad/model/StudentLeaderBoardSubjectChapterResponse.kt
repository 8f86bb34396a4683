/*
 * Holds a status, a numeric code, a message and a nested ResponseData, and moves them through an
 * Android Parcel. writeToParcel and the private constructor share one field order. The nested
 * ResponseData is written inline after a presence marker and is read back through
 * ResponseData.CREATOR from the same Parcel position.
 */
package com.belmevik.skool.student.leaderborad.model

import android.os.Parcel
import android.os.Parcelable

data class StudentLeaderBoardSubjectChapterResponse(
    val status: String? = null,
    val status_code: Int? = null,
    val message: String? = null,
    val response: ResponseData? = null
) : Parcelable {
    companion object CREATOR :
        Parcelable.Creator<StudentLeaderBoardSubjectChapterResponse> {
        override fun createFromParcel(parcel: Parcel): StudentLeaderBoardSubjectChapterResponse {
            return StudentLeaderBoardSubjectChapterResponse(parcel)
        }
        override fun newArray(size: Int): Array<StudentLeaderBoardSubjectChapterResponse?> {
            return arrayOfNulls(size)
        }
    }
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ResponseData.CREATOR.createFromParcel(parcel)
    )
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // status_code uses a 0/1 presence marker, so a code of 200 is written as 1, 200 and null
        // is written as a lone 0.
        if (status_code == null) { dest.writeInt(0) }
        else { dest.writeInt(1); dest.writeInt(status_code) }
        dest.writeString(message)
        if (response == null) { dest.writeInt(0) }
        else { dest.writeInt(1); response.writeToParcel(dest, flags) }
    }
}
