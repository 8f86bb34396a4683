/*
 * Holds one optional email; @Parcelize generates the Parcelable implementation.
 */
package com.belmevik.skool.student.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpRequestModel(
    var email: String? = null
) : Parcelable
