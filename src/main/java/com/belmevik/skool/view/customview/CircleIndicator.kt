/*
 * Draws one dot per adapter page, filling the dot at the pager's current item. setViewPager must
 * come first: until then the count is 0, onMeasure reserves only the padding and onDraw draws
 * nothing. After that, each page change triggers a redraw. A new adapter count is picked up only
 * by a new measure pass.
 */
package com.belmevik.skool.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Row of dots under a ViewPager, one per page, with the current page's dot filled.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Dot radius is 4 dp in pixels. At density 2 it is 8 px, so each dot takes a 32 px slot (4
     * radii).
     */
    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null

    /** Reads the page count from the pager's adapter, so the adapter must be set first. */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
        // The measured width depends on the page count, so a new pager needs a new layout as well
        // as a redraw.
        requestLayout()
        invalidate()
    }

    /**
     * Gives 0 while no pager or adapter is set, which keeps onMeasure and onDraw valid before
     * setup.
     */
    private fun count() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at radius 8 px with 5 pages and no padding: 160 px wide and 32 px tall.
        val w = (count() * 4 * radius).toInt() + paddingLeft + paddingRight
        val h = (4 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = count()
        if (count == 0) return
        val current = viewPager?.currentItem ?: 0
        // Dots sit 4 radii apart, the row centred in the view.
        val startX = width / 2f - (count - 1) * 2 * radius
        val cy = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) Color.parseColor("#2196F3") else Color.parseColor("#C4C4C4")
            canvas.drawCircle(startX + i * 4 * radius, cy, radius, paint)
        }
    }
}
