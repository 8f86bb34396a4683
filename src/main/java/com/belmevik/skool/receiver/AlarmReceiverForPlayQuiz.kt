/*
 * On each alarm broadcast, unless the QUIZ_NOT_PLAY flag is true, this reads a stored step value,
 * schedules the next alarm further out, advances the step and saves a heading and body text. It
 * then posts a notification through NotificationUtils, which reads those same two saved strings.
 * The step defaults to 60 and moves 60 → 300 → 720 → 1440 → 2880, and 2880 repeats from then on.
 */
package com.belmevik.skool.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.sharef.AppPreferenceManager

class AlarmReceiverForPlayQuiz:BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val appPreferenceManager = AppPreferenceManager.getInstanced(context)
        val isPlayToday = appPreferenceManager.getBoolean(AppConstant.PreferenceKey.QUIZ_NOT_PLAY,false)
        Log.e("akd","rr 0")
        // Only a false flag leads to scheduling and posting; a true flag ends the broadcast with
        // no new alarm, so the reminder chain stops.
        if (!isPlayToday!!){
            val time  = appPreferenceManager.getInt(AppConstant.PreferenceKey.QUIZ_NOTIFICATION_PLAY_TIME,60)
            // A stored value that matches none of these cases schedules nothing and changes no
            // text, but the notification below is still posted with whatever strings were saved
            // before.
            when(time){
                60 -> {
                    // 14400000 ms is 4 hours, so a broadcast at 09:00 sets the next alarm for
                    // 13:00 and advances the step to 300.
                    AndroidUtils.startAlarm(System.currentTimeMillis()+14400000,context)
                    appPreferenceManager.setInt(AppConstant.PreferenceKey.QUIZ_NOTIFICATION_PLAY_TIME,300)
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG,"Its time ⌚⌚...")
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG,"Time to dive into the quiz and unleash your knowledge-hungry spirit!")

                }
                300 -> {
                    // 25200000 ms is 7 hours.
                    AndroidUtils.startAlarm(System.currentTimeMillis()+25200000,context)
                    appPreferenceManager.setInt(AppConstant.PreferenceKey.QUIZ_NOTIFICATION_PLAY_TIME,720)
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG,"Achieve success .... \uD83D\uDE0E")
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG,"... one day at a time. Immerse yourself and infuse your chapters with enjoyable learning experiences.")
                }
               720-> {
                   // 43200000 ms is 12 hours.
                   AndroidUtils.startAlarm(System.currentTimeMillis()+43200000,context)
                   appPreferenceManager.setInt(AppConstant.PreferenceKey.QUIZ_NOTIFICATION_PLAY_TIME,1440)
                   appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG,"Unlock exciting revision quizzes daily! \uD83D\uDD13")
                   appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG,"Start playing quizzes by tapping here to unlock more exciting questions!")

               }
                1440 -> {
                    // 86400000 ms is 24 hours.
                    AndroidUtils.startAlarm(System.currentTimeMillis()+86400000,context)
                    appPreferenceManager.setInt(AppConstant.PreferenceKey.QUIZ_NOTIFICATION_PLAY_TIME,2880)
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG,"Here's is an idea \uD83D\uDCA1")
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG,"Embark on a journey of discovery. Tap here to begin unveiling the wonders! \uD83D\uDE0E")
                }
                // This case does not change the step, so every later alarm is set 24 hours ahead
                // and shows the same avatar message.
                2880 -> {
                    AndroidUtils.startAlarm(System.currentTimeMillis()+86400000,context)
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG,"Be more recognizable.\uD83C\uDFC5")
                    appPreferenceManager.setString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG,"Add a profile avatar to set your profile apart!")
                }
            }
            // The notification is posted right after the strings are saved, so it shows the text
            // written in this same broadcast, not the text from the previous one.
            NotificationUtils(context).getNotificationBuilder()
        }
    }
}
