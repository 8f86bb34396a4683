/*
 * Holds one subject's fields as nullable values, with ids defaulting to -1 and text fields to
 * null.
 */
package com.belmevik.skool.staticmasterdata

data class AppSelectedSubject(
    val id : Int? = -1,
    val subject_name : String? = null,
    val subject_code : String? = null,
    val image : String? = null,
    val status : String? = null,
    val board_id : Int? = -1,
    val class_id : Int? = -1
)
