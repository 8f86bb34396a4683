package com.belmevik.skool

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.network.ApiClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Drives the app as the host would: the stub server answers, the main looper runs while replies arrive, and each
 * activity the app starts (Robolectric only records startActivity) is created from the recorded intent.
 */
object AppDriver {
    val server: StubServer by lazy { StubServer.start(0) }

    /** Points the app's settings (base URL, public-IP lookup) at the stub server. */
    fun pointAtServer(ip: String? = null) {
        createStartupProvider()
        ApiClient.baseUrl = server.url()
        System.setProperty("skool.base.url", server.url())
        System.setProperty("skool.ip.lookup.url", server.url() + "checkip" + (ip?.let { "?ip=$it" } ?: ""))
    }

    /** Runs the main looper for [ms] of app time, letting network replies in on the way. */
    fun run(ms: Long = 3000) {
        var t = 0L
        while (t < ms) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            t += 100
        }
    }

    /** The next activity intent the app started (an app screen), or null. */
    fun nextStarted(): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) {
            val intent = app.nextStartedActivity ?: return null
            if (intent.component != null) return intent
        }
    }

    /** Runs until the app starts a screen (up to [ms] of app time) and creates it. */
    fun follow(ms: Long = 20000): Activity? {
        var t = 0L
        while (t <= ms) {
            nextStarted()?.let { return launch(Class.forName(it.component!!.className), it) }
            run(500); t += 500
        }
        return null
    }

    fun launch(type: Class<*>, intent: Intent? = null): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = if (intent == null) Robolectric.buildActivity(type as Class<Activity>)
        else Robolectric.buildActivity(type as Class<Activity>, intent)
        return controller.setup().get()
    }

    /** The texts shown on screen, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(320), root.height.coerceAtLeast(470), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Android creates the manifest's content providers before the app runs (androidx.startup's, which sets up WorkManager);
     * Robolectric creates none, so the driver does the host's part. Once done in a JVM, a later call finds it done.
     */
    fun createStartupProvider() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    /** Runs the main looper until [done] holds, up to [ms] of app time; whether it came to hold. */
    fun runUntil(ms: Long = 30000, done: () -> Boolean): Boolean {
        var t = 0L
        while (!done()) {
            if (t >= ms) return false
            run(100); t += 100
        }
        return true
    }
}
