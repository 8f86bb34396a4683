package com.belmevik.skool.notification

/**
 * A push payload kept in the Paper book "notification_db": the payload as JSON, its status and
 * the time it was saved (ms, as text).
 */
data class NotificationModel(val json: String, val status: Int, val timestamp: String)
