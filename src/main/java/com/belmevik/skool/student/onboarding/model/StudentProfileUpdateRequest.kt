/*
 * Parcelable pair of optional board and class values.
 */
package com.belmevik.skool.student.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudentProfileUpdateRequest(
    var board: String? = null,
    @SerializedName("class")

    var classId: String? = null
) : Parcelable
