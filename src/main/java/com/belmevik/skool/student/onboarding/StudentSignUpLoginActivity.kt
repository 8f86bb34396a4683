package com.belmevik.skool.student.onboarding

/**
 * Top-level mutable state, shared by every screen that reads it.
 */
var CLICK_TYPE: String = ""
