/*
 * Integer status codes that the adapter compares against parsed status strings.
 */
@file:JvmName("QuizListAdapterKt")

package com.belmevik.skool.dashboard.adapter

// status
const val READY_TO_PLAY = 0
const val PLAYED = 1
const val LOCKED = 2
