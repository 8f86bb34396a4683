package com.belmevik.skool.view.customview

import android.content.Context
import android.util.AttributeSet

/**
 * TextView using the regular Montserrat app font.
 */
class MontserratRegularText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    MontserratText(context, attrs, defStyleAttr, FontCache::getRegularFont)
