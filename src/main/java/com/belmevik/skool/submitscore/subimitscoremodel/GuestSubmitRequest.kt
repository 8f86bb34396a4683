/*
 * Mutable parcelable set of counts and settings; every field is nullable and null by default, so a
 * partly filled instance is allowed.
 */
package com.belmevik.skool.submitscore.subimitscoremodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, so instances can travel between Android
 * components.
 */
@Parcelize
data class GuestSubmitRequest(
    var chapter_id: String?=null,
    var level: String?=null,
    var mode: String?=null,
    var device_id: String?=null,
    var total_question_served: Int?=null,
    var total_question_attempted: Int?=null,
    var total_question_played: Int?=null,
    var total_correct_answer: Int?=null,
    var total_wrong_answer: Int?=null,
    var total_score: Int?=null,
    var time_taken: String?=null
) : Parcelable
