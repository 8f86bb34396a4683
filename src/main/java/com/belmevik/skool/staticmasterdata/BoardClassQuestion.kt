/*
 * Groups a board's id, title and status (default INACTIVE) with its board_class list.
 */
package com.belmevik.skool.staticmasterdata

data class BoardClassQuestion(
    val board_id: Int? = null,
    val title: String? = null,
    val status: String? = "INACTIVE",
    var board_class: List<BoardClass>? = listOf()
)
