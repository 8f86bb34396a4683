/*
 * Walks the app screen by screen from its launcher against the stub server. Each pass gives the
 * screen 1.5 s, numbers it, prints its texts and saves a PNG. It then follows the next started
 * screen until follow returns null. main lets it run outside a JUnit runner, with an exit code.
 */
package com.belmevik.skool

import com.belmevik.skool.activity.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (`mvn -q test-compile exec:exec@start`): runs the app from its launcher, SplashActivity, against
 * the stub server, creates each screen the app starts, prints its class and texts, saves its PNG under
 * target/screens/, and ends when the app starts nothing new. Not a test (no "Test" in its name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun run() {
        AppDriver.pointAtServer()
        // The output folder can be changed with the screenshot.dir system property.
        val dir = File(System.getProperty("screenshot.dir", "target/screens"))
        var activity: android.app.Activity? = AppDriver.launch(SplashActivity::class.java)
        var n = 0
        while (activity != null) {
            AppDriver.run(1500)
            // The third screen, if it were SettingsActivity, would be named "03-SettingsActivity".
            val name = "%02d-%s".format(++n, activity.javaClass.simpleName)
            println("Screen $name: " + AppDriver.texts(activity).joinToString(" | "))
            AppDriver.screenshot(activity, File(dir, "$name.png"))
            activity = AppDriver.follow()
        }
        println("The app started nothing new: run ends after $n screens.")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Exits with 0 only when the run succeeded. Otherwise it prints each failure's trace
            // and exits with 1.
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
