/*
 * Callback the app hands over so the device can join push channels.
 */
package com.belmevik.skool.event

/**
 * Given to CommonManger.initialize by the app; subscribes the device to a push channel.
 */
interface EventLogger {
    fun subscribeToChannel(channel: String)
}
