package com.belmevik.skool.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView using the regular Montserrat app font.
 */
class MontserratRegularText : AppCompatTextView {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        applyCustomFont(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        applyCustomFont(context)
    }

    constructor(context: Context?) : super(context!!) {
        applyCustomFont(context)
    }

    private fun applyCustomFont(context: Context?) {
        // The font is skipped in the layout editor preview, where it cannot be loaded.
        if (!isInEditMode) {
            typeface = FontCache.getInstance().getRegularFont(context!!)
        }
    }
}
