/*
 * Extends the pie renderer so that, after the library draws the values, a small dot is drawn where
 * each slice's value line begins. It repeats the base renderer's geometry: the hole offset, the
 * angle shift for rounded slices, and each entry's mid-angle from absoluteAngles and drawAngles,
 * scaled by the animator phases. The counter j runs across every entry of every data set, matching
 * the chart's flat angle arrays. circleRadius sets the dot size.
 */
package com.belmevik.skool.stats

import android.graphics.Canvas

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

import kotlin.math.cos
import kotlin.math.sin

class CustomPieChartRenderer(pieChart: PieChart, val circleRadius: Float)
    : PieChartRenderer(pieChart, pieChart.animator, pieChart.viewPortHandler) {

    override fun drawValues(c: Canvas) {
        super.drawValues(c)
        val center = mChart.centerCircleBox // center of the pie chart
        val radius = mChart.radius
        var rotationAngle = mChart.rotationAngle
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        // Half the ring thickness. For example, radius 100 with a 50% hole gives 25.
        val roundedRadius = (radius - radius * mChart.holeRadius / 100f) / 2f
        val holeRadiusPercent = mChart.holeRadius / 100f
        var off = radius / 10f * 3.6f
        if (mChart.isDrawHoleEnabled) {
            off = (radius - radius * holeRadiusPercent) / 2f

            // shift the angle to match the distance of the rounded slices
            if (!mChart.isDrawSlicesUnderHoleEnabled && mChart.isDrawRoundedSlicesEnabled) {
                // Converts that arc length to degrees: 25 * 360 / (2π * 100) ≈ 14.3°.
                val sliceDistance = roundedRadius * 360 / (Math.PI * 2
                        * radius).toFloat()
                rotationAngle += sliceDistance
            }
        }
        val outRadius = radius - off
        val dataSets = mChart.data.dataSets
        // The save and restore calls around the loop keep any canvas state changes from leaking
        // out.
        c.save()
        var angle: Float
        // index over all entries of all data sets
        var j = 0
        var dataSetIndex = 0
        val dataSetCount = dataSets.size
        while (dataSetIndex < dataSetCount) {
            val dataSet = dataSets[dataSetIndex]
            val sliceSpace = getSliceSpace(dataSet)

            var entryIndex = 0
            val pos = dataSet.entryCount
            while (entryIndex < pos) {
                // The start is the cumulative end angle of the previous entry, or 0 for the first.
                // Adding half the draw angle, less the slice-space correction, gives the
                // mid-angle. For example, drawAngles[0] = 90 with no spacing gives 45.
                angle = if (j == 0) 0f else mChart.absoluteAngles[j - 1] * phaseX
                angle += (mChart.drawAngles[j] - sliceSpace / (Utils.FDEG2RAD * outRadius) / 2f) / 2f
                if (dataSet.valueLineColor != ColorTemplate.COLOR_NONE) {
                    val transformedAngle = rotationAngle + angle * phaseY

                    // draw a dot where the value line starts
                    val line1Radius: Float = if (mChart.isDrawHoleEnabled)
                        (radius - radius * holeRadiusPercent) * (dataSet.valueLinePart1OffsetPercentage / 100f) + radius * holeRadiusPercent
                    else
                        radius * (dataSet.valueLinePart1OffsetPercentage / 100f)
                    // These are the unit direction of the mid-angle, which the line radius scales
                    // into a point around the center.
                    val sliceXBase = cos(transformedAngle * Utils.FDEG2RAD.toDouble()).toFloat()
                    val sliceYBase = sin(transformedAngle * Utils.FDEG2RAD.toDouble()).toFloat()
                    val valueTextPtX = center.x + line1Radius * sliceXBase
                    val valueTextPtY = center.y + line1Radius * sliceYBase

                    // When this is off, mRenderPaint keeps whatever color it last had from earlier
                    // drawing.
                    if (dataSet.isUsingSliceColorAsValueLineColor) {
                        mRenderPaint.setColor(dataSet.getColor(entryIndex))
                    }
                    // The x coordinate is offset by a fixed 90 pixels from the computed point.
                    c.drawCircle(valueTextPtX + 90, valueTextPtY, circleRadius, mRenderPaint)
                }
                j++
                entryIndex++
            }
            dataSetIndex++
        }
        // The center point goes back to the library's pool, so it must not be used after this.
        MPPointF.recycleInstance(center)
        c.restore()
    }

}
