/*
 * File-private constants holding the same id and name strings that NotificationUtils writes out
 * literally.
 */
@file:JvmName("NotificationUtilsKt")

package com.belmevik.skool.receiver

private const val CHANNEL_ID: String = "App Alert Notification ID"
private const val CHANNEL_NAME: String = "App Alert Notification"
