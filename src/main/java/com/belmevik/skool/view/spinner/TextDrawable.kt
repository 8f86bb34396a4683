/*
 * Builder collects shape, size and text settings, and build(text, color) copies them into a new
 * drawable. Each draw paints the shape over the current bounds, then centres the text on it. The
 * text size comes either from the builder or from the bounds, so it follows resizing. Alpha and
 * colour filters always apply to both paints together.
 */
package com.belmevik.skool.view.spinner

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * A rectangle or circle in one colour with a text centred on it, made through builder().
 */
class TextDrawable private constructor(builder: Builder, private val text: String, color: Int) : Drawable() {

    /**
     * Settings are copied once here, so changing the builder later does not affect drawables it
     * already built.
     */
    private val round = builder.round
    private val width = builder.width
    private val height = builder.height
    private val fontSize = builder.fontSize
    /**
     * The shape colour comes from build's argument, not the builder, so one builder can make
     * drawables in many colours.
     */
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = builder.textColor
        textAlign = Paint.Align.CENTER
        builder.font?.let { typeface = it }
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        if (round) canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), shapePaint)
        else canvas.drawRect(r, shapePaint)
        // Without a given font size the text takes half of the shorter side.
        textPaint.textSize = if (fontSize > 0) fontSize.toFloat() else minOf(r.width(), r.height()) / 2f
        // Ascent is negative and descent positive, so this centres the glyph box vertically. With
        // ascent -28 and descent 7, the baseline sits 10.5 below the centre.
        val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint)
    }

    /**
     * Stays -1, Drawable's value for no intrinsic size, unless the builder's width was set.
     */
    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height

    /**
     * Setting alpha on a paint replaces the alpha of its colour, so a translucent shape colour is
     * overridden here.
     */
    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    /**
     * Always reports TRANSLUCENT, whatever the colours or alpha are.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /** Every step returns the same builder; beginConfig and endConfig only group the settings. */
    class Builder internal constructor() {
        /**
         * A value of -1 means unset: size then has no intrinsic value and the text size follows
         * the bounds.
         */
        internal var width = -1
        internal var height = -1
        internal var textColor = Color.WHITE
        internal var font: Typeface? = null
        internal var fontSize = -1
        internal var upperCase = false
        internal var round = false

        fun beginConfig() = this
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun textColor(color: Int) = apply { textColor = color }
        fun useFont(font: Typeface?) = apply { this.font = font }
        fun fontSize(size: Int) = apply { fontSize = size }
        /**
         * The text is upper-cased only in build, so the order of calls does not matter.
         */
        fun toUpperCase() = apply { upperCase = true }
        fun endConfig() = this
        fun rect() = apply { round = false }
        fun round() = apply { round = true }
        fun build(text: String, color: Int) = TextDrawable(this, if (upperCase) text.uppercase() else text, color)
    }

    companion object {
        fun builder() = Builder()
    }
}
