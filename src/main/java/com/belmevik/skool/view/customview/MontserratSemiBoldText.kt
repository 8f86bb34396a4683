package com.belmevik.skool.view.customview

import android.content.Context
import android.util.AttributeSet

/**
 * TextView using the semi-bold Montserrat app font.
 */
class MontserratSemiBoldText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    MontserratText(context, attrs, defStyleAttr, FontCache::getSemiBoldFont)
