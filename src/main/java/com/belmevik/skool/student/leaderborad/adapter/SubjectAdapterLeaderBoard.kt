package com.belmevik.skool.student.leaderborad.adapter

/**
 * Shared constant for this package.
 */
const val CLICK = 1
