/*
 * Pairs a board and a class by id, and only is_question_exist is mutable, defaulting to false.
 */
package com.belmevik.skool.staticmasterdata

data class BoardClass(
    val board_id: Int? = null,
    val class_id: Int? = null,
    val class_name: String? = null,
    var is_question_exist : Boolean? = false
)
