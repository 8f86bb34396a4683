package com.belmevik.skool.dashboard.view

/**
 * Intent extra key; the spelling is the stored key and must match readers.
 */
const val COMING_FROM = "commingfrom"
