/*
 * Holds the view-type and click-type codes used by SubjectAdapter.
 */
package com.belmevik.skool.dashboard.adapter

const val BANNER_CHAPTER = 3

const val AD = 4

const val BANNER_REDIRECTION = 2

const val SETTING_CLICK = 1
