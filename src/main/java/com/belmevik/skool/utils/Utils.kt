/*
 * Collects stateless helpers used across the app's screens: progress HUD control, date and
 * countdown formatting, MD5 and Base64 encoding, clickable or blurred TextView styling, name
 * shortening, share and download intents, and per-package ad configuration. Most methods work only
 * from their arguments, the shared AppPreferenceManager or the application's package name. The
 * only mutable state this object holds is hud, which showProgBar sets and dismissProgress closes.
 * Several preference keys ("cdn_url", "palyed_quiz_id", "global_config_response", "classData",
 * "ads_list_response") must match whatever writes them elsewhere. Parsing helpers catch their
 * exceptions and fall back to an empty string, the current Date or a zero pair instead of
 * throwing.
 */
package com.belmevik.skool.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.kaopiz.kprogresshud.KProgressHUD
import com.belmevik.skool.AddUnit
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.activity.PrivacyPolicyActivity
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.CustomTypefaceSpan
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.AddListResponse
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.view.customview.FontCache
import com.belmevik.skool.view.spinner.ColorGenerator
import com.belmevik.skool.view.spinner.TextDrawable
import com.belmevik.skool.view.spinner.tools.UITools

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Utils {
    private val TAG = Utils::class.java.simpleName
    /**
     * Null until the first showProgBar call; dismissProgress does not reset it, so afterwards it
     * still points at the last HUD shown.
     */
    var hud: KProgressHUD? = null
    fun showProgBar(context: Context) {
        // Only one HUD reference is kept; a second call dismisses the previous HUD before
        // replacing it, so dismissProgress always closes the one still showing.
        hud?.dismiss()
        // setCancellable(false) keeps the spinner up through back presses and outside taps, so the
        // only way it closes is a later dismissProgress or showProgBar call.
        hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Please wait")
            .setMaxProgress(100).setCancellable(false).show()
        if (hud != null) hud!!.setProgress(90)
    }

    /**
     * Each channel is drawn from 1..128 (nextInt(128) gives 0..127, plus 1) with full alpha, so
     * colours stay in the darker half of the range; draws 0, 64 and 127 give argb(255, 1, 65,
     * 128).
     */
    fun getRandomColor(): Int {
        val rnd = Random()
        return Color.argb(255, rnd.nextInt(128) + 1, rnd.nextInt(128) + 1, rnd.nextInt(128) + 1)
    }

    /**
     * Does nothing if showProgBar was never called; otherwise it dismisses the most recent HUD.
     */
    fun dismissProgress() {
        if (hud != null) {
            if (hud != null) hud!!.dismiss()
        }
    }
    /**
     * Returns a mutable map with the single entry token_type read from preferences; callers can
     * add their own parameters to it.
     */
    fun paramHashMap(preferences: AppPreferenceManager): HashMap<String, String> {
        return hashMapOf(
            "token_type" to preferences.getString("token_type")
        )
    }

    /**
     * Builds a square letter badge that is width dp on each side. For a non-empty name the badge
     * is a rect showing the first endIndex characters, upper-cased by the builder in the medium
     * font at 18 dp. Its colour is colorHex when given, otherwise ColorGenerator.MATERIAL keyed on
     * the name. For example, displayName "abc" with endIndex 2 draws "AB".
     */
    fun getTextDrawable(
        displayName: String,
        mContext: Context,
        width: Float,
        endIndex: Int,
        textColor: Int,
        colorHex: Int = 0
    ): TextDrawable {
        return if (!TextUtils.isEmpty(displayName)) {
            // A colorHex of 0 means "no colour given", so fully transparent black cannot be
            // requested explicitly.
            val color = if (colorHex == 0) ColorGenerator.MATERIAL.getColor(displayName) else colorHex
            // endIndex must lie within 0..displayName.length, otherwise substring throws
            // StringIndexOutOfBoundsException.
            TextDrawable.builder()
                .beginConfig()
                .width(UITools.dpToPx((mContext), width))
                .height(UITools.dpToPx((mContext), width))
                .textColor(textColor)
                .useFont(FontCache.getInstance().getMediumFont((mContext)))
                .fontSize(UITools.dpToPx((mContext), 18f))
                .toUpperCase()
                .endConfig()
                .rect()
                .build("${displayName.substring(0, endIndex)}", color)
        } else {
            // For an empty name no text colour or font is configured, and the shape is round
            // rather than a rect.
            TextDrawable.builder()
                .beginConfig()
                .width(UITools.dpToPx((mContext), width))
                .height(UITools.dpToPx((mContext), width))
                .endConfig()
                .round()
                .build("?", Color.GRAY)
        } 
    }

    /**
     * Null and empty return false before the pattern runs. Patterns.PHONE is permissive, so digits
     * with spaces, dashes or a leading plus sign also match.
     */
    fun CharSequence?.isValidMobile(): Boolean {
        return !isNullOrEmpty() && Patterns.PHONE.matcher(this).matches()
    }

    /**
     * Uses the same null or empty guard as isValidMobile, then requires the whole string to match
     * Patterns.EMAIL_ADDRESS.
     */
    fun CharSequence?.isValidEmail(): Boolean {
        return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    /**
     * Makes the privacypolicy and termsCondition phrases inside str tappable. Each span first logs
     * its own analytics event, then opens PrivacyPolicyActivity with a different COMMING_FROM
     * value. Both phrases share one colour taken from the ROLE_SELECTION_STATUS preference. Only
     * the first occurrence of each phrase gets a span.
     */
    fun createPrivacyPolicySpan(str: String, textView: TextView, context: Context) {
        try {
            val ss = SpannableString(str)
            val ss1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BelmevikSkoolApplication.getApplication().logFirebaseEvent("REGISTER_PP")
                    val i = Intent(context, PrivacyPolicyActivity::class.java)
                    i.putExtra(AppConstant.PreferenceKey.COMMING_FROM, "privacypolicy")
                    context.startActivity(i)
                }
            }
            val ss2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BelmevikSkoolApplication.getApplication().logFirebaseEvent("REGISTER_TOU")
                    val i = Intent(context, PrivacyPolicyActivity::class.java)
                    i.putExtra(AppConstant.PreferenceKey.COMMING_FROM, "TermCondition")
                    context.startActivity(i)
                }
            }
            // A role selection status of true selects color_8000FF; anything else, including a
            // missing preference read as false, selects color_202020.
            val clr = if (AppPreferenceManager.getInstanced(context).getBoolean(AppConstant.PreferenceKey.ROLE_SELECTION_STATUS))
                ContextCompat.getColor(context, R.color.color_8000FF)
             else ContextCompat.getColor(context, R.color.color_202020)

            // indexOf returns -1 when str lacks the phrase. setSpan then throws
            // IndexOutOfBoundsException, the catch below swallows it, and the TextView keeps its
            // previous text.
            var i = str.indexOf(context.getString(R.string.privacypolicy))
            ss.setSpan(ss1, i, i + context.getString(R.string.privacypolicy).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(clr), i, i + context.getString(R.string.privacypolicy).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            i = str.indexOf(context.getString(R.string.termsCondition))
            ss.setSpan(ss2, i, i + context.getString(R.string.termsCondition).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(clr), i, i + context.getString(R.string.termsCondition).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss
            // LinkMovementMethod routes touches to the ClickableSpans; without it the phrases
            // would be coloured but not respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hashes the current time in the GMT+05:30 zone, formatted to the minute as HH-mm-yyyy-MM-dd.
     * Every call within the same clock minute returns the same 32-character lowercase hex string,
     * and the value changes when the minute rolls over.
     */
    fun md5HandShake(): String {
        try {
            val sdf = SimpleDateFormat("HH-mm-yyyy-MM-dd", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("GMT+05:30") //GMT +5:30 india

            val md5 = sdf.format(Date())
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(md5.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255, so toHexString never emits
                // an ffffff-prefixed negative; byte -1 becomes "ff", and byte 10 becomes "a",
                // which the loop below pads to "0a".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when the MD5 algorithm is unavailable, in which case callers get an empty
        // string rather than an exception.
        return ""

    }

    /**
     * Applies the same two-digit hex encoding as md5HandShake to the given text. toByteArray
     * defaults to UTF-8, so non-ASCII input is hashed by its UTF-8 bytes.
     */
    fun md5(mdString: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(mdString.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * Generic failure message; the overload below takes the text from the caller.
     */
    fun showToast(context: Context) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
            .show()
    }

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Font weight codes read by getFont; any other value falls back to SemiBold there.
     */
    const val BOLD = 1
    const val MEDIUM= 2
    const val REGULAR = 3
    const val SEMI_BOLD = 4

    /**
     * Reformats a yyyy-MM-dd HH:mm:ss timestamp as day, three-letter English month, year and
     * 12-hour time, so 13:05:00 is shown as 01:05 PM. Both formats use the device's default time
     * zone, so the clock time is not shifted. Null or unparsable input returns "".
     */
    fun getReadableDate(date: String?): String {
        date?.let {
            try {
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val desiredFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.ENGLISH)
                val date1 = simpleDateFormat.parse(date)
                return date1?.let {
                    desiredFormat.format(it)
                } ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return ""
    }

    /**
     * Returns the current time whenever the input is null or cannot be parsed, so callers cannot
     * tell a failure apart from a timestamp of now.
     */
    fun changeToStoryViewFormat(date: String?): Date {
        date?: return  Date()
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            return simpleDateFormat.parse(date) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()

    }
    /**
     * The input is a space-separated day, month number and year. The output keeps the day and year
     * and spells the month as a three-letter English abbreviation, so month 03 becomes Mar.
     * Unparsable text gives "".
     */
    fun getReadableCreateQuizDate(date: String): String {
        try {
            val simpleDateFormat = SimpleDateFormat("dd MM yyyy", Locale.ENGLISH)
            val desiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date = simpleDateFormat.parse(date)
            return date?.let {
                desiredFormat.format(it)
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Converts 24-hour HH:mm to 12-hour time with AM/PM, so "18:30" becomes "06:30 PM" and "00:15"
     * becomes "12:15 AM".
     */
    fun getReadableCreateQuizTime(date: String): String {
        try {
            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val desiredFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
            val date = simpleDateFormat.parse(date)
            return date?.let {
                desiredFormat.format(it)
            } ?: ""

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns the gap from startDate to endDate in milliseconds together with an H:M:S label.
     * Hours are not capped at 24 and no field is zero-padded, so a gap of 3,725,000 ms gives
     * (3725000, "1:2:5"). A null or unparsable input, or an end at or before the start, falls
     * through to (0, "00:00:00").
     */
    fun calculateDifference(startDate: String?, endDate: String?): Pair<Int, String> {
        startDate?.let {
            endDate?.let {
                try {
                    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    val sd = simpleDateFormat.parse(startDate)
                    val ed = simpleDateFormat.parse(endDate)
                    val diffInMs = if (sd != null && ed != null) (ed.time - sd.time).toInt() else 0
                    if (diffInMs != 0 && diffInMs >= 0) {
                        // The value 60 serves both as seconds per minute and minutes per hour, so
                        // min is 60,000 ms and hr is 3,600,000 ms.
                        val sec = 60
                        val min = sec * 1000L
                        val hr = sec * min
                        val hrDifference: Long = diffInMs / hr
                        val minutesDifference: Long = (diffInMs % hr).toInt() / min
                        val secondsDifference: Long = (diffInMs % min).toInt() / 1000L
                        return Pair(
                            diffInMs,
                            ("${hrDifference}:${minutesDifference}:${secondsDifference}")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return  Pair(0,"00:00:00")
    }

    /**
     * Returns ("", true) when the start is less than 86,400,000 ms (24 hours) away, which includes
     * any start already in the past. Otherwise it returns the day label from getDays with false.
     * Null or unparsable input also yields ("", true).
     */
    fun getTimeIsLessThen24Hours(startDate: String?): Pair<String, Boolean> {
        startDate?.let {
            try {
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val sd = simpleDateFormat.parse(startDate)
                if (sd != null) {
                    val timeInMillis = sd.time.minus(System.currentTimeMillis())
                    if (timeInMillis < 86400000) {
                        return Pair("", true)
                    } else {
                        return Pair(getDays(sd), false)
                    }
                }
                return Pair(getDays(sd), false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return Pair("", true)
    }
    /**
     * Counts whole days from now until date and adds one when the leftover is 12 hours or more.
     * For example, 2 days 13 hours ahead gives "3 days", and 1 day 5 hours gives "1 day". Only
     * counts above 1 take the plural, so 0 and 1 both read "day". A null date gives "".
     */
    private fun getDays(date: Date?): String {
        date?.let {
            val diff = (it.time).minus(System.currentTimeMillis())
            // 60 × 60 × 1000 × 24 is 86,400,000 ms per day; it fits in an Int and is widened when
            // dividing the Long difference.
            var days = diff.div(60.times(60).times(1000).times(24))
            val hours = diff.rem(60.times(60).times(1000).times(24)).div(60.times(60).times(1000)) //calculate the hour
            if (hours > 11) {
                days += 1
            }
            return if (days > 1) "$days days" else "$days day"
        } ?: run {
            return ""
        }
    }

    /**
     * Counts down from now to endDate. With a day or more left the label is DD:HH:MM:SS, otherwise
     * HH:MM:SS, and every field is padded to two digits. So 90,061,000 ms left gives
     * "01:01:01:01", and 3,661,000 ms gives "01:01:01". A past, null or unparsable end returns (0,
     * "00:00:00").
     */
    fun calculateRemainingTimeDifference(endDate: String?): Pair<Long, String> {
        endDate?.let {
            try {
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val ed = simpleDateFormat.parse(endDate)
                val diffInMs = (ed?.time ?: 0).minus(System.currentTimeMillis())
                if (diffInMs.toInt() != 0 && diffInMs >= 0) {
                    val sec = 60
                    val min = sec * 1000L
                    val hr = sec * min
                    // Each unit is divided out of the remainder left by the larger one, which
                    // keeps hours in 0..23 and minutes and seconds in 0..59.
                    val day = hr * 24
                    val dayDifference = diffInMs / day
                    val totalRemainingHrs = diffInMs % day
                    val hrDifference = totalRemainingHrs / hr
                    val totalRemainingMinutes = totalRemainingHrs % hr
                    val minutesDifference = totalRemainingMinutes / min
                    val totalRemainingSec = totalRemainingMinutes % min
                    val secondsDifference = (totalRemainingSec / 1000L)

                    // DecimalFormat("00") sets a two-digit minimum but no maximum, so 100 or more
                    // days prints three digits.
                    val formatter: NumberFormat = DecimalFormat("00")
                    return Pair(
                        diffInMs,
                        if (dayDifference > 0)
                            ("${formatter.format(dayDifference)}:${formatter.format(hrDifference)}:${formatter.format(minutesDifference)}:${formatter.format(secondsDifference)}")
                        else "${formatter.format(hrDifference)}:${formatter.format(minutesDifference)}:${formatter.format(secondsDifference)}"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return Pair(0, "00:00:00")
    }


    /**
     * Base64.DEFAULT wraps long output and appends a trailing newline, so the result always ends
     * with "\n". Any comparison with the result, or use of it inside a URL, has to account for
     * that newline.
     */
    fun encodeBase64(text: String): String {
        val data: ByteArray? = text.toByteArray(charset("UTF-8"))
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     * Base64-encodes a fixed label, userID and a second fixed label separately, joins them, and
     * Base64-encodes the joined text once more. Because DEFAULT mode ends each inner piece with a
     * newline, decoding the result once gives three newline-terminated encodings. Decoding the
     * middle one recovers userID.
     */
    fun encodeUserId(userID:String): String {
        var  skool = Base64.encodeToString("SkoolApp".toByteArray(charset("UTF-8")), Base64.DEFAULT)
        val quereka=Base64.encodeToString("BelmevikApp".toByteArray(charset("UTF-8")), Base64.DEFAULT)
        val useriD=Base64.encodeToString(userID.toByteArray(charset("UTF-8")), Base64.DEFAULT)
        val text=quereka+useriD+skool
        val encodedtext= Base64.encodeToString(text.toByteArray(charset("UTF-8")), Base64.DEFAULT)
        println("final value========="+encodedtext)
        skool=Base64.encodeToString(text.toByteArray(charset("UTF-8")), Base64.DEFAULT)
        return skool
    }


    /**
     * Inverse of encodeBase64. Base64.decode throws IllegalArgumentException on malformed input,
     * and that exception is not caught here.
     */
    fun decodeBase64(encodeValue: String): String {
        val valueDecoded: ByteArray? = Base64.decode(encodeValue, Base64.DEFAULT)
        return valueDecoded?.let { String(it, charset("UTF-8")) } ?: ""
    }

    /**
     * Turns a digit string into its English ordinal. The 11th–13th exception is decided from the
     * last two digits before the last digit is consulted, so "1" gives "1st", "12" gives "12th",
     * "22" gives "22nd" and "113" gives "113th". Leading zeros are dropped ("007" gives "7th").
     * Blank text or any non-digit, including a minus sign, gives "". Digit strings beyond the Int
     * range make toInt throw NumberFormatException.
     */
    fun ordinalOf(value: String): String {
        if (value.isBlank() || !TextUtils.isDigitsOnly(value)) {
            return ""
        }

        val rank = value.toInt()

        val lastTwoDigits = rank % 100

        val suffix = if (lastTwoDigits in 11..13) {
            "th"
        } else {
            when (rank % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        return "$rank$suffix"
    }


     /**
      * Sends the subject and HTML-rendered text through ACTION_SEND, restricted to the package
      * named by application. When that package is not installed, a toast is shown instead and
      * nothing is launched.
      */
     fun shareOnGmail(subject: String? = null, file: File? = null, application: String, context: Context, contentToBeShare: String? = null) {
        val whatsAppIntent = Intent(Intent.ACTION_SEND)
        whatsAppIntent.type = "text/html"
        whatsAppIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // contentToBeShare is parsed as HTML into a Spanned so its markup is rendered by the
        // receiving app; null content leaves the extra null.
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT,(
                contentToBeShare?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                ))
        // Checking installation first avoids the ActivityNotFoundException that startActivity
        // throws for an explicit package with no matching handler.
        val tool = checkAppInstall(application, context)
        if (tool) {
            whatsAppIntent.setPackage(application)
            context.startActivity(whatsAppIntent)
        } else if(!tool) {
            showToast(context, "Install application first")
        }
    }
     /**
      * Builds one ACTION_SEND intent carrying the subject and text, plus the file as a content URI
      * when one is given. For the three listed package names it targets that app directly, guarded
      * by checkAppInstall. Any other application value ignores the name and opens the system
      * chooser instead.
      */
     fun shareScreenshot(subject: String? = null, file: File? = null, application: String, context: Context, contentToBeShare: String? = null) {
        // FileProvider needs an authority declared in the manifest as packageName + ".provider". A
        // file outside that provider's configured paths makes getUriForFile throw
        // IllegalArgumentException.
        val uri = file?.let { FileProvider.getUriForFile(context, context.packageName + ".provider", it) }
        when (application) {
            "com.whatsapp", "org.telegram.messenger", "com.google.android.gm" -> {
                val whatsAppIntent = Intent(Intent.ACTION_SEND)
                whatsAppIntent.type = "text/plain"
                whatsAppIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, contentToBeShare)
                uri?.let { _uri ->
                    whatsAppIntent.type = "image/*"
                    whatsAppIntent.putExtra(Intent.EXTRA_STREAM, _uri)

                }
                val tool = checkAppInstall(application, context)
                if (tool) {
                    whatsAppIntent.setPackage(application)
                    context.startActivity(whatsAppIntent)
                } else if(!tool) {
                    showToast(context, "Install application first")
                }

            }
            else -> {
                val whatsAppIntent = Intent(Intent.ACTION_SEND)
                whatsAppIntent.type = "text/plain"
                whatsAppIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, contentToBeShare)
                uri?.let { _uri ->
                    whatsAppIntent.type = "image/*"
                    whatsAppIntent.putExtra(Intent.EXTRA_STREAM, _uri)
                }

                // The chooser lists only apps that can handle the intent, so this path needs no
                // install check.
                context.startActivity(Intent.createChooser(whatsAppIntent, "Share Using"))

            }
        }

    }
    /**
     * The uri parameter holds a package name. getPackageInfo throws NameNotFoundException when the
     * package is unknown or not visible to this app, and that case maps to false.
     */
    public fun checkAppInstall(uri: String, context: Context): Boolean {
        val pm: PackageManager = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    /**
     * view only supplies the window token; any view attached to the same window closes the same
     * keyboard.
     */
    fun hideKeyBoard(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * time is epoch milliseconds as a string. Anything less than 24 hours old, and any future
     * time, becomes a relative phrase at minute granularity such as "5 minutes ago". Older values
     * show an absolute date with 12-hour time. Non-numeric input throws NumberFormatException
     * inside the try and returns "".
     */
    fun getTimeAgo(time: String): CharSequence {
        try {
            val now = System.currentTimeMillis()
            if (now - time.toLong() < 24 * 60 * 60 * 1000) {
                return DateUtils.getRelativeTimeSpanString(time.toLong(), now, DateUtils.MINUTE_IN_MILLIS)
            } else {
                val cal = Calendar.getInstance(Locale.ENGLISH)
                cal.timeInMillis = time.toLong()
                val formatter = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.ENGLISH)
                return formatter.format(cal.time)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Absolute http or https URLs pass through unchanged. A relative path is appended to the
     * stored cdn_url prefix with no separator added, so either the prefix or the path must supply
     * the slash: prefix P and "img/a.png" give P + "img/a.png". Null or empty input returns the
     * bare prefix.
     */
    fun getImageUrl(preferences: AppPreferenceManager, url: String?): String? {
        var imageUrl = preferences.getString("cdn_url")
        if (url.isNullOrEmpty()) {
            imageUrl = preferences.getString("cdn_url")
        } else if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            imageUrl = url
        } else {
            imageUrl = preferences.getString("cdn_url") + url
        }
        return imageUrl
    }

    /**
     * Asks Firebase Dynamic Links for a short, unguessable link to quiz id and reports back
     * through onResult. Success passes code 0 with the short link; failure passes -1 with a fixed
     * message. A null id skips the request, and onResult is never called. The request is
     * asynchronous, so onResult runs later from the Task listener rather than before this method
     * returns.
     */
    fun buildDynamicLink(titleQuiz: String, descriptionQuiz: String, id: Int?, namePackage:String, medium:String, onResult: OnRecyclerViewClick) {
        id?.let {

            Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.UNGUESSABLE) {
                // This is the deep link the short URL resolves to, with the quiz id as its last
                // path segment.
                link = Uri.parse("https://api.quiz-app.example/teachers/quiz/$it")
                domainUriPrefix = "https://links.quiz-app.example"

                // Open links with this app on Android
                androidParameters("com.scholarr.chemistryquiz.trivia") {
                    // A minimum version of 1 accepts any installed version of the target package.
                    minimumVersion = 1
                }
                // The title and description fill the preview shown when the short link is posted
                // where social meta tags are read.
                socialMetaTagParameters {
                    title = titleQuiz
                    description = descriptionQuiz
                }
                // medium comes from the caller, so shares through different channels can be told
                // apart in the analytics campaign data.
                setGoogleAnalyticsParameters(
                    DynamicLink.GoogleAnalyticsParameters.Builder()
                        .setSource("Quiz Android App")
                        .setMedium(medium)
                        .setCampaign("QuizAppShare")
                        .build()
                )


            }.addOnSuccessListener { link ->
                println("=====${link?.shortLink}")
                onResult.onClick(0, "${link?.shortLink}")
            }.addOnFailureListener { e ->
                e.printStackTrace()
                onResult.onClick(-1, "Something went wrong")
            }
        }


    }


    /*
    This function will update the length of the text of textview
    */
    fun changeLength(tvFirstChapterName: TextView, width: Float, maxLength: Int) {
        // maxWidth is in pixels, converted from width dp. The filter caps the text at maxLength
        // characters and replaces any InputFilters already on the view.
        tvFirstChapterName.maxWidth = UITools.dpToPx(tvFirstChapterName.context, width)
        tvFirstChapterName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }


    /**
     * Reformats yyyy-MM-dd as dd/MM/yy, keeping only the last two digits of a four-digit year.
     * Unparsable text returns "".
     */
    fun displayDate(playDate: String): String {
        try {
            val srcFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = srcFormat.parse(playDate)
            val desiredFormat = SimpleDateFormat("dd/MM/yy")
            return desiredFormat.format(date)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * Enqueues a background download of url into the public Downloads folder as fileName.pdf, over
     * Wi-Fi or mobile data, with a system notification that stays after completion. Any failure
     * while building or enqueueing the request shows the download_failed toast instead. One such
     * failure is a URL that is not http or https, which DownloadManager.Request rejects.
     */
    fun download(context: Context, url: String, fileName: String) {
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            with(request) {
                this.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI
                            or DownloadManager.Request.NETWORK_MOBILE
                )
                this.setMimeType("pdf")
                this.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                this.setTitle(fileName)
                this.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    File.separator + fileName + ".pdf"
                )

            }

            // The toast only confirms that the download was queued; completion is reported by the
            // system notification.
            downloadManager.enqueue(request)
            Toast.makeText(
                context,
                context.getString(R.string.file_is_being_download), Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.download_failed), Toast.LENGTH_LONG
            )
                .show()

        }
    }

    /*
    This function will add blur effect on TextView
    */
    fun blurEffectOnTextView(textView: TextView) {
        // BlurMaskFilter is not drawn under hardware acceleration, so the view is moved to a
        // software layer first. The blur radius scales with the text size: 48 px text gives a 16
        // px blur.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        var radius = textView.textSize / 3
        val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        textView.paint.maskFilter = filter
    }

    /**
     * Clearing the mask filter restores sharp text; the view stays on the software layer set here.
     */
    fun removeBlurEffectOnTextView(textView: TextView) {
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        textView.paint.maskFilter = null

    }

    /**
     * DecimalFormat uses only the last grouping size in the pattern, which is 3, so 1234567 is
     * shown as "1,234,567". withParentheses then picks which of the two rank string resources
     * receives the formatted value.
     */
    fun setStudentRank(context: Context, withParentheses: Boolean, tvStudentRank: TextView, item: Int) {
        val dF = DecimalFormat("##,##,##,###")
        val value = dF.format(item)
        withParentheses.apply {
            val text = if (this)
                context.getString(R.string.student_rank_with_parentheses)
            else context.getString(R.string.student_rank)
            tvStudentRank.text = String.format(text, value)
        }
    }

    /**
     * Shortens a name to about eight characters, inserts it into student_name_dynamic and
     * title-cases the first letter using the default locale. A single word of 8 or more characters
     * is cut to 8 and followed by two_dot; shorter single words pass through unchanged.
     */
    fun setFNameLName(context: Context, textView: TextView, studentName: String) {
        var studentName = studentName
        if (studentName.contains(" ")) {
            val strArray = studentName.split(" ").toTypedArray()
            var fName = "";
            var lName = "";
            for ((index, value) in strArray.withIndex()) {
                if (index == 0) {
                    fName = value

                } else if (index < strArray.size) {
                    // Inside withIndex, index < strArray.size always holds, so every word after
                    // the first is appended with a leading space. Consecutive spaces produce empty
                    // words and therefore extra spaces in lName.
                    lName += ' ' + value

                }
            }
            // The rules are checked in order. A first word of 8 or more characters is cut to 8
            // plus two_dot. If the whole name fits in 8 characters it is kept. Otherwise the first
            // two characters of lName, a space and the surname initial, are appended upper-cased
            // with one_dot. For example, "sam jordan" (3 + 7 characters) becomes "Sam J" followed
            // by one_dot.
            studentName = if (fName.length >= 8) {
                "${fName.substring(0, 8)}${context.getString(R.string.two_dot)}"
            } else if (fName.length + lName.length <= 8) {
                fName + lName
            } else if (lName.length > 1) {
                "" + fName + lName.substring(0, 2).uppercase(Locale.ROOT) + context.getString(R.string.one_dot)
            } else {
                fName + lName.substring(0, 1).uppercase(Locale.ROOT)
            }
        } else if (studentName.length >= 8) {
            studentName = studentName.substring(0, 8) + context.getString(R.string.two_dot)
        }
        val text = context.getString(R.string.student_name_dynamic)
        val formattedText = String.format(text, studentName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()) else it.toString() })
        textView.text = formattedText
    }

    /**
     * Applies the same shortening rules as setFNameLName, except that the surname-initial case
     * ends with two_dot instead of one_dot.
     */
    fun setFBoardLBoard(context: Context, textView: TextView, studentName: String) {
        var studentName = studentName
        if (studentName.contains(" ")) {
            val strArray = studentName.split(" ").toTypedArray()
            var fName = "";
            var lName = "";
            for ((index, value) in strArray.withIndex()) {
                if (index == 0) {
                    fName = value

                } else if (index < strArray.size) {
                    lName += ' ' + value

                }
            }
            studentName = if (fName.length >= 8) {
                "${fName.substring(0, 8)}${context.getString(R.string.two_dot)}"
            } else if (fName.length + lName.length <= 8) {
                fName + lName
            } else if (lName.length > 1) {
                "" + fName + lName.substring(0, 2).uppercase(Locale.ROOT) + context.getString(R.string.two_dot)
            } else {
                fName + lName.substring(0, 1).uppercase(Locale.ROOT)
            }
        } else if (studentName.length >= 8) {
            studentName = studentName.substring(0, 8) + context.getString(R.string.two_dot)
        }

        val text = context.getString(R.string.student_name_dynamic)

        val formattedText = String.format(text,
            studentName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString() })
        textView.text = formattedText
    }

    /**
     * Returns true only for the exact, case-sensitive value BELMEVIK_TEAM; null and any other
     * casing give false.
     */
    fun getQuestionSourceVisibility(questionSource: String?): Boolean {
        return questionSource == "BELMEVIK_TEAM"
    }

    /**
     * Loads the Montserrat asset matching the weight code and wraps it in a CustomTypefaceSpan.
     * The Typeface is created from assets on every call and is not cached. A missing asset file
     * makes createFromAsset throw.
     */
    fun getFont(
        type: Int,
        activity: Activity
    ): TypefaceSpan {
        val montserratLight: Typeface = Typeface.createFromAsset(
            activity.assets,
            when (type) {
                BOLD -> "fonts/Montserrat-Bold.otf"
                MEDIUM-> "fonts/Montserrat-Medium.otf"
                REGULAR-> "fonts/Montserrat-Regular.otf"
                SEMI_BOLD-> "fonts/Montserrat-SemiBold.otf"
                else -> "fonts/Montserrat-SemiBold.otf"
            }
        )
        return CustomTypefaceSpan(montserratLight)
    }

    /**
     * Normalises the source case-insensitively: BELMEVIK_TEAM and BELMEVIK_TEAM_SELF both map to
     * BELMEVIK_TEAM_SELF, and every other value maps to SELF.
     */
    fun mapQuestionSource(questionSource: String): String {
        println("questionModel?.question?.question_source==========$questionSource")
        return when (questionSource.uppercase(Locale.ROOT)) {
            "BELMEVIK_TEAM" -> "BELMEVIK_TEAM_SELF"
            "BELMEVIK_TEAM_SELF" -> "BELMEVIK_TEAM_SELF"
            else -> "SELF"

        }
    }







    /**
     * Pads the number to at least two digits and treats null as 0: 7 gives "07", null gives "00",
     * and 123 stays "123".
     */
    fun getChapterNumber(number: Int?): String {
        number?.let {
            return String.format("%02d", it);
        } ?: run {
            return String.format("%02d", 0);
        }
    }



    /**
     * Reads the cached global config. When the config lists more than one selectable class, the
     * class saved under classData wins, or "0" if none is saved. With exactly one listed class,
     * that class's id is used. Returns null when no config is stored, the class list is null, or
     * the list is empty.
     */
    fun getClassIdForMultipleClasses(preferences: AppPreferenceManager): String? {
        val selectClass =
            preferences.getObject("global_config_response", BaseResponse::class.java) as? BaseResponse
        if (selectClass != null) {
            selectClass.response?.app_selected_class?.let {
                if (it.size > 1) {
                    val classes: Classes? = preferences.getObject("classData", Classes::class.java) as? Classes
                    return (classes?.id ?: 0).toString()
                } else {
                    selectClass.response?.app_selected_class.let {
                        return it?.getOrNull(0)?.id?.toString()
                    }


                }
            }
        }
        return null

    }

    /**
     * Returns null when nothing is stored under ads_list_response or the stored object is not an
     * AddListResponse.
     */
    fun getAddListResponse(preferences: AppPreferenceManager):AddListResponse?{
        return preferences.getObject("ads_list_response", AddListResponse::class.java) as? AddListResponse
    }

    /**
     * Divides by the physical horizontal dpi (xdpi) rather than the density bucket, so results
     * vary by panel: with xdpi 320, 100 px becomes 100 / (320 / 160) = 50 dp.
     */
    fun pxToDp( px: Int, context: Context ): Int {
        return (px / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    /**
     * getAdvertisingIdInfo blocks and throws if called on the main thread, so it runs in a
     * coroutine on the default dispatcher. join suspends the caller until that coroutine finishes.
     * Any failure is caught and leaves the result null.
     */
    suspend  fun getGaID(context: Context):String?{
        var gaID:String? = null
        GlobalScope.launch {

            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                gaID = adInfo.id
            }catch (e:Exception){
                e.printStackTrace()
            }

        }.join()
        return gaID
    }


    /**
     * Returns true when remote config enables AdX. Otherwise it returns true only for the four
     * package names held in the app_11, app_12, app_14 and app_15 resources.
     */
    fun checkAdxEnableBuild(context: Context): Boolean{
        val isAdxBuild= BelmevikSkoolApplication.getApplication().isAdXEnabledFromFirebaseConfig()
        if (isAdxBuild.not()){
            val appPackageName=context.packageName
            return appPackageName==context.getString(R.string.app_11_mathletes)||
                    appPackageName==context.getString(R.string.app_12_quiz_scientist)||
                    appPackageName==context.getString(R.string.app_14_math_quiz_champ)||
                    appPackageName==context.getString(R.string.app_15_think_youre_smart_enough)

        }
        return isAdxBuild

    }

    /**
     * Mirrors checkAdxEnableBuild but returns a label: "AdX" wherever that method returns true,
     * and "AdMob" otherwise. The package lists in the two methods must change together.
     */
    fun getAdPlatFormName(context: Context): String{
        val isAdxBuild= BelmevikSkoolApplication.getApplication().isAdXEnabledFromFirebaseConfig()
        if (isAdxBuild.not()){
            val appPackageName=context.packageName
            if (appPackageName==context.getString(R.string.app_11_mathletes)||
                    appPackageName==context.getString(R.string.app_12_quiz_scientist)||
                    appPackageName==context.getString(R.string.app_14_math_quiz_champ)||
                    appPackageName==context.getString(R.string.app_15_think_youre_smart_enough)

            ){
                return "AdX"
            }
            else return "AdMob"
        }

        return "AdX"

    }

    /**
     * Returns false for the thirteen package names listed here and true for every other package.
     */
    fun isSmallAdToBeShow(context: Context): Boolean{
        val appPackageName=context.packageName
        return !(appPackageName==context.getString(R.string.sciencen_quiz_master)||
                appPackageName==context.getString(R.string.app_07_physics_quiz_wale)||
                appPackageName==context.getString(R.string.app_13_trivia_quiz)||
                appPackageName==context.getString(R.string.app_19_biz_quiz)||
                appPackageName==context.getString(R.string.app_09_quiz_lab)||
                appPackageName==context.getString(R.string.app_18_tech_quiz)||
                appPackageName==context.getString(R.string.app_01_maths_ncert_class)||
                appPackageName==context.getString(R.string.app_20_scholarr_sports)||
                appPackageName==context.getString(R.string.app_16_quizlicious)||
                appPackageName==context.getString(R.string.are_you_smarter_than)||
                appPackageName==context.getString(R.string.app_05_history_dynasty)||
                appPackageName==context.getString(R.string.app_04_world_quiz)||
                appPackageName==context.getString(R.string.app_06_math_quiz_adda))
    }

    /**
     * Only the package matching app_20_scholarr_sports has its ad units overwritten; other
     * packages keep AddUnit's existing values. Ads that read AddUnit before this call use the
     * earlier values.
     */
    fun assignAdXUnits(context: Context){
        val appPackageName=context.packageName
        if (appPackageName==context.getString(R.string.app_20_scholarr_sports)){
            assignApp20AdxUnits(context)

        }

    }

    /**
     * Overwrites AddUnit's shared unit paths with this package's Ad Manager paths.
     */
    private fun assignApp20AdxUnits(context: Context){

        AddUnit.TOP_DASHBOARD_NATIVE="/AD_MANAGER_NETWORK_CODE/App20_dashboard_top_native_medium_vc1v1pt0"
        AddUnit.ALL_CHAPTER_QUIZ_OVER_AD_UNIT_ID="/AD_MANAGER_NETWORK_CODE/App20_Chapter_play_MixnMatch_Screen_native"
        AddUnit.REWARDED_END_SCREEN_QUIZ_PLAY
        AddUnit.APP_OPEN_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_app_open"
        AddUnit.REWARDED_VIDEO_QUIZ_UNLOCK="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Screen_Quiz2_rewarded"
        AddUnit.REWARDED_VIDEO_UPDATE_AVATAR="/AD_MANAGER_NETWORK_CODE/App20_Choose_avatar_popup_rewarded"
        AddUnit.REWARDED_HOME_TUTORIAL_SCREEN_QUIZ_PLAY="/AD_MANAGER_NETWORK_CODE/App20_Dashboard_Tutorial_Screens_rewarded"
        AddUnit.CHAPTER_QUIZ_INFO_BANNER ="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Quiz_Start_Screen"
        AddUnit.SOFT_UPDATE_DIALOG="/AD_MANAGER_NETWORK_CODE/App20_Soft_Update_popup_screen_Native"
        AddUnit.HARD_UPDATE_SCREEN="/AD_MANAGER_NETWORK_CODE/App20_Hard_Update_Screen_Native"
        AddUnit.INTRO_QUESTION_AD_UNIT_ID="/AD_MANAGER_NETWORK_CODE/App20_Q1_Q2Screen_Native"
        AddUnit.SELECT_MODE_FRAGMENT_AD_UNIT_ID="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Screen_native"
        AddUnit.FRAGMENT_KUDOS_AD_UNIT_ID="/AD_MANAGER_NETWORK_CODE/App20_Continue_Screen_Native_vc2_v1pt1"
        AddUnit.INTERSTITIAL_LEADER_BOARD_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_Go_to_Leaderboard_interstitial"
        AddUnit.INTERSTITIAL_OPEN_MY_STAT_ACTIVITY="/AD_MANAGER_NETWORK_CODE/App20_go_to_mystats_interstitial"
        AddUnit.INTERSTITIAL_MY_STATS_QUESTION_PLAYED="/AD_MANAGER_NETWORK_CODE/App20_MyStats_QuestionPlayed_interstitial"
        AddUnit.INTERSTITIAL_MY_STATS_RIGHT_ANSWER="/AD_MANAGER_NETWORK_CODE/App20_MyStats_RightAnswer_interstitial"

        AddUnit.INTERSTITIAL_INTRO_QUIZ_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_Q3_Submit_RI"
        AddUnit.INTERSTITIAL_QUIZ_INSTRUCTION_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Quiz_View_interstitial"
        AddUnit.INTERSTITIAL_MIXNMATCH_QUIZ_INSTRUCTION_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_MixnMatch_Quiz_View_Instructions_interstitial"
        AddUnit.INTERSTITIAL_DIALOG_SELECT_SCHOOL="/AD_MANAGER_NETWORK_CODE/App20_Add_School_Save_button_interstitial"
        AddUnit.INTERSTITIAL_SETTING_BUTTON="/AD_MANAGER_NETWORK_CODE/App20_go_to_settings_interstitial"
        AddUnit.INTERSTITIAL_CHAPTER_VIEW_PERFORMANCE="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Quiz_1_View_Detail_performance_interstitial"
        AddUnit.INTERSTITIAL_MIXNMATCH_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_go_to_MixnMatch_interstitial"
        AddUnit.INTERSTITIAL_QUIZ_END_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Quiz_Last_Question_Submit_interstitial"
        AddUnit.INTERSTITIAL_MIXNMATCH_QUIZ_END_AD_UNIT="/AD_MANAGER_NETWORK_CODE/App20_MixnMatch_Quiz_Last_Question_Submit_interstitial"
        // This line reuses the MixnMatch interstitial unit assigned a few lines above, so it must
        // stay after that assignment.
        AddUnit.CHAPTER_ALL_QUIZ_OVER_INTERSTITIAL_AD_UNIT=AddUnit.INTERSTITIAL_MIXNMATCH_AD_UNIT
        AddUnit.SHARE_FEEDBACK_DIALOG ="/AD_MANAGER_NETWORK_CODE/App20_submit_feedback_popup_native"
        AddUnit.LEADERBOARD_BANNER_AD_UNIT_ID="/AD_MANAGER_NETWORK_CODE/App20_Leaderboard_native"
        AddUnit.DIALOG_AVATAR="/AD_MANAGER_NETWORK_CODE/App20_Choose_avatar_popup_native"
        AddUnit.DELETE_ACCOUNT_REQUEST_DIALOG="/AD_MANAGER_NETWORK_CODE/App20_delete_account_select_reason_popup_native"
        AddUnit.DELETE_ACCOUNT_CONFIRM="/AD_MANAGER_NETWORK_CODE/App20_delete_account_confirmation_popup_native"
        AddUnit.DELETE_ACCOUNT_CONTINUE="/AD_MANAGER_NETWORK_CODE/App20_delete_account_continue_account_deletion_popup_native"
        AddUnit.MIX_N_INFO_CHAPTER_SELECTION="/AD_MANAGER_NETWORK_CODE/App20_MixnMatch_Ch_selection_native"
        AddUnit.MIX_N_INFO_REGISTER="/AD_MANAGER_NETWORK_CODE/App20_MixnMatch_Quiz_Start_Screen_native"
        AddUnit.RATE_US_REQUEST_DIALOG="/AD_MANAGER_NETWORK_CODE/App20_rateus_yes_feedback_popup_screen_native"
        AddUnit.RATE_US_FEEDBACK_REQUEST_DIALOG="/AD_MANAGER_NETWORK_CODE/App20_rateus_no_feedback_popup_screen_native"
        AddUnit.DIALOG_SELECT_SCHOOL="/AD_MANAGER_NETWORK_CODE/App20_Add_School_Popup_native"
        AddUnit.DIALOG_SCHOOL_NOT_FOUND="/AD_MANAGER_NETWORK_CODE/App20_settings_school_not_found_popup_screen"
        AddUnit.DIALOG_SCHOOL_SUBMITTED_DETAILS_SUBMISSION="/AD_MANAGER_NETWORK_CODE/App20_school_name_submitted_for_review_popup_native"
        AddUnit.QUIT_THE_QUIZ_GAME_DIALOG="/AD_MANAGER_NETWORK_CODE/App20_quit_quiz_popup_native"
        AddUnit.BANNER_AD_QUIZ_END="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Quiz_End_Screen_native"
        AddUnit.BANNER_AD_QUIZ_HISTORY_SCREEN="/AD_MANAGER_NETWORK_CODE/App20_Chapter_Details_Performance_Screen_native"
        AddUnit.QUIZPLAY_REWARDED="/AD_MANAGER_NETWORK_CODE/App20_Quizplay_Rewarded"




    }

    /**
     * Returns true only for the four package names listed.
     */
    fun rewardedInterstitialApp(context: Context): Boolean{
        val appPackageName=context.packageName
        return appPackageName==context.getString(R.string.sciencen_quiz_master)||
                appPackageName==context.getString(R.string.app_01_maths_ncert_class)||
                appPackageName==context.getString(R.string.app_20_scholarr_sports)||
                appPackageName==context.getString(R.string.app_19_biz_quiz)

    }

    /**
     * Appends quizId to a comma-joined list stored under palyed_quiz_id. Duplicates are not
     * filtered, so replaying a quiz adds its ID again. The key spelling must match the one in
     * checkForAlreadyPlayedQuizIDs.
     */
    fun savePlayedQuizIDs(quizId:String,appPreference:AppPreferenceManager){
        val savedValues: String = appPreference.getString("palyed_quiz_id")
        if (savedValues.isNotEmpty()) {
            appPreference.setString("palyed_quiz_id", savedValues+","+quizId)
        } else {
            appPreference.setString("palyed_quiz_id", quizId)
        }
    }

    /**
     * Matches case-insensitively against whole stored entries, so a stored list of "12,345"
     * matches "12" but not "34".
     */
    fun checkForAlreadyPlayedQuizIDs(quizId: String,appPreference:AppPreferenceManager): Boolean {
        val savedValues: String = appPreference.getString("palyed_quiz_id")
        println("savedValues==========="+savedValues)
        println("savedValues==contains =======quizId========="+savedValues.lowercase().contains(quizId.lowercase()))
        // Saved IDs are comma-separated, so match whole entries only
        return savedValues.lowercase().split(",").contains(quizId.lowercase())

    }

    /**
     * Returns true for eight package names. It reads the package name from the application
     * singleton, so callers need no Context.
     */
    fun isBottomNavigationNewUi(): Boolean {
        val packageName = BelmevikSkoolApplication.getApplication().packageName
        return packageName == BelmevikSkoolApplication.getApplication().getString(R.string.are_you_smarter_than) ||
                packageName == BelmevikSkoolApplication.getApplication().getString(R.string.app_01_maths_ncert_class)
                || packageName == BelmevikSkoolApplication.getApplication().getString(R.string.app_20_scholarr_sports)
                || packageName == BelmevikSkoolApplication.getApplication().getString(R.string.app_05_history_dynasty)
                || packageName == BelmevikSkoolApplication.getApplication().getString(R.string.app_04_world_quiz)
                || packageName == BelmevikSkoolApplication.getApplication().getString(R.string.app_06_math_quiz_adda)
                || packageName == BelmevikSkoolApplication.getApplication().getString(R.string.app_07_physics_quiz_wale)
                || packageName == BelmevikSkoolApplication.getApplication().getString(R.string.app_09_quiz_lab)
    }

    /**
     * Always returns the fixed code "IN", whatever the device locale.
     */
    fun getCountry(): String {
                return "IN"
    }



}
