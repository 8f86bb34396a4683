/*
 * A singleton of app-wide helpers: device and app info, date and number formatting, view text
 * access, a connectivity check, counters and timestamps kept in preferences, exact alarms, and
 * Play Store links. The object's mutable fields are shared by every caller in the process. hud is
 * created by showProgressBar and dismissed by dismissProgress. timer and eventtimer each hold one
 * countdown, replaced on every call. The rate-us flow runs startTimeCounter, then a one-minute
 * countdown, then checkTimeForShowRatingDialog, which reads and writes cooldown timestamps in
 * AppPreferenceManager before launching DialogRateUs.
 */
package com.belmevik.skool.common

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kaopiz.kprogresshud.KProgressHUD
import com.belmevik.skool.dialog.DialogRateUs
import com.belmevik.skool.receiver.AlarmReceiverForPlayQuiz
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.sharef.SharedPrefController
import com.belmevik.skool.view.DialogProgress
import android.os.AsyncTask
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.roundToInt

object AndroidUtils {
    /**
     * The single HUD shared by showProgressBar and dismissProgress; each new HUD replaces the
     * reference to the previous one.
     */
    var hud: KProgressHUD? = null
    var isImageClick: Boolean = false
    private val TAG = "AndroidUtils"
    /**
     * The countdown owned by startTimeCounter; each call cancels whatever is stored here before
     * starting a new one.
     */
    var timer: CountDownTimer? = null
    /**
     * The countdown owned by checkTimeforEventClick, managed the same way as timer but with
     * caller-supplied durations.
     */
    var eventtimer: CountDownTimer? = null
    var itemMoveSelection: Boolean? = true
    internal var progress: DialogProgress? = null

    var arraySelectd: Array<Int?> = arrayOf()

    var quizCommingFrom: String = "quizList"

    var quizTypeForPublish: String = ""
    var questionAdd: Boolean = false

    /**
     * Returns an empty string instead of propagating any exception raised while reading the model.
     */
    @JvmStatic
    fun getDeviceModelName(): String {
        try {
            return Build.MODEL
        } catch (e: Exception) {
            return ""
        }
    }

    @JvmStatic
    fun getDeviceBrandName(): String {
        try {
            return Build.BRAND
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Any failure to start the activity is swallowed, so the caller gets no signal that nothing
     * opened.
     */
    fun startActivity(packageContext: Context, cls: Class<*>) {
        try {
            packageContext.startActivity(Intent(packageContext, cls))
        } catch (e: Exception) {

        }
    }

    /**
     * The previous HUD is dismissed first, so repeated calls leave only one spinner on screen.
     * setCancellable(false) means the user cannot close it with the back button; only
     * dismissProgress closes it.
     */
    fun showProgressBar(context: Context) {
        if (hud != null) {
            hud?.dismiss()
        }
        hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setMaxProgress(100).setCancellable(false)
            .show()
        hud?.setProgress(90)
    }

    /**
     * The dismissal runs one second later and reads hud at that moment. A HUD shown by
     * showProgressBar during that second is therefore the one closed. Handler() binds to the
     * calling thread's Looper, so this must be called from a thread that has one, such as the main
     * thread.
     */
    fun dismissProgress() {
        if (hud != null) {
            val handler = Handler()
            handler.postDelayed({
                hud?.dismiss()
            }, 1000)
        }
    }

    /**
     * Formats with the device's default locale and time zone.
     */
    fun getFormattedDate(date: Date?, format: String): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * An empty input yields the current time rather than null. A string that does not fit the
     * pattern is logged and yields null.
     */
    fun convertISOTimeToDate(isoTime: String): Date? {
        if(isoTime.isEmpty()) return Date()

        // The pattern takes 'Z' as a literal character, so the parser's zone is set to UTC
        // explicitly.
        val sdfISO = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdfISO.timeZone = TimeZone.getTimeZone("UTC")
        val sdfIndiaTime = SimpleDateFormat("dd-MM-yyyy\n hh:mm:ss a")
        var date: Date? = null

        try {
            date = sdfISO.parse(isoTime)
            sdfIndiaTime.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * repeatCount counts extra runs, so count 2 gives three full turns, each lasting milliSeconds;
     * a count of zero or less gives a single turn.
     */
    fun rotateImage(ivTimeup: ImageView, count: Int, milliSeconds: Long) {
        val scaleAnim = ObjectAnimator.ofFloat(
            ivTimeup,
            "rotationY",
            0.0f,
            360f
        )
        if (count > 0) {
            scaleAnim.repeatCount = count
        }
        scaleAnim.duration = milliSeconds
        scaleAnim.start()
    }

    /**
     * Get the Android's OS ID.
     *
     * @param context Android Context
     * @return OS ID. `null` if an exception occurred.
     */

    fun getAndroidId(context: Context): String? {
        var android_id: String? = null
        try {
            android_id = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return android_id
    }

    fun isEmailValid(email: String): Boolean {

        val expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Any failure, including an unknown package name, is logged and turns into an empty string.
     */
    fun getAppVersion(context: Context): String {
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * get google play services ad-id
     */

    fun googleAdId(context: Context): Array<String> {
        // A one-element array is returned at once and the lookup runs on a background thread. The
        // caller sees "" at index 0 until onPostExecute writes the result into the same array.
        // Reading it immediately after the call therefore gives the empty value.
        val googleID = arrayOf("")

        val task = object : AsyncTask<Void, Void, String>() {
            override fun doInBackground(vararg params: Void): String? {
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var advertId: String? = null
                if (adInfo != null) {
                    try {
                        advertId = adInfo.toString()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }

                }
                return advertId
            }

            // Runs on the main thread after the lookup. A null result, from a failed lookup or
            // missing info, leaves both the array and the GAID preference untouched.
            override fun onPostExecute(advertId: String?) {
                advertId?.let {
                    googleID[0] = advertId
                    AppPreferenceManager.getInstanced(context)
                        .setString(AppConstant.PreferenceKey.GAID, advertId)
                }
            }
        }
        task.execute()
        return googleID
    }

    /**
     * Shows message as a long toast; a null context shows nothing.
     */
    fun showToastMessages(context: Context?, status: Int, message: String) {
        context?.let {
            if (status != 0) {
                Toast.makeText(it, message, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(it, message, Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * The number is formatted with DecimalFormat, which takes the grouping size from the last
     * separator, so grouping is every three digits. At most two decimals are kept, using half-even
     * rounding. In a locale with comma grouping, 1234567.891 gives "1,234,567.89".
     */
    fun formatDoubleData(d: Double?): String {
        val formatter = DecimalFormat("##,##,###.##")
        return formatter.format(d)

    }

    /**
     * The quiz id is appended to the start-time key, so each quiz keeps its own timestamp in epoch
     * milliseconds.
     */
    fun saveCricketQuizTime(context: Context, quizId: Long) {
        AppPreferenceManager.getInstanced(context)
            .setlong(
                AppConstant.ImageQuizConstant.IMAGE_QUIZ_START_TIME + quizId,
                System.currentTimeMillis()
            )
    }

    /**
     * Returns 0 when no start time was saved for this quiz.
     */
    fun getCricketQuizTime(context: Context, quizId: Long): Long {
        return AppPreferenceManager.getInstanced(context)
            .getlong(AppConstant.ImageQuizConstant.IMAGE_QUIZ_START_TIME + quizId, 0)
    }

    /**
     * The string template always produces a String from whatever the preference lookup returns.
     */
    fun getCdNUrl(context: Context): String =
        "${
            AppPreferenceManager.getInstanced(context)
                .getString("cdn_url")
        }"

    /**
     * Uses the same grouping as formatDoubleData; a whole number such as 1234567 gives
     * "1,234,567".
     */
    fun formatLongData(d: Long?): String {
        val formatter = DecimalFormat("##,##,###.##")
        return formatter.format(d)

    }

    /**
     * Returns System.currentTimeMillis() minus the stored TIME_OF_SERVER value. When nothing is
     * stored, the default 0 leaves the plain device clock.
     */
    fun getMobileTimeInMillis(): Long {
        val serverTime =
            CommonManger.getInstance().application?.let {
                AppPreferenceManager.getInstanced(it)
                    .getlong(AppConstant.PreferenceKey.TIME_OF_SERVER, 0)
            }
        // serverTime is null when CommonManger has no application, and the !! then throws
        // NullPointerException.
        return if (serverTime!! > 0) {
            System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        } - serverTime
    }
    /**
     * Same computation as the overload above, but with an explicit context instead of the one held
     * by CommonManger.
     */
    fun getMobileTimeInMillis(context:Context): Long {
        val serverTime = AppPreferenceManager.getInstanced(context) .getlong(AppConstant.PreferenceKey.TIME_OF_SERVER, 0)
        return if (serverTime > 0) {
            System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        } - serverTime
    }


    /**
     * The input is parsed in the device's time zone because the pattern has no zone field. HH
     * gives the 24-hour value next to the AM/PM marker, so a time of 14:30 becomes "14:30 PM". A
     * parse failure returns "".
     */
    fun getDate(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        var parsedDate: Date? = null

        var timeString: String=""
        try {
            parsedDate = sdf.parse(date)
            timeString = SimpleDateFormat("HH:mm a").format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return timeString.uppercase(Locale.getDefault())
    }

    /**
     * Throws NullPointerException if the preferences controller is null.
     */
    fun getUserLaunchCount(context: Context): Int {
        val prefController =
            SharedPrefController.getSharedPreferencesController(context)
        return prefController!!.getInt(AppConstant.PreferenceKey.UserCountLaunch)
    }

    /**
     * Read, add one, write back. Each call raises the launch count read by getUserLaunchCount by
     * one.
     */
    fun loadCountLaunchFromSharedPref(context: Context) {
        var count =
            SharedPrefController.getSharedPreferencesController(context)!!
                .getInt(AppConstant.PreferenceKey.UserCountLaunch)
        SharedPrefController.getSharedPreferencesController(context)!!
            .setInt(AppConstant.PreferenceKey.UserCountLaunch, count + 1)
    }
    /**
     * Adds an English ordinal suffix: "1" gives "1st", "12" gives "12th", "22" gives "22nd". An
     * empty string gives "0 th" and the literal "Belmevik Content" gives "". Any other non-numeric
     * text throws NumberFormatException.
     */
    internal fun getDayOfMonthSuffix(number: String): String {
        val length = number.length
        if (length == 0) return ("0 " + "th")
        if (!number.equals("Belmevik Content", ignoreCase = true)) {
            var n = Integer.parseInt(number)
            if (n in 11..13) {
                return ("$number" + "th")
            }
            when (n % 10) {
                1 -> return ("$number" + "st")
                2 -> return ("$number" + "nd")
                3 -> return ("$number" + "rd")
                else -> return ("$number" + "th")
            }
        } else return ""
    }

    /**
     * A null value, a missing view or a view that is not a text view leaves the screen unchanged.
     */
    fun setText(activity: Activity, resourceID: Int, value: String?) {
        value ?: return
        val view = activity.findViewById<View>(resourceID)
        // EditText extends TextView, so it is tested first to take the EditText branch.
        if (view is EditText) {
            view.setText(value)
        } else if (view is TextView) {
            view.text = value
        } else if (view is Button) {
            view.text = value
        }
    }

    /**
     * Returns null when the id matches no view or the view is not a TextView or EditText.
     */
    fun getText(activity: Activity, resourceID: Int): String? {
        val view = activity.findViewById<View>(resourceID)

        return if (view is EditText) {
            view.text.toString()
        } else if (view is TextView) {
            view.text.toString()
        } else null

    }

    /**
     * Returns true when either the mobile or the Wi-Fi network is connected or connecting. A null
     * context or an absent active network gives false. Any exception also gives false, including a
     * NullPointerException from a missing Wi-Fi network info.
     */
    fun isInternetOn(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        try {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (connMgr != null) {
                if (connMgr.activeNetworkInfo != null) {
                    if (connMgr.activeNetworkInfo!!.state != null) {
                        // The mobile checks use ?. so devices without mobile data fall through to
                        // the Wi-Fi checks instead of throwing.
                        if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED ||
                            connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTING
                        ) {
                            true
                        } else if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!.state == NetworkInfo.State.CONNECTING ||
                            connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!.state == NetworkInfo.State.CONNECTED
                        ) {
                            true
                        } else if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!!.state == NetworkInfo.State.DISCONNECTED
                            || connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!.state == NetworkInfo.State.DISCONNECTED
                        ) {
                            false
                        } else {
                            return false
                        }

                    } else {
                        return false
                    }
                } else {
                    return false
                }

            } else {
                return false
            }
        } catch (e: NullPointerException) {
            return false
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Only the "hh:mm a" time in US locale is returned, for example "02:30 PM". A null date
     * returns "".
     */
    fun getBrainTimeStr(date: Date?): String?
    {
        date ?: return ""
        val dateFormat: SimpleDateFormat = SimpleDateFormat("dd", Locale.US)
        val formattedDate: String = dateFormat.format(date)
        getDayOfMonthSuffix(formattedDate)
        return SimpleDateFormat("hh:mm a", Locale.US).format(
                date
            )
    }

    /**
     * Groups thousands with commas in US locale regardless of device settings: 1234567 gives
     * "1,234,567".
     */
    fun getFormatedAmount(amount: Int): String? {
        return NumberFormat.getNumberInstance(Locale.US).format(amount)
    }

    /**
     * places must be zero or more, otherwise require throws IllegalArgumentException.
     */
    fun round(value: Double, places: Int): Double {
        require(places >= 0)
        val factor = Math.pow(10.0, places.toDouble()).toLong()
        // round(3.14159, 2) uses factor 100: 314.159 rounds to 314, giving 3.14. The scaled value
        // passes through roundToInt, so it has to stay within Int range.
        return (value * factor).roundToInt().toDouble() / factor
    }

    /**
     * Both comparisons ignore case.
     */
    fun isHUAWEI(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", true) || Build.BRAND.equals("Honor", true)
    }

    /**
     * Uses the device's default locale, so 12.5 gives "12.50" or "12,50" depending on the decimal
     * separator.
     */
    fun formatUserWallet(walletBalance: Double?): String? {

        return String.format("%.2f", walletBalance)

    }

    /**
     * Opens DialogRateUs as a new activity from the given activity.
     */
    fun showTrigger(activity: Activity) {
        activity.startActivity(Intent(activity, DialogRateUs::class.java))
    }

    /**
     * Starts a 60-second countdown that ticks every second and calls checkTimeForShowRatingDialog
     * at the end. A running countdown is cancelled first, so only the latest call can finish. An
     * empty from only cancels the running one.
     */
    fun startTimeCounter(activity: Activity, from: String) {
        Log.e("qreka from ", from)
        if (timer != null) {
            timer?.cancel()
            timer = null
            if (from.length > 0)
                // This branch does not clear timer in onFinish. A later call therefore takes this
                // branch again, which still cancels the finished timer and starts a new one.
                timer = object : CountDownTimer(1 * 60 * 1000, 1 *  1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        Log.e("qreka", "onTick $millisUntilFinished")
                    }

                    override fun onFinish() {
                        Log.e("qreka", "finish first")
                        checkTimeForShowRatingDialog(activity, from)
                    }
                }.start()
        } else if (from.length > 0) {
            timer = object : CountDownTimer(1 * 60 * 1000, 1 *  1000) {

                override fun onTick(millisUntilFinished: Long) {
                    Log.e("qreka", "onTick $millisUntilFinished")
                }

                override fun onFinish() {
                    Log.e("qreka", "finish second")
                    checkTimeForShowRatingDialog(activity, from)
                    timer = null
                }
            }.start()
        } else
            timer?.cancel()
    }

    /**
     * Shows the rating dialog only for "leaderboard" or "stats", and only under two cooldowns. At
     * least 6 hours must have passed since the last dialog from any source. At least 3 days must
     * have passed since the last one from the same source. Both timestamps are written only when
     * the dialog is shown. Example: last dialog 7 hours ago and the leaderboard stamp 4 days old
     * means both stamps become now and the dialog opens. With a stamp only 2 days old, nothing
     * happens.
     */
    fun checkTimeForShowRatingDialog(activity: Activity, from: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastTrigger = AppPreferenceManager.getInstanced(activity)
            .getlong(AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, 0)
        // A stored 0 means no dialog has been shown yet, so the first check always passes.
        // 6*60*60*1000 is 21,600,000 ms and fits in Int before it is added to the Long.
        var shouldShow = if (lastTrigger == 0.toLong())
            true
        else
            (currentTimeMillis > (lastTrigger + (6 * 60 * 60 * 1000)))
        if (shouldShow) {
            Log.e("qreka", "6 hours true")
            // 3*24*60*60*1000 is 259,200,000 ms, still below Int's maximum, so the addition does
            // not wrap.
            if (from == "leaderboard") {
                val threeDayLeaderboard = AppPreferenceManager.getInstanced(activity)
                    .getlong(AppConstant.PreferenceKey.THREE_DAY_LEADERBOARD, 0)
                shouldShow = if (threeDayLeaderboard == 0.toLong())
                    true
                else
                    (currentTimeMillis > threeDayLeaderboard + (3 * 24 * 60 * 60 * 1000))
                if (shouldShow) {
                    Log.e("qreka", "3 days true")

                    AppPreferenceManager.getInstanced(activity).setlong(
                        AppConstant.PreferenceKey.THREE_DAY_LEADERBOARD, currentTimeMillis
                    )
                    AppPreferenceManager.getInstanced(activity).setlong(
                        AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, currentTimeMillis
                    )
                    showTrigger(activity)
                }
            } else if (from == "stats") {
                // Same 3-day rule as the leaderboard branch, tracked under its own key so the two
                // sources cool down independently.
                val threeDayStats = AppPreferenceManager.getInstanced(activity)
                    .getlong(AppConstant.PreferenceKey.THREE_DAY_STATS, 0)
                shouldShow = if (threeDayStats == 0.toLong())
                    true
                else
                    (currentTimeMillis > threeDayStats + (3 * 24 * 60 * 60 * 1000))
                if (shouldShow) {
                    Log.e("qreka", "3 days true")

                    AppPreferenceManager.getInstanced(activity).setlong(
                        AppConstant.PreferenceKey.THREE_DAY_STATS, currentTimeMillis
                    )
                    AppPreferenceManager.getInstanced(activity).setlong(
                        AppConstant.PreferenceKey.TRIGGER_TWICE_IN_SIX_HOUR, currentTimeMillis
                    )
                    showTrigger(activity)
                }
            }
        }
    }

    /**
     * Follows the same replace-or-cancel pattern as startTimeCounter on eventtimer, with
     * caller-chosen duration and tick interval. The countdown only logs and triggers nothing else.
     */
    fun checkTimeforEventClick(context: Context, from: String,millisInFuture:Long,CountDownInterval:Long) {
        Log.e("qreka from ", from)
        if (eventtimer != null) {
            eventtimer?.cancel()
            eventtimer = null
            if (from.length > 0)
                eventtimer = object : CountDownTimer(millisInFuture, CountDownInterval) {
                    override fun onTick(millisUntilFinished: Long) {

                        Log.e("xxxxxx", "function wala")
                    }

                    override fun onFinish() {
                        Log.e("xxxxxx", "ffunction wala finish first")
                    }
                }.start()
        } else if (from.length > 0) {
            eventtimer = object : CountDownTimer(millisInFuture, CountDownInterval) {

                override fun onTick(millisUntilFinished: Long) {
                    Log.e("xxxxxx", "else-------")
                }

                override fun onFinish() {
                    Log.e("xxxxxx", "else")
                    eventtimer = null
                }
            }.start()
        } else
            eventtimer?.cancel()
    }

    /**
     * Shortens a display name: a first word over 8 characters is cut to 8 and followed by "..".
     * Example: "Abcdefghijk Lmn" gives "Abcdefgh..".
     */
    fun setUserNameWithDot(userName: String?): String {
        var userNamema = userName
        try {
            val _name = userName!!.split(" ")
            // split(" ") keeps the whole string as element 0 when there is no space.
            if (_name[0].length > 8) {
                userNamema = "${_name[0]?.take(8)}.."
            } else if (_name[0].length == 1) {
                if (_name[1].length > 8) {
                    userNamema = "${_name[0]} ${_name[1].take(8)}.."
                } else {
                    userNamema = "${_name[0]} ${_name[1]}"
                }
            } else {
                // Otherwise the first word is kept and the second is reduced to its initial: "Ab
                // Cd" gives "Ab C.".
                userNamema =
                    "${_name[0].take(_name[0].length)} ${_name[1].take(1)}."
            }
            return userNamema
        } catch (e: Exception) {
            // A single word of 1 to 8 characters has no element 1, so indexing throws and the
            // original name is returned unchanged.
            return userName!!

        }
    }

    /**
     * Builds the store listing URL from this app's package name.
     */
    fun getPlayStoreUrl(applicationContext: Context): String {
        val packageName = applicationContext.packageName
        return "http://play.google.com/store/apps/details?id=$packageName"
    }

    /**
     * On Android 12 and later, an alarm is set only if exact alarms are allowed. Otherwise the
     * system settings page for this package opens instead, and no alarm is scheduled on that call.
     * Older versions always set the alarm.
     */
    fun startAlarm(timestamp: Long, context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
            //Set Alamr
            setAlarm(timestamp, context, alarmManager)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // Ask the user to allow exact alarms for this app
            val intent = Intent().apply {
                // The package: URI points the settings screen at this app.
                action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                data = Uri.parse("package:${context.packageName}")
            }
            context.startActivity(intent)
        } else {
            setAlarm(timestamp, context, alarmManager)
        }
    }

    /**
     * Request code 0 and an identical intent mean every call builds a matching PendingIntent, so a
     * new alarm replaces the previous one rather than adding a second.
     */
    private fun setAlarm(
        timestamp: Long,
        context: Context,
        alarmManager: AlarmManager
    ) {
        val intent = Intent(context, AlarmReceiverForPlayQuiz::class.java)
        // Android 12 and later require an explicit mutability flag on PendingIntent, hence
        // FLAG_IMMUTABLE there and no flags below.
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    0
                )
            }
        // RTC_WAKEUP reads timestamp as wall-clock epoch milliseconds and wakes the device when it
        // fires.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timestamp, pendingIntent)
    }

    /**
     * Uses the private "splash" preferences file. The count is read, incremented and written back
     * with apply, which saves asynchronously.
     */
    fun setPlayCount(context: Context) {
        val pref = context.getSharedPreferences("splash", 0)
        val counter = pref.getInt(AppConstant.PreferenceKey.playcount, 0)
        pref.edit().putInt(AppConstant.PreferenceKey.playcount, counter + 1).apply()
    }

    fun getPlayCount(context: Context): Int {
        val pref = context.getSharedPreferences("splash", 0)
        return pref.getInt(AppConstant.PreferenceKey.playcount, 0)
    }

    /**
     * Read, add one, write back on the playcountover key. The two methods below do the same on
     * their own keys, so the three counters never affect each other.
     */
    fun setPlayOverCount(context: Context) {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        val counter = preferenceManager!!.getAppOverCount(AppConstant.PreferenceKey.playcountover)
        SharedPrefController.getSharedPreferencesController(context)!!
            .setAppOverCount(AppConstant.PreferenceKey.playcountover, counter + 1)
        println("======count=====" + (counter + 1))
    }

    fun getPlayOverCount(context: Context): Int {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        return preferenceManager!!.getAppOverCount(AppConstant.PreferenceKey.playcountover)
    }

    fun setPlayOverCountMnM(context: Context) {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        val counter = preferenceManager!!.getAppOverCount(AppConstant.PreferenceKey.playcountoverMnM)
        SharedPrefController.getSharedPreferencesController(context)!!
            .setAppOverCount(AppConstant.PreferenceKey.playcountoverMnM, counter + 1)
    }

    fun getPlayOverCountMnM(context: Context): Int {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        return preferenceManager!!.getAppOverCount(AppConstant.PreferenceKey.playcountoverMnM)
    }

    fun setPlayOverCountShareQ(context: Context) {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        val counter = preferenceManager!!.getAppOverCount(AppConstant.PreferenceKey.playcountoverShareQ)
        SharedPrefController.getSharedPreferencesController(context)!!
            .setAppOverCount(AppConstant.PreferenceKey.playcountoverShareQ, counter + 1)
    }

    fun getPlayOverCountShareQ(context: Context): Int {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        return preferenceManager!!.getAppOverCount(AppConstant.PreferenceKey.playcountoverShareQ)
    }

    /**
     * Same increment pattern for the leaderboard counter; setmixnmatchCount below does it for its
     * own key.
     */
    fun setLeaderboardCount(context: Context) {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        val counter = preferenceManager!!.getleaderbCount(AppConstant.PreferenceKey.leaderboardcount)
        SharedPrefController.getSharedPreferencesController(context)!!
            .setleaderbCount(AppConstant.PreferenceKey.leaderboardcount, counter + 1)
    }

    fun getLeaderboardCount(context: Context): Int {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        return preferenceManager!!.getleaderbCount(AppConstant.PreferenceKey.leaderboardcount)
    }

    fun setmixnmatchCount(context: Context) {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        val counter = preferenceManager!!.getmixnmatchCount(AppConstant.PreferenceKey.mixmatchcount)
        SharedPrefController.getSharedPreferencesController(context)!!
            .setmixnmatchCount(AppConstant.PreferenceKey.mixmatchcount, counter + 1)
    }

    fun getmixnmatchCount(context: Context): Int {
        val preferenceManager = SharedPrefController.getSharedPreferencesController(context)
        return preferenceManager!!.getmixnmatchCount(AppConstant.PreferenceKey.mixmatchcount)
    }

    /**
     * Tries the store app's market URI first. If no app handles it, ActivityNotFoundException
     * triggers the web URL instead. FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity
     * context.
     */
    fun openPlayStore(context: Context) {
        val appPackageName: String = context.packageName
        try {

            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: ActivityNotFoundException) {

            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Maps "1" to "5" onto "A" to "E"; any other id, including "0" or "6", gives "".
     */
    fun getSetctionName(id: String): String {
        when (id) {
            "1" -> return "A"
            "2" -> return "B"
            "3" -> return "C"
            "4" -> return "D"
            "5" -> return "E"
            else -> return ""
        }
    }

    /**
     * Returns the fixed value 5; unlike getAppVersion, it does not read the installed package.
     */
    fun getCurrentVersionCode(): Int {
        val versionCode = 5
        return versionCode
    }


}
