/*
 * Holds one student's leaderboard entry as a Parcelable record; missing numbers default to -1,
 * missing text to null, and only the two image fields can be reassigned.
 */
package com.belmevik.skool.student.leaderborad.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudentRankData(
        val points: Int? = -1,
        val uid: Int? = -1,
        val name: String? = null,
        var image: String? = null,
        val school_name: String? = null,
        val active_user:Boolean?=false,
        val rank: Int? = -1,
        var image_path: String? = null) : Parcelable
