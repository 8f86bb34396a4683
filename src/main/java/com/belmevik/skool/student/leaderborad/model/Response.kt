/*
 * Holds a leaderboard result (a run time, two flags and a list of StudentRankData rows) and moves
 * it through an Android Parcel. writeToParcel writes the fields in declaration order, and the
 * private constructor reads them back in that same order, so adding or reordering a field means
 * changing both.
 */
package com.belmevik.skool.student.leaderborad.model

import android.os.Parcel
import android.os.Parcelable

data class Response(
    val last_run_at: String? = null,
    var logged_user_exist_dataset: Boolean? = false,
    val has_user_played_all_quiz: Boolean? = false,
    val data: ArrayList<StudentRankData>? = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response { return Response(parcel) }
        override fun newArray(size: Int): Array<Response?> { return arrayOfNulls(size) }
    }
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else arrayListOf<StudentRankData>().also { list ->
            repeat(parcel.readInt()) { list.add(kotlinx.parcelize.parcelableCreator<StudentRankData>().createFromParcel(parcel)) }
        }
    )
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(last_run_at)
        // A nullable Boolean takes a marker int (0 for null), or a 1 followed by 1 for true or 0
        // for false, so false is written as 1, 0.
        if (logged_user_exist_dataset == null) { dest.writeInt(0) }
        else { dest.writeInt(1); dest.writeInt(if (logged_user_exist_dataset == true) 1 else 0) }
        if (has_user_played_all_quiz == null) { dest.writeInt(0) }
        else { dest.writeInt(1); dest.writeInt(if (has_user_played_all_quiz == true) 1 else 0) }
        if (data == null) { dest.writeInt(0) }
        else {
            // The size is written before the items so that the reader's repeat knows how many rows
            // to rebuild. An empty list writes 1, 0.
            dest.writeInt(1); dest.writeInt(data.size)
            for (item in data) { item.writeToParcel(dest, flags) }
        }
    }
}
