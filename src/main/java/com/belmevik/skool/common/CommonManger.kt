/*
 * Holds process-wide app state in a Kotlin object: the Application, the EventLogger, the selected
 * language and update flags. initialize must run first. It rejects null arguments, registers the
 * object as the instance that getInstance returns, stores the logger and subscribes it to the
 * notification channel. Until then getInstance throws, and onFirebaseToken fails on the null
 * application.
 */
package com.belmevik.skool.common

import android.app.Application
import android.content.Context
import com.belmevik.skool.event.EventLogger
import com.belmevik.skool.sharef.AppPreferenceManager
import kotlin.jvm.JvmStatic

object CommonManger {
    /**
     * Monitor used by getInstance; initialize writes androidUtils without taking it.
     */
    internal val lock = Any()
    var application: Application? = null
    private var commonManger: CommonManger? = null

    internal var belmevikLanguage: BelmevikLanguage? = BelmevikLanguage.ENGLISH
    private var resContext: Context? = null
    var isUpdateAvailable = false
    var isForceUpdate = false
    var isGoogleClick = false

    @JvmStatic
    val C_ID = "ID"

    internal var androidUtils: CommonManger? = null

    /**
     * Throws IllegalStateException until initialize has set androidUtils; after that it returns
     * this same object.
     */
    fun getInstance(): CommonManger {
        synchronized(lock) {
            if (androidUtils == null) {
                throw IllegalStateException("Belmevik Image Quiz is not initialize properly")
            }
            return androidUtils as CommonManger
        }
    }
    internal var eventLogger: EventLogger? = null

    // Stores the application and registers this object as the instance; always returns null.
    private fun ImageCommonManger(_application: Application): CommonManger? {
        application = _application
        androidUtils = this
        return null
    }

    /**
     * Either null argument throws NullPointerException before any state changes. Calling it again
     * replaces the application and the logger, and subscribes the new logger.
     */
    @JvmStatic
    fun initialize(application: Application?, logger: EventLogger?) {
        if (application == null) {
            throw NullPointerException("Application class can't be null")
        }
        if (logger == null) {
            throw NullPointerException("Please provide EventLogger implementation")
        }
        commonManger = ImageCommonManger(application)
        eventLogger = logger
        eventLogger!!.subscribeToChannel(AppConstant.NotificationTAG.CHANNEL)
    }

    fun getEventLogger(): EventLogger? {
        return eventLogger
    }

    /**
     * Stores a non-null token under the FCMID preference key and ignores a null one. application!!
     * throws if initialize has not run.
     */
    fun onFirebaseToken(fcmToken: String?) {
        val context: Context = application!!
        if (fcmToken != null) {
            AppPreferenceManager.getInstanced(context).setString(AppConstant.PreferenceKey.FCMID, fcmToken)
        }
    }


    enum class BelmevikLanguage(codeStr: String) {
        ENGLISH("en"), HINDI("hi");

        /**
         * "en" in any letter case is stored as lowercase "en"; other codes are kept as given.
         */
        val codeStr: String = if (codeStr.equals("en", true)) "en" else codeStr
    }

    /**
     * Only the exact strings "en" and "hi" change the language; any other value leaves the current
     * one in place.
     */
    fun setSDKLanguage(belmevikLanguageStr: String) {
        if (belmevikLanguageStr == "en") {
            belmevikLanguage = BelmevikLanguage.ENGLISH
        } else if (belmevikLanguageStr == "hi") {
            belmevikLanguage = BelmevikLanguage.HINDI
        }
    }

    /**
     * Falls back to ENGLISH when the field has been set to null, so callers get a value either
     * way.
     */
    fun getBelmevikLanguage(): BelmevikLanguage? {
        if (belmevikLanguage != null) {
            return belmevikLanguage
        } else {
            return BelmevikLanguage.ENGLISH
        }
    }

    fun setResContext(resContext: Context) {
        this.resContext = resContext
    }

    fun handleFirebaseMessage(from: String, data: Map<String, String>) {
    }

}
