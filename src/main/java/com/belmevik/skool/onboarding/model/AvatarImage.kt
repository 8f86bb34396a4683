/*
 * Holds one avatar image record with its id, user id, path and timestamps.
 */
package com.belmevik.skool.onboarding.model

data class AvatarImage(
    val id: Int? = null,
    val user_id: Int? = null,
    val image_path: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)
