/*
 * Turns incoming Firebase data messages into system notifications and hands a copy of each payload
 * to SaveNotificationWorker for storage. onMessageReceived queues the worker, then
 * handleFirebaseMessage parses the JSON under the "data" key into an AppNotificationDataModel.
 * createNotification picks a target screen from its type, and callNotification builds the
 * notification. Posting waits on two chained Glide loads, the large icon and then the big picture,
 * and postedBuilders stops the same builder from being posted twice.
 */
package com.belmevik.skool.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.belmevik.skool.R
import com.belmevik.skool.activity.WebViewActivity
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.MyStatsActivity
import com.belmevik.skool.settingsPage.SettingsActivity
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.GlideApp

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

class BelmevikSkoolMessaging : FirebaseMessagingService() {
    var CHANNEL_ID = "App Alert Notification ID"
    private val CHANNEL_NAME = "App Alert Notification"
    /**
     * Reset to empty before each parse, so a message that fails to parse leaves it empty.
     */
    var notificationFor = ""
    /**
     * add returns true only for the first caller, which is the one allowed to notify. The keys are
     * weak, so a builder can be collected once no callback holds it. The synchronized wrapper
     * makes add atomic if posting paths run on different threads.
     */
    private val postedBuilders: MutableSet<NotificationCompat.Builder> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<NotificationCompat.Builder, Boolean>()))

    /**
     * Only passes the token to the superclass; nothing here stores or sends it.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("msg remoteMessage ", "" + remoteMessage)
        val from = remoteMessage.from
        val data = remoteMessage.data
        // A message without data pairs is neither saved nor shown.
        if (!data.isEmpty()) {
            Log.e("remoteMessage ", "" + remoteMessage.data)
            // Each data key-value pair becomes one entry of the worker's input data, so storage
            // runs whether or not parsing and display below succeed.
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequestBuilder<SaveNotificationWorker>().setInputData(workDataOf(*data.toList().toTypedArray())).build())
            handleFirebaseMessage(from, remoteMessage.data)
        }
    }


    private fun handleFirebaseMessage(from: String?, remoteMessage: Map<String,String>?) {
        try {
            notificationFor = ""
            if (remoteMessage != null) {
                var data= JSONObject(remoteMessage)
                Log.e("remoteMessageJson ", "" + data)
                // The payload must carry a "data" key whose value is the model's JSON. If the key
                // is missing, get throws and the catch below swallows it, so no notification
                // appears.
                val jsonString = data.get("data").toString()
                var pushNotificationModel: AppNotificationDataModel? = Gson().fromJson(jsonString,
                    AppNotificationDataModel::class.java)
                // A null result from Gson makes !! throw, which is also caught, so the message is
                // dropped without notice.
                createNotification(pushNotificationModel!!)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun createNotification(customNotificationModel: AppNotificationDataModel) {
        val context = this
        val preferenceManager = AppPreferenceManager.getInstanced(context)

        // param_5 is read before the type check, so it is recorded even when no branch matches. A
        // null param_5 becomes the text "null".
        notificationFor = customNotificationModel.param_5.toString()

        // A null, empty or unrecognised type shows nothing. Each branch assigns flags, which
        // replaces any flags the intent held before.
        if (!customNotificationModel.type.isNullOrEmpty()){
            if (customNotificationModel.type.equals("ST_DB")){
                val intent= Intent(context, BottomNavigationActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_LB")){
                val intent = Intent(context, BottomNavigationActivity::class.java)
                    .putExtra("path", "quiz_leaderboard")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_MXM")){
                val intent = Intent(context, BottomNavigationActivity::class.java)
                    .putExtra("path", "quiz_mixnmatch")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_RATEUS")){
                val intent = Intent(context, BottomNavigationActivity::class.java)
                    .putExtra("path", "quiz_st_rate_us")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_CHQUIZ")){
                // These writes happen when the message arrives, not on tap, so a later ST_CHQUIZ
                // message overwrites the stored chapter id even if the earlier notification was
                // never opened.
                Constant.BoardSchoolAndClass.setFlage("notification")
                AppPreferenceManager.getInstanced(context).setString(AppConstant.PreferenceKey.CHAPTER_ID,customNotificationModel.param_1.toString())
                val intent = Intent(context, BottomNavigationActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_SETTINGS")){
                val intent = Intent(context, SettingsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_MYSTATS")){
                val intent = Intent(context, MyStatsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_LB_SUBJECT")){
                // Example: ST_LB_SUBJECT with param_1 = 12 opens BottomNavigationActivity with
                // path "quiz_leaderboard" and subject_id "12".
                val intent = Intent(context, BottomNavigationActivity::class.java)
                    .putExtra("path", "quiz_leaderboard")
                    .putExtra("subject_id", customNotificationModel.param_1.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("ST_LB_CHAPTER")){
                val intent = Intent(context, BottomNavigationActivity::class.java)
                    .putExtra("path", "quiz_leaderboard")
                    .putExtra("subject_id", customNotificationModel.param_1.toString())
                    .putExtra("chapter_id", customNotificationModel.param_2.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("EX_LINK")){
                val intent = Intent(context, WebViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                // EX_LINK and EX_WVIEW differ only in web_type; both pass param_1 as the address.
                intent.putExtra("web_url",customNotificationModel.param_1.toString());
                intent.putExtra("web_type","external");//external or internal
                callNotification(customNotificationModel, intent);
            }else if (customNotificationModel.type.equals("EX_WVIEW")){
                val intent = Intent(context, WebViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("web_url",customNotificationModel.param_1.toString());
                intent.putExtra("web_type","internal");
                callNotification(customNotificationModel, intent);
            }
        }
    }

    /**
     * Builds one notification for the message and intent. It then starts the image loads that post
     * it later or, if setup throws, posts it at once without images.
     */
    private fun callNotification(customNotificationModel: AppNotificationDataModel, intent: Intent){

    var pendingIntent: PendingIntent? = null
    // On Android 12 and above a PendingIntent must declare mutability; each message gets its own
    // request code, so its pending intent keeps its own extras.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Reading NotificationID.ID here and again at notify yields two different numbers, for
        // example 101 as the request code and 102 as the notification id. Each message is
        // therefore posted under a new id and never replaces an earlier one.
        pendingIntent = PendingIntent.getActivity(
            this, NotificationID.ID, intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    } else {
        // Before Android 12, FLAG_ONE_SHOT lets the pending intent fire only once.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        pendingIntent = PendingIntent.getActivity(
            this, NotificationID.ID, intent,
            PendingIntent.FLAG_ONE_SHOT
        )
    }

    val context = this
    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.mipmap.applogo_noti)
        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .setAutoCancel(true)
        .setLights(Color.BLUE, 500, 500)
        .setVibrate(longArrayOf(500, 500, 500))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentTitle(customNotificationModel.title)
        .setContentText(customNotificationModel.message)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setContentIntent(pendingIntent);

    val notificationManager = NotificationManagerCompat.from(context)

    try {
        // Creating a channel whose id already exists does not change its importance, so the value
        // set here only takes effect the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //set Channel ID to Notification
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChanel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            mChanel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(mChanel)
        }
        // Long text is the fallback style; setNotificationImage replaces it with BigPictureStyle
        // if the image loads.
        notificationBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(customNotificationModel.message))
        // Returns right after starting the load; posting happens later in a Glide callback.
        setNotificationIcon(customNotificationModel,notificationBuilder,notificationManager)
    } catch (e: Exception) {
        e.printStackTrace()
        // Reached only if channel creation, style setup or starting the load throws synchronously.
        if (postedBuilders.add(notificationBuilder)) {
            val notification = notificationBuilder.build()
            // Posted from the failure path only if no Glide callback has posted this message yet,
            // since its builder is recorded by whichever path notifies first.
            notificationManager.notify(NotificationID.ID, notification)
        }
    }
}

    /**
     * Sets the large icon if it loads. On success or failure it moves on to the image load, so the
     * two loads run one after the other.
     */
    private fun setNotificationIcon(customNotificationModel: AppNotificationDataModel,notificationBuilder: NotificationCompat.Builder,notificationManager: NotificationManagerCompat) {
        try {
            GlideApp.with(this)
                .asBitmap()
                .load(customNotificationModel.icon)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        notificationBuilder.setLargeIcon(resource)
                        setNotificationImage(customNotificationModel,notificationBuilder,notificationManager)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        setNotificationImage(customNotificationModel,notificationBuilder,notificationManager)
                    }

                    // Empty because the bitmap is only handed to the builder, not kept here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Last step of the chain: posts with the picture if it loads, and without it if the load
     * fails.
     */
    internal fun setNotificationImage(customNotificationModel: AppNotificationDataModel,notificationBuilder: NotificationCompat.Builder,notificationManager: NotificationManagerCompat) {
        GlideApp.with(this)
            .asBitmap()
            .load(customNotificationModel.image)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(resource)
                    )
                    // postedBuilders keeps a single message from being posted twice; its builder
                    // is recorded by the first path that calls notify.
                    if (postedBuilders.add(notificationBuilder)) {
                        val notification = notificationBuilder.build()
                        notificationManager.notify(NotificationID.ID, notification)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // No image available: post the notification without a picture
                    if (postedBuilders.add(notificationBuilder)) {
                        val notification = notificationBuilder.build()
                        notificationManager.notify(NotificationID.ID, notification)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Process-wide counter starting at 100, so the first read returns 101. It starts again at 100
     * after the process restarts.
     */
    object NotificationID {
        private val c = AtomicInteger(100)
        /**
         * A getter: each read increments, so no two reads return the same number.
         */
        val ID: Int
            get() = c.incrementAndGet()
    }
}
