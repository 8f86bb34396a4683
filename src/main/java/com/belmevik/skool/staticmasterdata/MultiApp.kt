/*
 * Holds app-wide settings: policy and terms URLs, quiz ad and countdown options, and related quiz
 * images. Every field is nullable and has a default.
 */
package com.belmevik.skool.staticmasterdata

data class MultiApp (
    val privacy_policy_url: String? = null,
    val toc_url: String? = null,
    val app_name: String? = null,
    val is_quiz_ad_allowed: Boolean? = false,
    val ad_after_question: String? = null,
    val count_down_time:Int? = null,
    val game_end: String? = null,
    val related_quiz_1_image: String? = null,
    val related_quiz_2_image: String? = null,
    val disable_no_of_option: Int? = -1,
    val no_of_likes_allow: Int? = -1
)
