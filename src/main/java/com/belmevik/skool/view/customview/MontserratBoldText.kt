package com.belmevik.skool.view.customview

import android.content.Context
import android.util.AttributeSet

/**
 * TextView using the bold Montserrat app font.
 */
class MontserratBoldText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    MontserratText(context, attrs, defStyleAttr, FontCache::getBoldFont)
