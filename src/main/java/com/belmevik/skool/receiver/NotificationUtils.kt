/*
 * Builds and posts the quiz reminder notification, taking its title and body from two preference
 * strings. On API 26 and above, constructing the class registers a high-importance channel.
 * getNotificationBuilder then picks the tap target by comparing the saved heading with fixed
 * texts, stores it in the intent field and calls sendMyNotification. That method wraps the intent
 * in a PendingIntent, registers a second channel "CH_ID" that carries the custom sound, and posts
 * under id 0. Because the id never changes, each post replaces the one before it.
 */
package com.belmevik.skool.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi

import com.belmevik.skool.R
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.sharef.AppPreferenceManager

class NotificationUtils(base: Context) : ContextWrapper(base) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels()
        }
    }

    /**
     * Set by getNotificationBuilder just before each sendMyNotification call and read there; it is
     * null until one of the branches runs.
     */
    var intent: Intent? = null

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannels() {
        // create android channel
        val androidChannel = NotificationChannel("App Alert Notification ID", "App Alert Notification", NotificationManager.IMPORTANCE_HIGH)
        // Enable vibration for notifications posted to this channel
        androidChannel.enableVibration(true)
        // Creating a channel whose id already exists does not create a duplicate, so building this
        // class for every alarm only re-submits the same channel.
        getManager().createNotificationChannel(androidChannel)
    }

    private var manager: NotificationManager? = null


    /**
     * Looks the service up on first use and reuses the cached reference after that;
     * sendMyNotification looks up its own manager instead.
     */
    private fun getManager(): NotificationManager {
        if (manager == null) {
            manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return manager as NotificationManager
    }


    /**
     * The keys are exactly the headings that AlarmReceiverForPlayQuiz saves, including the emoji
     * escapes. All five matches build the same SplashActivity intent. A heading that differs by
     * even one character, or is missing, falls through to else.
     */
    fun getNotificationBuilder() {
        when (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG)) {
            "Its time ⌚⌚..." -> {
                intent = Intent(this, SplashActivity::class.java)
                // Plain assignment replaces any earlier flags instead of adding to them.
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                sendMyNotification()
            }
            "Here's is an idea \uD83D\uDCA1" -> {
                intent = Intent(this, SplashActivity::class.java)
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                sendMyNotification()
            }
            "Achieve success .... \uD83D\uDE0E" -> {
                intent = Intent(this, SplashActivity::class.java)
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                sendMyNotification()
            }
            "Unlock exciting revision quizzes daily! \uD83D\uDD13" -> {
                intent = Intent(this, SplashActivity::class.java)
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                sendMyNotification()
            }
            "Be more recognizable.\uD83C\uDFC5" -> {
                intent = Intent(this, SplashActivity::class.java)
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                sendMyNotification()
            }
            else -> {
                // An Intent with no component or action, so tapping a notification with an
                // unmatched heading starts no particular screen.
                intent = Intent()
                sendMyNotification()
            }
        }
    }


    private fun sendMyNotification() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From API 31 a PendingIntent must state its mutability, so IMMUTABLE is used. Below that,
        // CLEAR_TOP is added and ONE_SHOT lets the pending intent fire only once. Request code 0
        // is shared by every post.
        val resultPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        }

        // Points at the raw resource R.raw.notification in this app's own package.
        val defaultSound = Uri.parse("android.resource://${this.applicationContext.packageName}/${R.raw.notification}")
        val notification: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttrs: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // From API 26 the sound and vibration come from the channel, not the builder, which is
            // why they are set here. This "CH_ID" channel is separate from the one made in init,
            // and posts go to this one.
            var mChannel = NotificationChannel("CH_ID", "Testing_Audio", NotificationManager.IMPORTANCE_HIGH)
            mChannel.enableVibration(true)
            mChannel.setSound(defaultSound, audioAttrs)

            notificationManager.createNotificationChannel(mChannel)
            notification = Notification.Builder(applicationContext, "CH_ID")
                .setSmallIcon(R.mipmap.applogo_noti)
                .setContentTitle(AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG))
                .setContentText(AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG))
                .setAutoCancel(true)
                .setColor(Color.YELLOW)
                .setContentIntent(resultPendingIntent)

        } else {
            // Before API 26 there are no channels, so the sound is attached to the builder
            // directly.
            notification = Notification.Builder(applicationContext)
                .setSmallIcon(R.mipmap.applogo_noti)
                .setContentTitle(AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.NOTIFICATION_REG_H_MSG))
                .setContentText(AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG))
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setColor(Color.YELLOW)
                .setContentIntent(resultPendingIntent)
        }
        // BigTextStyle lets the expanded notification show the whole body, which can be too long
        // for the collapsed single line.
        notification.setStyle(
            Notification.BigTextStyle().bigText(
                AppPreferenceManager.getInstanced(this).getString(
                    AppConstant.PreferenceKey.NOTIFICATION_REG_SH_MSG))
        )
        // Fixed id 0 means a new reminder replaces an unread earlier one instead of stacking.
        notificationManager.notify(0, notification.build())
    }

}
