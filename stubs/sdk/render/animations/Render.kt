// Stand-in for render.animations.Render: plays the AnimatorSet it is given (built by Bounce) over one second.
package render.animations

import android.animation.AnimatorSet
import android.content.Context

class Render(context: Context) {
    private var animatorSet: AnimatorSet? = null

    fun setAnimation(set: AnimatorSet) {
        animatorSet = set
    }

    fun start() {
        animatorSet?.setDuration(1000)?.start()
    }
}
