/*
 * Builds the same editable field as SkoolEditText but sets the regular typeface from FontCache,
 * once per constructor through applyCustomFont. Styling comes in error and normal pairs for the
 * underline, the text and hint colors and the end icon. No flag records which style is active, so
 * callers must switch back explicitly.
 */
package com.belmevik.skool.view.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.belmevik.skool.R
import com.belmevik.skool.view.spinner.tools.UITools

/**
 * EditText using the regular app font, with helpers for error and normal styling.
 */
class SkoolEditTextRegularFont : AppCompatEditText {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context?) : super(context!!) {
        applyCustomFont(context, null)
    }

    /**
     * The font is always the regular face, whatever attrs contain.
     */
    private fun applyCustomFont(context: Context?, attrs: AttributeSet?) {
        if (!isInEditMode) {
            typeface = FontCache.getInstance().getRegularFont(context!!)
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyPreIme(keyCode, event)
    }

    override fun setError(error: CharSequence, icon: Drawable) {
        super.setError(error, icon)
        this.setCompoundDrawables(null, null, icon, null)
    }

    fun errorLineColor() {
        this.background.mutate()
                .setColorFilter(ContextCompat.getColor(context, R.color.color_FB1111), PorterDuff.Mode.SRC_ATOP)
    }

    fun normalLineColor() {
        this.background.mutate()
                .setColorFilter(ContextCompat.getColor(context, R.color.color_CFCFCF), PorterDuff.Mode.SRC_ATOP)
    }

    fun errorTextColor() {
        // The error state paints both the hint and the typed text in color_FB1111. normalTextColor
        // then restores different colors for the hint (color_3B3B3B) and the text (black).
        this.setHintTextColor(ContextCompat.getColor(context, R.color.color_FB1111))
        this.setTextColor(ContextCompat.getColor(context, R.color.color_FB1111))
    }

    fun normalTextColor() {
        this.setHintTextColor(ContextCompat.getColor(context, R.color.color_3B3B3B))
        this.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    fun normalDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun errorDrawable() {
        // Loads the system error icon through UITools.tintDrawable, tinted color_FB1111. It is set
        // with intrinsic bounds, so no setBounds call is needed, unlike the icon passed to
        // setError.
        setCompoundDrawablesWithIntrinsicBounds(
                null, null, UITools.tintDrawable(this.context, android.R.drawable.stat_notify_error,
                ContextCompat.getColor(context, R.color.color_FB1111)), null
        )
    }

}
