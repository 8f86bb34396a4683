// Stand-in for render.animations.Bounce: bounce-in animations as plain property animations (fade + scale, or fade + slide from a side).
package render.animations

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object Bounce {
    fun In(view: View) = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_X, 0.3f, 1.05f, 0.9f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.3f, 1.05f, 0.9f, 1f)
        )
    }

    fun InLeft(view: View) = slideIn(view, -view.resources.displayMetrics.widthPixels.toFloat())

    fun InRight(view: View) = slideIn(view, view.resources.displayMetrics.widthPixels.toFloat())

    private fun slideIn(view: View, from: Float) = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f),
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, -from / 40f, from / 120f, 0f)
        )
    }
}
