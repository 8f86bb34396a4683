/*
 * Groups points, question sets and a quiz into one Parcelable value.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response(
    val points: List<Point>? = listOf(),
    val questionset: List<Questionset>? = listOf(),
    val quiz: Quiz? = null
):Parcelable
