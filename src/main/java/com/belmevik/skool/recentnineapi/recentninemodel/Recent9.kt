/*
 * One scored entry pairing a user, school, class and subject with a total.
 */
package com.belmevik.skool.recentnineapi.recentninemodel

data class Recent9(
    val image: Any,
    val school: Int,
    val subject_name: String,
    val total_score: Int,
    val user_class: Int,
    val username: String
)
