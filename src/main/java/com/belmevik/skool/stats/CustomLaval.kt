/*
 * Draws the x-axis labels of an MPAndroidChart chart, giving each visible label its own color.
 * drawLabels builds an array of x/y pairs from the axis entries, or from the centered entries when
 * centering is on, and converts it to pixels. It skips positions outside the viewport and sets the
 * shared label paint's color before each drawLabel call. The color comes from labelColors, indexed
 * by the entry value truncated to Int, and falls back to the axis text color.
 */
package com.belmevik.skool.stats

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomLaval : XAxisRenderer {

    /**
     * Index i holds the color for the entry whose value truncates to i; an empty list leaves every
     * label in the axis text color.
     */
    var labelColors: List<Int> = emptyList()

    constructor(viewPortHandler: ViewPortHandler?, xAxis: XAxis?, trans: Transformer?) : super(
        viewPortHandler,
        xAxis,
        trans
    )

    constructor(viewPortHandler: ViewPortHandler?, xAxis: XAxis?, trans: Transformer?, colors: List<Int>) : super(
        viewPortHandler,
        xAxis,
        trans
    ) {
        labelColors = colors
    }

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        // Only the even (x) slots are filled; the odd (y) slots stay 0 but are transformed along
        // with them. For example, 3 entries give size 6, with x values at 0, 2 and 4.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        run {
            var i = 0
            while (i < positions.size) {
                if (centeringEnabled) {
                    positions[i] = mXAxis.mCenteredEntries[i / 2]
                } else {
                    positions[i] = mXAxis.mEntries[i / 2]
                }
                i += 2
            }
        }
        mTrans.pointValuesToPixel(positions)
        var i = 0
        while (i < positions.size) {
            if (mViewPortHandler.isInBoundsX(positions[i])) {
                // The text is always formatted from mEntries, even when the label is placed at the
                // centered position.
                val label: String = mXAxis.valueFormatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis)

                // Custom color or default to X-axis text color
                mAxisLabelPaint.color = getColorForXValue(mXAxis.mEntries[i / 2].toInt())

                if (mXAxis.isAvoidFirstLastClippingEnabled) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        // The last label moves left by half its width only if it is wider than
                        // twice the right offset and would run past the chart width.
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label).toFloat()
                        if (width > mViewPortHandler.offsetRight() * 2
                            && positions[i] + width > mViewPortHandler.chartWidth
                        ) positions[i] -= width / 2

                        // avoid clipping of the first
                    } else if (i == 0) {
                        // The first label moves right by half its width with no width or bounds
                        // check.
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label).toFloat()
                        positions[i] += width / 2
                    }
                }
                drawLabel(c, label, positions[i], pos, anchor, labelRotationAngleDegrees)
            }
            i += 2
        }
    }

    /**
     * A value of 2.7 maps to index 2. Negative indexes and indexes at or past the list size use
     * the axis text color.
     */
    private fun getColorForXValue(index: Int): Int {
        return when {
            index >= labelColors.size -> {
                mXAxis.textColor
            }
            index < 0 -> {
                mXAxis.textColor
            }
            else -> {
                labelColors[index]
            }
        }
    }
}
