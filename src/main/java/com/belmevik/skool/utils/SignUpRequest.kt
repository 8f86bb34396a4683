package com.belmevik.skool.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Passed from email sign-up to the OTP screen: the user's name and email and the md5 of the OTP
 * the server sent (later the typed code).
 */
@Parcelize
data class SignUpRequest(
    var name: String? = null,
    var email: String? = null,
    var otpcode: String? = null
) : Parcelable
