/*
 * Sets the typeface in init, which runs after the AppCompatTextView constructor has applied the
 * XML attributes. A typeface given there is therefore replaced by the one returned from the
 * FontCache singleton.
 */
package com.belmevik.skool.view.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView in one Montserrat app font, taken from [FontCache] by [font]; the four Montserrat*Text views differ only in it.
 */
open class MontserratText(context: Context, attrs: AttributeSet?, defStyleAttr: Int, font: (FontCache, Context) -> Typeface?) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The font is skipped in the layout editor preview, where it cannot be loaded.
        if (!isInEditMode) {
            typeface = font(FontCache.getInstance(), context)
        }
    }
}
