/*
 * Collects stateless helpers that convert dp to pixels, tint drawable resources and color
 * MaterialButtons for an on or off look. Each tint helper loads a resource, wraps it with
 * DrawableCompat and applies one color.
 */
package com.belmevik.skool.view.spinner.tools

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.button.MaterialButton
import com.belmevik.skool.R
import kotlin.math.roundToInt

/**
 * A tool class that handles UI actions.
 */
object UITools {

    /**
     * Scales the value by display density and rounds to the nearest pixel. For example, 5 dp at
     * density 2.75 gives 13.75, which rounds to 14 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
            (dp * context.resources.displayMetrics.density).roundToInt()

    /*******
     * The tint is given as a color int
     */
    fun tintDrawable(context: Context?, drawable: Int, color: Int): Drawable {
        val icon = AppCompatResources.getDrawable(context!!, drawable)
        // Wrapping lets setTint work on older platform drawables. A null icon throws at the !!.
        val wrappedDrawable = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }

    fun tintVectorDrawable(context: Context, drawable: Int, color: Int): Drawable {
        // Inflates only vector drawable resources through VectorDrawableCompat, and passes no
        // theme.
        val icon = VectorDrawableCompat.create(context.resources, drawable, null)
        val wrappedDrawable = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }

    /**
     * Uses the color_8000FF background when activated and color_E8E8E8 otherwise; the text stays white.
     */
    fun enableDisableButtonWhiteBlue(button: MaterialButton, context: Context?, isActivated: Boolean) {
        button.setBackgroundColor(ContextCompat.getColor(context!!,
                if (isActivated) R.color.color_8000FF else R.color.color_E8E8E8))
        button.setTextColor(ContextCompat.getColor(context,  R.color.white))
    }

    /**
     * Unlike enableDisableButtonWhiteBlue, this also greys the text to color_BBBBBB in the
     * inactive state.
     */
    fun enableDisableButton(button: MaterialButton, context: Context?, isActivated: Boolean) {
        button.setBackgroundColor(ContextCompat.getColor(context!!,
                if (isActivated) R.color.color_8000FF else R.color.color_E8E8E8))
        button.setTextColor(ContextCompat.getColor(context,
                if (isActivated) R.color.white else R.color.color_BBBBBB))
    }

}
