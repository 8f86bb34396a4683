/*
 * Holds app update details, and every field is nullable and defaults to null.
 */
package com.belmevik.skool.staticmasterdata

data class AppUpdateData(
    val app_version_code: Int? = null,
    val update_mode: String? = null,
    val app_update_title: String? = null,
    val app_update_msg: String? = null


)
