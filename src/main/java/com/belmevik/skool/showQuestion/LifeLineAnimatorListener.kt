/*
 * Runs around the animation that consumes a life. The question chronometer is paused while the
 * animation plays. When it ends, the activity moves on to either the ad screen or the next
 * question, one life is taken from the view model, the life display is refreshed, and the
 * chronometer resumes.
 */
package com.belmevik.skool.showQuestion

import android.animation.Animator
import com.belmevik.skool.utils.Utils

class LifeLineAnimatorListener(
    private val isShowInterMediatePopAdDialog: Boolean,
    private val activity: QuestionActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        activity._binding_ql.chronoTimer.pause()
        Utils.showToast(activity, "A life has been consumed!")
    }

    override fun onAnimationEnd(animation: Animator) {
        if (isShowInterMediatePopAdDialog)
            activity.showAdScreen()
        else
            activity.displayNextQuestion()
        // The decrement comes before updateLifeLine so the refreshed display shows the reduced
        // count. No lower bound is applied here.
        activity.questionAnswerDataViewModel.totalLifeAvailable =
            activity.questionAnswerDataViewModel.totalLifeAvailable - 1
        activity.updateLifeLine()
        activity._binding_ql.chronoTimer.resume()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
