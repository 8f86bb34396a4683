/*
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25 +
 * 0.5 = 26.75, which becomes 26.
 */
package com.belmevik.skool.utils

import android.util.DisplayMetrics

/**
 * Converts dp to pixels for the display metrics it was first created with.
 */
class Sizes private constructor(private val metrics: DisplayMetrics) {

    fun getSize(dp: Int): Int = (dp * metrics.density + 0.5f).toInt()

    companion object {
        private var instance: Sizes? = null
        fun getInstance(metrics: DisplayMetrics): Sizes =
            instance ?: synchronized(this) { instance ?: Sizes(metrics).also { instance = it } }
    }
}
