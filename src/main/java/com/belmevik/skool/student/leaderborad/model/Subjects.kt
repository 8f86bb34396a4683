/*
 * Parcelable subject with its active Chapters; id defaults to -1, and the list defaults to empty
 * but may be null.
 */
package com.belmevik.skool.student.leaderborad.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subjects(
    val id: Int = -1,
    val subject_name: String? = null,
    val active_chapters: List<Chapters>? = emptyList()
) : Parcelable
