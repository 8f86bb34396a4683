package com.belmevik.skool.student.onboarding

/**
 * String states used to track the OTP screen's resend, wait and result steps.
 */
private const val RESEND_OTP = "resendOtp"
private const val INVALID_OTP = "invalidOtp"
private const val WAITING_OTP = "waitingOtp"
private const val OTP_MATCH = "otpMatch"
