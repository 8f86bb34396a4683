/*
 * The three arcs take their start angles from the time elapsed since start(). While running,
 * onDraw requests another frame after each draw, and that loop drives the animation. Before
 * start() or after detaching, elapsed is 0, so the arcs are drawn still at angle 0. The default
 * size is 48 dp unless the parent's measure spec requires otherwise.
 */
package com.belmevik.skool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Spinning progress view: three coloured arcs turning at different speeds once start() is called.
 */
class WhorlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val colors = intArrayOf(Color.parseColor("#F44336"), Color.parseColor("#4CAF50"), Color.parseColor("#5677FC"))
    /**
     * The stroke width also sets the outer inset and the spacing between the rings.
     */
    private val stroke = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var startTime = 0L
    private var running = false

    fun start() {
        startTime = SystemClock.uptimeMillis()
        running = true
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDetachedFromWindow() {
        running = false
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val elapsed = if (running) SystemClock.uptimeMillis() - startTime else 0L
        val cx = width / 2f
        val cy = height / 2f
        // The radius is inset by a full stroke, so the outer arc's line, drawn centred on its
        // path, stays inside the view.
        val radius = minOf(width, height) / 2f - stroke
        // Each inner arc is one stroke-and-a-half smaller and turns faster than the one around it.
        for (i in colors.indices) {
            val r = radius - i * stroke * 1.5f
            // Once a ring would have no radius, as on a very small view, the remaining rings are
            // skipped.
            if (r <= 0) break
            oval.set(cx - r, cy - r, cx + r, cy + r)
            paint.color = colors[i]
            // At 0.36 degrees per ms the outer arc turns once a second, and arc i turns (i + 1)
            // times as fast, so the innermost turns three times a second. Each arc spans 120
            // degrees.
            canvas.drawArc(oval, (elapsed * (i + 1) * 0.36f) % 360f, 120f, false, paint)
        }
        // The next frame is requested only while drawn, so a hidden view stops spinning by itself.
        if (running) postInvalidateOnAnimation()
    }
}
