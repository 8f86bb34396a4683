/*
 * Counts down to a quiz deadline once per second, writing the remaining time into the activity's
 * timer view and preparing reminder notifications near the end. Each tick picks the coarsest
 * format that fits: whole days when at least one day remains, otherwise hours and minutes, minutes
 * and seconds, or seconds alone. When the countdown expires, the view model's current score is
 * passed to the activity's continue screen.
 */
package com.belmevik.skool.showQuestion

import android.os.CountDownTimer
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.receiver.NotificationUtils
import com.belmevik.skool.sharef.AppPreferenceManager
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * millisInFuture is the whole remaining duration, and the tick interval is fixed at 1000 ms.
 */
class EndCountdownTimer(
    millisInFuture: Long,
    private val activity: QuestionActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        activity.showOopsCountinue(activity.questionAnswerDataViewModel.score.toString())
    }
    override fun onTick(millisUntilFinished: Long) {
        // Each unit is derived by integer division of the previous one. For example, 3,725,000 ms
        // gives interval 3725, min 62, hours 1 and days 0, which selects the hours-and-minutes
        // text "1" and "2".
        val interval = (millisUntilFinished / 1000)
        val min = (interval / 60)
        val hours = (min / 60)
        val days = (hours / 24)
        val format: NumberFormat = DecimalFormat()
        if (days == 0L) {
            if (hours > 0) {
                val hours_mod = hours % 24
                val min_mod = min % 60
                activity._binding.tvTimer.text = activity.getString(
                    R.string.quiz_deadline_hours_min,
                    format.format(hours_mod),
                    format.format(min_mod)
                )
            } else {
                // With under an hour left, 125,000 ms gives min 2 and interval 125, so the text
                // shows 2 minutes and 125 % 60 = 5 seconds.
                if (min > 0) {
                    val min_mod = min % 60
                    val sec_mod = interval % 60
                    activity._binding.tvTimer.text = activity.getString(
                        R.string.quiz_deadline_min_sec,
                        format.format(min_mod),
                        format.format(sec_mod)
                    )
                } else {
                    val sec_mod = interval % 60
                    activity._binding.tvTimer.text = activity.getString(
                        R.string.quiz_deadline_sec,
                        format.format(sec_mod)
                    )
                }
            }
        } else if (days == 1L) {
            // days counts whole days only, so anything from 24 up to 47 remaining hours is shown
            // as one day.
            activity._binding.tvTimer.text =
                activity.getString(R.string.quiz_deadline_day, format.format(days))
        } else if (days > 1L) {
            activity._binding.tvTimer.text =
                activity.getString(R.string.quiz_deadline_days, format.format(days))
        }

        // With hours at 0, min 59 covers the last minute before one hour remains. The
        // activity-level flag stops the reminder from repeating on the roughly sixty ticks inside
        // that minute. The title and body are saved to preferences before NotificationUtils is
        // called with the activity context, and the 30-minute branch below follows the same
        // pattern.
        if (days == 0L && hours == 0L && min == 59L && !activity.lastOneHours) {
            activity.lastOneHours = true
            AppPreferenceManager.getInstanced(activity.context!!)
                .setString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG, "Gentle Reminder")
            AppPreferenceManager.getInstanced(activity.context!!)
                .setString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG, "The test ends in 1 hour.")
            NotificationUtils(activity.context!!).getNotificationBuilder()
        } else if (days == 0L && hours == 0L && min == 30L && !activity.lastThirtyMinutes) {
            activity.lastThirtyMinutes = true
            AppPreferenceManager.getInstanced(activity.context!!)
                .setString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG, "Gentle Reminder")
            AppPreferenceManager.getInstanced(activity.context!!)
                .setString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG, "The test ends in 30 mins.")
            NotificationUtils(activity.context!!).getNotificationBuilder()
        }
    }
}
