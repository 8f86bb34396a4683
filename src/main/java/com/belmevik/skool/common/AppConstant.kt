/*
 * Holds process-wide state and helpers for the app's country gate, consent and tracking decisions.
 * getPublicIPAddress fetches the device's public IP on a worker thread, stores it in
 * publicIpAdress and passes it to the view model. getIpCheckServer reads publicIpAdress, so it
 * must run after something has set it; otherwise the query carries an empty ip. It asks the
 * backend for country and key data, stores them in preferences, encrypts a derived string with AES
 * and either sends blocked countries to IpCheckActivity or records a valid check. The country
 * predicates decide consent, Singular and Firebase behaviour from a two-letter code, and the
 * nested interfaces hold preference key names and other constants.
 */
package com.belmevik.skool.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.belmevik.skool.CredentialHelper
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.activity.IpCheckActivity
import com.belmevik.skool.ipchecker.viewmodel.IpCheckerViewModel
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.questionData.Questionset
import com.belmevik.skool.teacher.servererror.ServerErrorActivity
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.InvalidParameterSpecException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.FutureTask
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Kotlin singleton, so every var here is one copy per process. getIpCheckServer and
 * getPublicIPAddress write these vars from their own background threads, while other code reads
 * them from whatever thread it runs on.
 */
object AppConstant {
    var NAVIGATION_ROUTE: String = ""
    var orderTrueCount: Int? = 0
    /**
     * Empty until getPublicIPAddress gets a 200 response. After that it holds either
     * PreferenceKey.enterIp or the lookup body. getIpCheckServer reads it both for the query
     * string and for the string it encrypts.
     */
    var publicIpAdress: String = ""
    /**
     * Built by getIpCheckServer from the server's encrypted_key and passed straight to encryptMsg.
     * It stays null until that request succeeds.
     */
    var scrt: SecretKey? = null
    /**
     * Called once per successful getIpCheckServer run, after the country decision, for blocked and
     * allowed countries alike. It runs on that method's worker thread, not the main thread.
     */
    var listener: (() -> Unit)? = null


    /**
     * Exact, case-sensitive codes for which showConcentDialog returns true. checkNpaAds,
     * singularINIT and appLaunchApiCall test this list first, so a code here takes priority over
     * usAndCanadaCountry. None of these codes appear in usAndCanadaCountry or checkCountryBlock.
     */
    val listOfConsonentCountry = listOf(
        "AT", "BR", "BE", "BG", "HR", "CZ", "CY", "DK", "EE", "FI",
        "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT",
        "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES",
        "SE", "DZ", "BH", "EG", "IR", "IQ", "IL", "JO", "KW", "LY",
        "MA", "OM", "QA", "SA", "SY", "TN", "AE", "YE", "CH", "LK",
        "BD", "GB", "UK", "PS", "AU", "NZ", "CA", "ID", "PK", "NG", "MX", "ET", "PH",
        "TR", "TH", "TZ", "KE",
        "CO", "KR", "UG", "AR", "UA", "AO", "UZ", "PE", "MY", "GH", "NP", "MG",
        "CI", "VE", "CM", "NE",
        "TW", "ML", "BF", "MW", "ZM", "CL", "KZ", "TD", "EC", "GT", "SN",
        "ZW", "GN", "RW", "AZ", "PG", "TJ", "BY", "LA", "HK", "RS",
        "PY", "KG", "CD", "SG", "CR", "PA", "MN", "UY", "AL", "TT",
        "FJ", "BB", "SC", "GL", "VA", "CG"
    )


    /**
     * Fire-and-forget: the network state is sampled on the calling thread, then the request runs
     * on a new thread, and nothing waits for the FutureTask. All results reach the app only
     * through preferences, scrt, PreferenceKey.encryptiondata, listener and the started activity.
     * If there is no connected network, the task does nothing and shows no error screen.
     */
    fun getIpCheckServer(context: Context) {
        // The stored "token_type" value is sent as the Bearer token in the Authorization header.
        val bearer = AppPreferenceManager.getInstanced(context).getString("token_type")
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is read once here, before the thread starts, so a connection that
        // drops later is only noticed as an exception inside the task.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val futureTask = FutureTask<String?> {
            if (activeNetwork != null && activeNetwork.isAvailable &&
                activeNetwork.isConnected
            ) {
                try {
                    // The IP is appended exactly as stored; if publicIpAdress is still empty the
                    // request ends with an empty ip parameter.
                    var urls = "https://api.quizapp.example/api/v1/teachers/ip-validator?ip=" + publicIpAdress
                    val url =
                        URL(urls)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.setRequestProperty(
                        "User-Agent",
                        "Android-device"
                    )
                    conn.setRequestProperty("Accept", "application/json")
                    conn.setRequestProperty("Authorization", "Bearer $bearer")
                    conn.readTimeout = 15000
                    conn.connectTimeout = 15000
                    conn.requestMethod = "GET"
                    conn.setRequestProperty("Content-type", "application/json")
                    conn.connect()

                    // The status code is read but not branched on. For error statuses,
                    // HttpURLConnection throws when inputStream is read, which sends control to
                    // the catch block.
                    conn.responseCode

                    val body = conn.inputStream.bufferedReader().readText()

                    // Expected shape: top-level "status" and "status_code", plus a "response"
                    // object with "country_code", "country_name" and "encrypted_key". Any missing
                    // key throws JSONException, and every step below is skipped, including
                    // listener and the SDK calls.
                    val jsonObject = JSONObject(body)

                    // The value is discarded; getString only makes the call fail when "status" is
                    // absent.
                    jsonObject.getString("status")
                    val statusCode = jsonObject.getString("status_code")

                    val response = jsonObject.getJSONObject("response")

                    val countryCode = response.getString("country_code")
                    val countryName = response.getString("country_name")
                    val encryptedKey = response.getString("encrypted_key")
                    PreferenceKey.encryptiondata = publicIpAdress + "6th" + countryCode
                    AppPreferenceManager.getInstanced(context).setString(PreferenceKey.ENCRYPTED_KEY, encryptedKey)
                    AppPreferenceManager.getInstanced(context).setString(PreferenceKey.COUNTRY_CODE, countryCode)
                    AppPreferenceManager.getInstanced(context).setString(PreferenceKey.COUNTRY_NAME, countryName)

                    // The key bytes are the raw UTF-8 bytes of encrypted_key, so AES accepts it
                    // only at 16, 24 or 32 bytes. Any other length fails inside encryptMsg, which
                    // lands in the catch block before ipCheckResponse and countryIsValid are
                    // written.
                    scrt = generateKey(encryptedKey)

                    AppPreferenceManager.getInstanced(context).setString(
                        PreferenceKey.ENCRYPTED_DATA,
                        encryptMsg(PreferenceKey.encryptiondata.toString(), scrt)
                    )
                    // status_code is stored as a string, exactly as the server sent it.
                    AppPreferenceManager.getInstanced(context).setString(PreferenceKey.ipCheckResponse, statusCode)
                    // Blocked countries (only "RU" and "CN") get countryIsValid false and
                    // IpCheckActivity is started. The cast then requires context to be an
                    // Activity; otherwise ClassCastException is thrown after startActivity has
                    // already run, and it is caught below.
                    if (checkCountryBlock(countryCode)) {

                        AppPreferenceManager.getInstanced(context).setBoolean(PreferenceKey.countryIsValid, false)
                        val intent = Intent(context, IpCheckActivity::class.java)
                        context.startActivity(intent)
                        (context as Activity).finish()
                    } else {
                        // FIRST_CHECK_TIME is written only for allowed countries, as epoch
                        // milliseconds.
                        AppPreferenceManager.getInstanced(context).setBoolean(PreferenceKey.countryIsValid, true)
                        AppPreferenceManager.getInstanced(context).setlong(
                            PreferenceKey.FIRST_CHECK_TIME,
                            System.currentTimeMillis()
                        )
                    }
                    listener?.let { it() }
                    // Runs for blocked countries too. For "RU", singularINIT falls through to
                    // !checkCountryBlock, which is false, so Singular is not started. Firebase
                    // still runs, because banGoogleAnalyticsCountry does not list "RU".
                    callSingularSdk(countryCode, context)
                    callFirebaseAnalytics(context, countryCode)

                    // Only reached on the success path; after an exception the connection is left
                    // to be collected.
                    conn.disconnect()


                } catch (e: Exception) {
                    // Every failure, whether network, HTTP status, JSON or crypto, ends here with
                    // only a stack trace. The caller gets no signal and listener is not invoked.
                    e.printStackTrace()
                }
            }
            // The task's result is always null and never read; FutureTask only serves as a
            // Runnable for the Thread.
            return@FutureTask null
        }
        // Each call starts a separate thread, so two quick calls run two requests that both write
        // the same preferences.
        val t = Thread(futureTask)
        t.start()
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidParameterSpecException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    /**
     * The UTF-8 bytes of message are encrypted with AES/ECB/PKCS5Padding under secret, and the
     * result is returned as Base64 without line breaks. Padding rounds up to the next 16-byte
     * block, so a 16-character ASCII message becomes 32 bytes, which is 44 Base64 characters. A
     * null or wrong-length key throws from init.
     */
    fun encryptMsg(message: String, secret: SecretKey?): String {
        val cipher: Cipher?
        /*
         * Encrypt the message.
         */
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher?.init(Cipher.ENCRYPT_MODE, secret)
        val charset: Charset = Charset.forName("UTF-8")
        val cipherText = cipher?.doFinal(message.toByteArray(charset))
        return Base64.encodeToString(cipherText, Base64.NO_WRAP)
    }

    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        UnsupportedEncodingException::class
    )
    /**
     * Inverse of encryptMsg: Base64 NO_WRAP decode, then AES/ECB/PKCS5Padding decrypt. Kotlin's
     * String(ByteArray) decodes as UTF-8, so text from encryptMsg round-trips. A wrong key usually
     * surfaces as BadPaddingException from doFinal.
     */
    fun decryptMsg(cipherText: String?, secret: SecretKey?): String {
        val cipher: Cipher
        /* Decrypt the message. */
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")

        cipher.init(Cipher.DECRYPT_MODE, secret)
        val decryptedString = String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)))
        return decryptedString
    }

    /**
     * The string's UTF-8 bytes are used directly as the AES key, with no hashing or stretching. A
     * 16-character ASCII string gives AES-128 and a 32-character one gives AES-256. Other lengths
     * are not rejected here; they fail later at Cipher.init.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun generateKey(key: String): SecretKey {
        val keyStr: ByteArray = key.toByteArray(charset("UTF-8"))
        return SecretKeySpec(keyStr, "AES")
    }

    /**
     * Looks up the device's public IP on a worker thread. The endpoint can be replaced through the
     * "skool.ip.lookup.url" system property. On a 200 response it stores the IP and calls the view
     * model's blocked-country check with the stored token_type. A non-200 status or any exception
     * opens ServerErrorActivity, while having no connected network does nothing.
     */
    fun getPublicIPAddress(context: Context, ipCheckerViewModel: IpCheckerViewModel) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val futureTask = FutureTask<String?> {
            if (activeNetwork != null && activeNetwork.isAvailable &&
                activeNetwork.isConnected
            ) {
                val response = StringBuilder()
                try {
                    // System.getProperty returns null when the property is unset, so the default
                    // lookup endpoint is used.
                    val url = URL(System.getProperty("skool.ip.lookup.url") ?: "https://checkip.amazonaws.com/")

                    val conn = url.openConnection() as HttpURLConnection
                    conn.setRequestProperty(
                        "User-Agent",
                        "Android-device"
                    )
                    conn.readTimeout = 15000
                    conn.connectTimeout = 15000
                    conn.requestMethod = "GET"
                    conn.setRequestProperty("Content-type", "application/json")
                    conn.connect()

                    val resCode = conn.responseCode
                    // Only exactly 200 counts as success; every other status goes to the server
                    // error screen.
                    if (resCode == 200) {
                        val input = BufferedInputStream(conn.inputStream)
                        val bReader = BufferedReader(InputStreamReader(input))
                        var line: String? = ""
                        while (bReader.readLine().also { line = it } != null) {
                            response.append(line)
                        }
                        // A non-empty PreferenceKey.enterIp overrides the looked-up address; the
                        // lookup request is still made and must still return 200.
                        publicIpAdress = PreferenceKey.enterIp.ifEmpty { response.toString() }

                        // Let the ViewModel check the public IP for a blocked country
                        ipCheckerViewModel.getIpCheckForBlockCountry(
                            AppPreferenceManager.getInstanced(context).getString("token_type"),
                            publicIpAdress
                        )
                    } else {
                        // Handle non-200 response codes
                        serverErrorActivity(context)
                    }
                    conn.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This also catches exceptions thrown by the view model call and by the
                    // preference read inside the try, so those failures open the error screen too.
                    serverErrorActivity(context)
                }
            }
            return@FutureTask null
        }
        val t = Thread(futureTask)
        t.start()
    }

    /**
     * Starts ServerErrorActivity with the extra "message" = "CountryCheck" and finishes the
     * caller. It is called from worker threads and needs an Activity context for the cast.
     */
    private fun serverErrorActivity(context: Context) {
        val intent = Intent(context, ServerErrorActivity::class.java)
        intent.putExtra("message", "CountryCheck")
        context.startActivity(intent)
        (context as Activity).finish()
    }

    /**
     * Counts the first three calls per calendar day and logs one Firebase event for each. On the
     * first call of a new local date, the counter resets to 1, the date is saved and showAppUpdate
     * is set to true. Then the call at count 1 logs FIRST_LAUNCH_OF_DAY and stores 2, the next
     * call logs SND and stores 3, and the next logs THIRD and stores 4. From 4 onward no branch
     * matches until the date changes.
     */
    fun checkOneDay(context: Context) {
        // Dates are compared as formatted strings in the default time zone, so the day rolls over
        // at local midnight.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentTime = sdf.format(Date())
        if (currentTime != AppPreferenceManager.getInstanced(context).getString(
                PreferenceKey.ONE_DAY_MIXMATCH,
                ""
            )
        ) {
            AppPreferenceManager.getInstanced(context).setInt(PreferenceKey.leaderboardcount, 1)
            AppPreferenceManager.getInstanced(context).setString(
                PreferenceKey.ONE_DAY_MIXMATCH,
                currentTime
            )
            AppPreferenceManager.getInstanced(context).setBoolean(PreferenceKey.showAppUpdate, true)
        }
        // When nothing is stored yet, the default of 1 makes the first-ever call log
        // FIRST_LAUNCH_OF_DAY, even though the date check above has already set 1.
        when (AppPreferenceManager.getInstanced(context).getInt(PreferenceKey.leaderboardcount, 1)) {
            1 -> {
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("FIRST_LAUNCH_OF_DAY")
                AppPreferenceManager.getInstanced(context).setInt(PreferenceKey.leaderboardcount, 2)
            }

            2 -> {
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("SND_LAUNCH_OF_DAY")
                AppPreferenceManager.getInstanced(context).setInt(PreferenceKey.leaderboardcount, 3)
            }

            3 -> {
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("THIRD_LAUNCH_OF_DAY")
                AppPreferenceManager.getInstanced(context).setInt(PreferenceKey.leaderboardcount, 4)
            }
        }
    }


    /**
     * True only for an exact match in listOfConsonentCountry; lower-case codes such as "fr" do not
     * match.
     */
    fun showConcentDialog(countryCode: String): Boolean {
        return listOfConsonentCountry.contains(countryCode)
    }

    /**
     * True for exactly six codes. callFirebaseAnalytics uses it to skip creating the
     * FirebaseAnalytics instance.
     */
    fun banGoogleAnalyticsCountry(countryCode: String): Boolean {
        return when (countryCode) {
            "IT" -> {
                true
            }

            "FR" -> {
                true
            }

            "AT" -> {
                true
            }

            "LI" -> {
                true
            }

            "DK" -> {
                true
            }

            "FI" -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * The only codes treated as blocked are "RU" and "CN". This drives IpCheckActivity in
     * getIpCheckServer and the fallback branch of singularINIT and appLaunchApiCall.
     */
    fun checkCountryBlock(countryCode: String): Boolean {
        return when (countryCode) {
            "RU" -> {
                true
            }

            "CN" -> {
                true
            }

            else -> {
                false
            }
        }
    }


    /**
     * True only for the seventeen codes listed. "CA" is not among them; it is matched by
     * listOfConsonentCountry, which callers test first.
     */
    fun usAndCanadaCountry(countryCode: String): Boolean {
        return when (countryCode) {
            "US" -> {
                true
            }

            "MO" -> {
                true
            }

            "MQ" -> {
                true
            }

            "JP" -> {
                true
            }

            "MU" -> {
                true
            }

            "GE" -> {
                true
            }

            "LB" -> {
                true
            }

            "SV" -> {
                true
            }

            "NI" -> {
                true
            }

            "GA" -> {
                true
            }

            "GM" -> {
                true
            }

            "CV" -> {
                true
            }

            "GQ" -> {
                true
            }

            "HT" -> {
                true
            }

            "TG" -> {
                true
            }

            "KH" -> {
                true
            }

            "TM" -> {
                true
            }


            else -> {
                false
            }
        }
    }


    /**
     * Consent-list countries always get true. Codes in usAndCanadaCountry get the stored
     * IS_CONSENT_CLICK_ON_OK flag, and every other code gets false. For example, "FR" is true,
     * "JP" with the flag false is false, and "IN" is false.
     */
    fun checkNpaAds(countryCode: String, context: Context): Boolean {
        if (showConcentDialog(countryCode)) {
            return true
        } else if (usAndCanadaCountry(countryCode)) {
            return AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_CLICK_ON_OK")
        } else {
            return false
        }
    }

    /**
     * Three-tier decision on whether Singular may start. Consent-list countries follow
     * IS_CONSENT_ALLOW_DENY, and usAndCanadaCountry codes get the inverse of
     * IS_CONSENT_CLICK_ON_OK. All others are allowed unless blocked. For example, "DE" with allow
     * true gives true, "JP" with click-ok true gives false, "CN" gives false and "IN" gives true.
     */
    fun singularINIT(countryCode: String, context: Context): Boolean {
        val isAllowOrDeny =
            AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")
        val isOnClickOk = AppPreferenceManager.getInstanced(context).getBoolean(
            "IS_CONSENT_CLICK_ON_OK"
        )
        if (showConcentDialog(countryCode)) {
            return isAllowOrDeny
        } else if (usAndCanadaCountry(countryCode)) {
            return !isOnClickOk
        } else {
            return !checkCountryBlock(countryCode)
        }
    }


    /**
     * When singularINIT allows it, this starts Singular with a 120-second session timeout and
     * debug logging. If tracking was stopped earlier (see callSingularStopSdk), it resumes
     * tracking. Failures only print a stack trace.
     */
    fun callSingularSdk(contryCode: String, context: Context) {
        if (singularINIT(contryCode, context)) {
            try {
                val config: SingularConfig =
                    SingularConfig(
                        CredentialHelper.singularAppKey(),
                        CredentialHelper.singularSecretKey()
                    )
                        .withSessionTimeoutInSec(120).withLoggingEnabled().withLogLevel(Log.DEBUG)
                Singular.init(context, config)
                if (Singular.isAllTrackingStopped()) {
                    Singular.resumeAllTracking()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops all Singular tracking; a later callSingularSdk that passes singularINIT undoes this
     * through resumeAllTracking.
     */
    fun callSingularStopSdk(context: Context) {
        try {
            val config: SingularConfig =
                SingularConfig(
                    CredentialHelper.singularAppKey(),
                    CredentialHelper.singularSecretKey()
                )
                    .withSessionTimeoutInSec(120).withLoggingEnabled().withLogLevel(Log.DEBUG)
            Singular.stopAllTracking()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Set only on the allowed path of callFirebaseAnalytics and held to keep the instance in this
     * object; it is not read in the code here.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Records in ISFIREBASEINIT whether analytics was allowed for the country. Banned countries
     * never create a FirebaseAnalytics instance here.
     */
    fun callFirebaseAnalytics(context: Context, contryCode: String) {
        if (banGoogleAnalyticsCountry(contryCode)) {
            Handler(Looper.getMainLooper()).postDelayed({}, 1500)
            AppPreferenceManager.getInstanced(context).setBoolean(PreferenceKey.ISFIREBASEINIT, false)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({}, 1500)
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            AppPreferenceManager.getInstanced(context).setBoolean(PreferenceKey.ISFIREBASEINIT, true)
        }
    }

    /**
     * Uses the same decision table as singularINIT and gives the same result for every input. The
     * two are separate copies, so changing one does not change the other.
     */
    fun appLaunchApiCall(contryCode: String, context: Context): Boolean {
        val isAllowOrDeny =
            AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")
        val isOnClickOk = AppPreferenceManager.getInstanced(context).getBoolean(
            "IS_CONSENT_CLICK_ON_OK"
        )
        if (showConcentDialog(contryCode)) {
            return isAllowOrDeny
        } else if (usAndCanadaCountry(contryCode)) {
            return !isOnClickOk
        } else {
            return !checkCountryBlock(contryCode)
        }
    }


    /**
     * lateinit: loadForm reads this, so showUserConsent must have run first; otherwise access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var consentInformation: ConsentInformation
    private var consentForm: ConsentForm? = null
    /**
     * Refreshes consent information through the User Messaging Platform, using a debug geography
     * of EEA and not tagging the user as under the age of consent. On success, it loads a form
     * only if one is available. Update errors are printed and otherwise ignored.
     */
    fun showUserConsent(context: Activity) {
        // Create a ConsentRequestParameters object.
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        println("=====status===" + consentInformation.consentStatus)
        val debugSettings: ConsentDebugSettings =
            ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            context,
            params,
            {
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                if (consentInformation.isConsentFormAvailable) {
                    loadForm(context)
                }
            },

            { formError ->
                // Handle the error.
                println("=====eeeeee======" + formError.message)
            })
    }

    /**
     * Loads the consent form and shows it for REQUIRED, UNKNOWN or OBTAINED, so the form is shown
     * for every status except NOT_REQUIRED. Dismissing a REQUIRED or UNKNOWN form calls loadForm
     * again. If the status is OBTAINED by then, the form is shown once more, with a dismiss
     * handler that does nothing. Load errors are ignored.
     */
    private fun loadForm(context: Activity) {
        UserMessagingPlatform.loadConsentForm(
            context,
            { consentForm ->
                this.consentForm = consentForm

                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        context,
                        { formError -> loadForm(context) }
                    )
                }
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                    consentForm.show(
                        context,
                        { formError -> loadForm(context) }
                    )
                }
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                    consentForm.show(
                        context,
                        { formError -> }
                    )
                }
            },

            { formError ->
            }
        )
    }
  fun initializeAppsFlyer(context: Context){
  }

    fun stopTrakingAppsFlyer(context: Context){
    }

    /**
     * Interfaces with companion objects act as constant namespaces; these are display names of ad
     * networks.
     */
    interface ADS {
        companion object {
            val ADMOB: String = "AdMob"
            val UNITY: String = "Unity"

            val IRONSOURCE: String = "IronSource"

            val FAN: String = "Fan"

            val INMOB: String = "InMobi"


            val MOBVISTA: String = "Mobvista"

            val POKKT: String = "Pokkt"
        }
    }

    interface AD_SDK_CODE {
        companion object {
            val DemoWatchVideo: String = "demoWatchVideo"

        }
    }

    interface IOnBackPressed {
        fun onBackPressed(): Boolean
    }

    interface ImageQuizConstant {
        companion object {
            val IMAGE_QUIZ_START_TIME: String = "imageQuizStartTime_"

            val IMAGE_QUIZ_ID: String = "imageQuizId"
        }
    }

    /**
     * STAGE is a key name, and the Ints are stage values. They skip 8 and 9, and TEACHER and
     * STUDENT are negative, so neither can equal any stage number.
     */
    interface PRE_REGISTRATION_STAGE {
        companion object {
            const val STAGE: String = "stage"
            const val ROLE: Int = 0
            const val NineWinner: Int = 1
            const val SelectBoard: Int = 2
            const val SelectSchool: Int = 3
            const val SelectClass: Int = 4
            const val register: Int = 5
            const val dashboard: Int = 6
            const val subjectSelection: Int = 7
            const val Tutorial: Int = 10
            const val TEACHER_SIGNUP: Int = 11
            const val TEACHER_TUTORIAL: Int = 12
            const val TEACHER_DASHBOARD: Int = 13
            const val STUDENT_TUTORIAL: Int = 14
            const val TEACHER: Int = -9
            const val STUDENT: Int = -8
            const val SelectBoardTeacher: Int = 15
        }
    }

    /**
     * Mixes two kinds of members. Most are preference key names; the vars among them can be
     * reassigned at runtime, which changes where later reads and writes go. Others, such as the
     * lists, flags, enterIp and encryptiondata, are in-memory state that is shared across the
     * process and lost when the process restarts.
     */
    interface PreferenceKey {
        companion object {

            var SUBJECT_ID: String = "subjectId"

            val TIME_OF_SERVER: String = "timeOfServer"

            val PRIVACY_POLICY_URL: String =
                "https://api.quizapp.example/api/v1/privacy-policy"

            val IMAGE_QUIZ_RULE_URL: String =
                "https://api.quizapp.example/hourly-quiz-rules.html"

            val TERM_CONDITION_URL: String =
                "https://api.quizapp.example/api/v1/terms-conditions"

            val FirstLaunhOnGames: String = "firstLaunchOnGames"

            val FIRST_OPEN: String = "first_open"

            val LANGUAGE: String = "selectedLanguage"

            var ISFIREBASEINIT: String = "isFirebaseInit"

            var isUniqueLaunchForSended: String = "isUniqueLaunchForSended"

            val USER_DETAILS: String = "userDetails"

            val GAID: String = "googleAdId"

            const val QUIZ_NOTIFICATION_DEEP_LINK_URL: String = "QuizNotificationDeepLinkUrl"

            val DYNAMIC_POPUP_IMAGEURL: String = "popupImageUrl"

            val DYNAMIC_POPUP_ENDTIME: String = "popupEndDate"

            val FCMID: String = "userFcmId"

            const val BOARD_ID: String = "board_id_new"

            const val NEW_QUIZ_ID: String = "newQuizId"
            const val CLASS_ID: String = "class_id"

            val NAME: String = "userName"

            val EMAIL: String = "userEmail"

            val ROLE_SELECTION_STATUS: String = "roleStatus"

            val UserCountLaunch: String = "UserCountLaunch"

            val showAfterLoginPopuo: String = "showAfterLoginPopuo"

            val COMMING_FROM: String = "commingFrom"

            val PUBLISH_QUIZ: String = "PublishQuiz"

            val CLASS_AND_BOARD_COUNT: String = "count"

            val ACOUNT_DELETE_RESON: String = "acountDeleteReson"

            val CLASS_SELECTION: String = "classselection"

            val BOARD_SELECTION: String = "boardselection"

            val SELECTED_BOARD_NAME: String = "selectedboardName"

            val SELECTED_BOARD_ID: String = "selectedboardID"

            val SELECTED_CLASS_NAME: String = "selectedclassName"

            val SELECTED_CLASS_CODE: String = "selectedclassCode"

            val SELECTED_SUBJECT_NAME: String = "selectedsubjectName"

            val SELECTED_SUBJECT_ID: String = "selectedsubjectId"

            val READYMADE_OK: String = "readymadeOk"

            val NO_CLASS_SELECTION: String = "noclassselection"

            val NAME_SELECTION: String = "nameSelection"

            val CLASS_NAME_SELECTION: String = "classnameSelection"

            val EMAIL_SELECTION: String = "emailSelection"

            val CLASS_EMAIL_SELECTION: String = "classemailSelection"

            val SELECTED_CLASS_POSITION: String = "selectedclassPosition"

            var isInitialSchool: Boolean = true

            var isInitialClass: Boolean = true

            var isStarted: Boolean = true

            var SCHOOL_SELECTION: String = "school_selection"

            var SCHOOL_STATUS: String = "school_status"

            var CLASS_NAME: String = "className"

            var CLASS_EMAIL: String = "classEmail"

            var SUBJECT_NAME: String = "subjectName"

            var CHECK_QUIZ_MODE: String = "quizMode"

            var CLASS_POS: String = "classPos"

            var BOARD_POS: String = "boardPos"

            var ADD_SCHOOL_POS: String = "addSchoolPos"

            val profilePhoto: String = "profilePhoto"
            val updateprofilePhoto: String = "updateprofilePhoto"

            var PLAYED_BY: String = "playedBy"

            var RIGHT_ANS_PERC: String = "rightAnsPerc"

            var QUESTION_COUNT_NEW: String = "questionCountNew"

            var CHAPTER_NAME: String = "chapterName"

            var CHAPTER_NUMBER: String = "chapterNumber"

            var CHAPTER_ID: String = "chapterId"

            var LEVEL: String = "level"

            var ALL_LEVEL_COMPLETE: String = "alllevelcomplete"

            var QUIZ_TOTAL_TIME: String = "quiztotaltime"

            var QUIZ_TOTAL_SCORE: String = "quiztotalscore"

            var CHAPTER_NUMBER_DATA: String = "chapterNumberData"

            var INFO_PAGE_AVTAR: String = "infopageAvtar"

            /**
             * A single mutable list shared by every caller. Nothing here clears it, so entries
             * persist until some code resets or replaces it.
             */
            var answerMixMatchRequestList: ArrayList<Questionset> = ArrayList<Questionset>()
            var chaptersCount: Int? = 0

            var chapterPositionList: ArrayList<String> = ArrayList<String>()
            var chieldItem = ArrayList<String>()

            var SUBJECT_NAME_MIXNMATCH: String = ""
            var SUBJECT_POSITION_MIXNMATCH: Int = 0
            var fromEdit: Boolean? = false

            var EASY_QUESTION_SIZE: String = "easyQuestionSize"

            var MEDIUM_QUESTION_SIZE: String = "mediumQuestionSize"

            var HARD_QUESTION_SIZE: String = "hardQuestionSize"

            const val QUIZ_LIST: String = "quizList"

            const val QUIZ_BOARD_RES: String = "quizBoardR"

            // for counting played quiz
            val playcount: String = "playcount"
            val playcountover: String = "playcountover"
            val playcountoverMnM: String = "playcountoverMnM"
            val playcountoverShareQ: String = "playcountoverShareQ"

            val leaderboardcount: String = "leaderboardcount"

            val mixmatchcount: String = "mixmatchcount"


            var TRIGGER_TWICE_IN_SIX_HOUR: String = "triggerTwiceInSixHour"

            var MIXNMATCH_QUIZ: String = "mixnmatchQuiz"

            var THREE_DAY_LEADERBOARD: String = "threeDayLeaderboard"

            var THREE_DAY_STATS: String = "threeDayStats"

            var QUIZ_PLAY_PEFORMANCE_END: String = "quizPlayPerformanceEnd"

            var QUIZ_PLAY_PEFORMANCE_CHECK: String = "quizPlayPerformanceCheck"

            /**
             * 60 * 60 * 6 * 1000 = 21,600,000 milliseconds, which is six hours.
             */
            var sixDayTime: Int = 60 * 60 * 6 * 1000

            var QUIZ_APP_FIRST_LAUNCH: String = "appFirstLaunch"

            var ONE_DAY_MIXMATCH: String = "onedaymixnmatch"

            var NOTIFICATION_REG_H_MSG: String = "msgHeaderMsg"

            var NOTIFICATION_REG_SH_MSG: String = "msgSubHeaderMsg"

            var QUIZ_NOT_PLAY_ALARM: String = "quizNotPlayAlarm"

            var QUIZ_NOT_PLAY: String = "quizNotPlay"

            var QUIZ_NOTIFICATION_PLAY_TIME: String = "notificationPlay"

            var QUIZ_NOT_CREATED: String = "quizNotCreated"

            var QUIZ_PLAY_FIRST_TIME_THIRTY_MINUTES: String = "playFirstTimeThirty"

            var QUIZ_THIRTY_MINUTES_NOTIFICATION: String = "quizThirtyMinutesNotification"

            var APP_LAUNCH_TIME: String = "appLaunchTime"

            var APP_LAUNCH: String = "appLaunch"

            var QUIZ_NOTIFICATION_LAUNCH_TIME: String = "appNotificationLaunchTime"

            var First_APP_LAUNCH: String = "fisrtappLaunch"

            var FIRST_CHECK_TIME: String = "firstchecktime"

            var countryIsValid: String = "countryIsValid"

            var countrycheckdialog: String = "countrycheckdialog"

            var ipcheckactivityopen: String = "ipcheckactivityopen"

            var ipCheckResponse: String = "ipCheckResponse"

            var APP_NOT_LAUNCH_TIME: String = "appNotLaunchTime"

            // quiz type
            var MCQ: String = "mcq"
            var TRUEFALSE: String = "truefalse"
            var IMAGETYPE: String = "imagetype"
            var ARRANGE: String = "arrange"
            var IMAGE_FROM_GALLERY: String = "imageforgallery"
            var TRUEANDFALSE: String = "TRUE/FALSE"
            var MCQTYPE: String = "MCQ"
            var IMAGETYPEQUESTION: String = "IMAGE"
            var ARRANGETYPE: String = "ARRANGE"
            var QUESTION_TYPE: String = "questionType"
            var IMAGE_URI: String = "imageUri"

            var QUESTION_TYPE_SELECTED_POS: String = "selectPos"

            var APPRICATION_DIALOG_STATUS: String = "appricationStatus"

            var MADE_FORYOU_RESPONSE: String = "madeeForYouResponse"

            var MADE_FOREVERY_ONE_RESPONSE: String = "madeForEveryOneResponse"

            //event Played First Time
            val First_Game_Play: String = "firstGamePlay"

            var showAppUpdate: String = "show_app_update"
            var CALL_PROFILE_API_TIME: String = "profile_api_hit_time"


            var MADE_FOREVERYONE: String = "MADEFOREVERYONE"

            var MADE_FORYOU: String = "MADEFORYOU"

            var Event_First_Game_Play: String = "Event_First_Game_Play"

            var CLICK_FIRST: String = "clickstart"

            var PLAY_FIRST: String = "playfirst"

            var SELECT_SUBJECT_FIRST: String = "select firstsubject"
            var strSection: String = ""
            var strSectionId: String = ""
            var createQuizNewId: Boolean = true
            var subject_id: String = ""
            var SUBJECT_POSITION_TEACHER: String = "selected_subject_position"
            var SCHOOLNAME: String = "schoolname"
            var PRIVECY_POLICY: String = "privacypolicy"
            var TERM_CONDITION: String = "TermCondition"
            var ENCRYPTED_KEY: String = "encrypted_key"
            var COUNTRY_CODE: String = "country_code"
            val COUNTRY_NAME: String = ""
            var ENCRYPTED_DATA: String = "encrypted_data"
            val FOLDER_NAME: String = "ImageQuizAPP"
            /**
             * When non-empty, getPublicIPAddress stores this instead of the looked-up address.
             */
            var enterIp: String = ""
            const val DRAFT = "draft"
            const val VIEW_TEST = "VIEWTEST"
            const val VIEW_TEST_EDIT = "VIEWTESTEDIT"
            const val EDIT_READYMADE_QUIZ = "editReadyMadeQuiz"
            var isViewPerformanceClicked = false
            var position: Int = 0
            var count: Int = 0
            /**
             * Null until getIpCheckServer parses a response; then it holds the plain string that
             * was encrypted into ENCRYPTED_DATA.
             */
            var encryptiondata: String? = null
            var isNewUser: Boolean = false
            var isDialogClosed = false
            const val LIST_ITEM: String = "listitem"
            const val TEACHER_TOTAL_PUBLISHED_QUIZ_COUNTER: String =
                "TEACHER_TOTAL_PUBLISHED_QUIZ_COUNTER"
        }
    }

    interface NotificationTAG {
        companion object {
            val TAG: String = "tag"

            val CHANNEL: String = "BELMEVIK_QUIZ"
        }
    }

    /**
     * Integer ids that are not contiguous; SOCIAL_LOGIN_POPUP is negative, so it cannot equal any
     * of the others.
     */
    interface LaunchPopUp {
        companion object {
            val BATTERY_OPTIMIZATION: Int = 0
            val INTERSITIAL_AD_ONE: Int = 1
            val WELCOME: Int = 2
            val INTERSITIAL_AD_THREE: Int = 3
            val INVITE: Int = 4
            val INTERSITIAL_AD_FIVE: Int = 5
            val WATCH_VIDEO: Int = 6
            val POINT_BREAK_POP: Int = 7
            val INVITEPOPUP: Int = 12
            val INVITEPOPUPPAYTM: Int = 13
            val GAME_SHOW_TIMINGS: Int = 15
            val FEEDBACK: Int = 19
            val POINTSYSTEM: Int = 22
            val BALANCE_GREATER_FIVE: Int = 25
            val SOCIAL_LOGIN_POPUP: Int = -2
        }
    }

    /**
     * Preference key names, plus the four answer option letters A to D.
     */
    interface PreferenceKeySDK {
        companion object {
            val BATTERYOPTIMIZATIONTIME: String = "batteryOptimizationTime"

            val LASTSHOWPOPUP: String = "lastShowPopUp"

            val LauchPopTime: String = "launchPopTime"

            val WELCOMEPOPSHOW: String = "welcomePOPUPtime"

            val LAUNCH_INTERSITITIAL_STATUS: String = "lauchIntersititialStatus"

            val AllGame: String = "allGameAlarm"

            val SuperbJoinBelmevikPopup: String = "SuperbJoinBelmevikPopup"
            val OPTIONA = "A"
            val OPTIONB = "B"
            val OPTIONC = "C"
            val OPTIOND = "D"
        }
    }

}
