/*
 * Holds recommended versus original board and class ids; each id defaults to -1.
 */
package com.belmevik.skool.dashboard.subjectdata

data class RecommendedMeta(
    var recommended_board_id: Int? = -1,
    var recommended_class_id: Int? = -1,
    var original_board_id: Int? = -1,
    var original_class_id: Int? = -1,
    var unique_user_played: String? = null,
)
