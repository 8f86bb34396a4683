package com.belmevik.skool.notification

/**
 * The JSON carried in a push message's "data" entry: type picks the screen, param_1/param_2 its
 * ids or link, param_5 what the notification is for.
 */
data class AppNotificationDataModel(
    val type: String? = null,
    val title: String? = null,
    val message: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val param_1: String? = null,
    val param_2: String? = null,
    val param_5: String? = null
)
