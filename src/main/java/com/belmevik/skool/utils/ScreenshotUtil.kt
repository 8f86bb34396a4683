/*
 * Capture, folder lookup and writing are separate steps. The caller draws the bitmap with
 * getScreenShot, gets the folder from getMainDirectoryName and passes both to store. Capture needs
 * a laid-out view, because an unmeasured view has zero size and yields null.
 */
package com.belmevik.skool.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import java.io.File
import java.io.FileOutputStream

/**
 * Draws a view into a bitmap and stores it as an image file under the app's files directory.
 */
object ScreenshotUtil {

    /** A scroll view is captured through its content, so the part scrolled out of sight is in too; null when it has no size. */
    fun getScreenShot(view: View): Bitmap? {
        // A scroll view has a single content child, and drawing that child at its full height
        // includes the part scrolled out of sight.
        val target = if ((view is ScrollView || view is NestedScrollView) && (view as ViewGroup).childCount > 0) view.getChildAt(0) else view
        if (target.width <= 0 || target.height <= 0) return null
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // White under the view, since a JPEG has no transparency.
        canvas.drawColor(Color.WHITE)
        target.draw(canvas)
        return bitmap
    }

    /** The "screenshots" folder in the app's external files directory, or its internal one when there is none. */
    fun getMainDirectoryName(context: Context): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "screenshots")
        // mkdirs returns false when the folder already exists; its result is not checked either
        // way.
        dir.mkdirs()
        return dir
    }

    /** Writes the bitmap as JPEG for a .jpg/.jpeg name and PNG otherwise; an existing file of that name is replaced. */
    fun store(bitmap: Bitmap, fileName: String, dir: File): File {
        val file = File(dir, fileName)
        val jpeg = fileName.endsWith(".jpg", true) || fileName.endsWith(".jpeg", true)
        FileOutputStream(file).use {
            // Quality 90 applies only to JPEG, since PNG is lossless and ignores it. An
            // IOException from opening or writing the file reaches the caller after use has closed
            // the stream.
            bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 90, it)
        }
        return file
    }
}
