/*
 * Lists the generated view-binding classes in the build output, loads each one by reflection and
 * calls its static inflate with a themed inflater. Every failure is collected instead of stopping
 * at the first, so a layout that refers to a missing style, drawable or attribute throws during
 * inflation and one run reports all broken screens together.
 */
package com.belmevik.skool.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.belmevik.skool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every view-binding class inflates its layout through its own inflate(): a screen that lacks a resource fails here. */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme is applied so that theme attributes used by the layouts can resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // The path is relative to the test's working directory; list() returns null when the
        // directory is absent, and the !! then fails the test.
        val names = File("target/classes/com/belmevik/skool/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // The fixed count makes adding or removing a layout a deliberate change here.
        assertEquals(130, names.size)
        // Reflection wraps anything thrown inside inflate, so the cause is reported, cut to 300
        // characters; a successful inflate maps to null and drops out.
        val failures = names.mapNotNull { name ->
            try {
                val type = Class.forName("com.belmevik.skool.databinding.$name")
                try {
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) { // a <merge> layout inflates into its parent
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(inflater.context))
                } as ViewBinding
                null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e).toString().take(300)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
