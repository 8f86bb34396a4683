/*
 * Every field defaults to null, so a Board can be built empty.
 */
package com.belmevik.skool.utils

data class Board(
    val board_id: Int?=null,
    val board_name: String?=null,
    val board_image: String?=null
)
