package com.belmevik.skool.student.introquiz.fragment

/**
 * Bundle key for the fragment's position argument.
 */
const val FRAGMENT_POSITION = "FRAGMENT_POSITION"
