/*
 * The checked state lives in isChecked. Its setter animates progress toward 0 or 1 over 200 ms and
 * tells the listener, and onDraw reads progress to set the opacity of the fill and tick. A click
 * just flips isChecked, so clicks and changes from code take the same path. The listener is called
 * at once, before the animation ends.
 */
package com.belmevik.skool.view.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Square checkbox that toggles on click; the fill and tick fade in or out when the state changes.
 */
class AnimatedCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkBox: AnimatedCheckBox, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density; strokeCap = Paint.Cap.ROUND }
    private val box = RectF()
    private val tick = Path()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    /** Setting a new value tells the listener, as a click does. */
    var isChecked: Boolean = false
        set(value) {
            // Setting the same value returns early, so nothing animates and the listener is not
            // called.
            if (field == value) return
            field = value
            // The running animation is cancelled first so that only one animator writes progress.
            animator?.cancel()
            // Starting from the current progress lets a toggle in mid-animation reverse smoothly
            // instead of jumping to the end.
            animator = ValueAnimator.ofFloat(progress, if (value) 1f else 0f).setDuration(200).apply {
                addUpdateListener { progress = it.animatedValue as Float; invalidate() }
                start()
            }
            listener?.onCheckedChanged(this, value)
        }

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (24 * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke width is subtracted so the border, drawn centred on the box edge, stays
        // inside the view. For example, a 24 dp view at density 2 with no padding is 48 px, so
        // side is 48 - 4 = 44 and left is 2.
        val side = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - paint.strokeWidth
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        box.set(left, top, left + side, top + side)
        val corner = side / 6f
        paint.style = Paint.Style.STROKE
        paint.color = Color.GRAY
        canvas.drawRoundRect(box, corner, corner, paint)
        // While unchecked and fully faded, only the grey border is drawn.
        if (progress <= 0f) return
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#2196F3")
        paint.alpha = (255 * progress).toInt()
        canvas.drawRoundRect(box, corner, corner, paint)
        tick.reset()
        // The tick points are fractions of side, so the mark scales with the box.
        tick.moveTo(left + side * 0.25f, top + side * 0.52f)
        tick.lineTo(left + side * 0.43f, top + side * 0.70f)
        tick.lineTo(left + side * 0.76f, top + side * 0.34f)
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.alpha = (255 * progress).toInt()
        canvas.drawPath(tick, paint)
    }
}
