/*
 * Plain data holder for a banner's text, position and destination. id, board_id and
 * banner_position default to -1, and the other fields default to null.
 */
package com.belmevik.skool.dashboard.subjectdata

data class DynamicBanner(
    val id: Int? = -1,
    val board_id: Int? = -1,
    val title: String? = null,
    val sub_title: String? = null,
    val button_text: String? = null,
    val redirect_type: Int? = null,
    val banner_destination: String? = null,
    val banner_position: Int? = -1,
    val banner_destination_value: String? = null
)
