package com.belmevik.skool.dialog

/**
 * One entry of the account deletion reason list.
 */
data class ReasonModel(val reason: String)
