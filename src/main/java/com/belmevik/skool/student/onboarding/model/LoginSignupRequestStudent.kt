/*
 * Carries a student login or signup request; every field is a nullable var defaulting to null, so
 * callers set only the fields they need.
 */
package com.belmevik.skool.student.onboarding.model

data class LoginSignupRequestStudent(var code: String? = null,
                              var name: String? = null,var email: String? = null,var id: String? = null,var otpcode:String? =null,var source:String? = null,
                                var mobile:String? = null,
                               var board_id: String? = null,
                               var class_id: String? = null,)
