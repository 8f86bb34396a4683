/*
 * position is 0 for the centred page and ±1 one page away. A page half a page to the right (0.5)
 * tilts by -7.5 degrees, and the centred page stays upright.
 */
package com.belmevik.skool.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Turns each page about its bottom centre as it leaves, up to 15 degrees at a full page away.
 */
class RotateDownPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = page.width * 0.5f
        page.pivotY = page.height.toFloat()
        page.rotation = -15f * position
    }
}
