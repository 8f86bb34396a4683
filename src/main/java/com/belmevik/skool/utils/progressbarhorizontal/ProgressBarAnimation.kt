/*
 * Animates a ProgressBar between two progress values by setting its progress on each frame from
 * the interpolated time.
 */
package com.belmevik.skool.utils.progressbarhorizontal

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val mProgressBar: ProgressBar,
    private val mFrom: Int,
    private val mTo: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // The value moves linearly between the start and end values; for example, going from 20 to
        // 80 at time 0.5 gives 50, and toInt truncates any fraction.
        val value = (mFrom + (mTo - mFrom) * interpolatedTime).toInt()
        mProgressBar.progress = value
    }
}
