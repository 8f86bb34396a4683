/*
 * Lets a span carry any Typeface object, such as one loaded from assets, by setting it on the
 * paint for both drawing and measuring.
 */
package com.belmevik.skool.common

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * TypefaceSpan that applies a given Typeface object rather than a font family name.
 */
class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = newType
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = newType
    }
}
