/*
 * The private constructor limits creation to the companion get, which binds an instance to one
 * Context. Each share builds an ACTION_SEND plain-text intent and either wraps it in a chooser or
 * limits it to one package. It limits to a package only after Utils.checkAppInstall finds that
 * package; otherwise a toast asks the user to install the app.
 */
package com.belmevik.skool.common

import android.content.Context
import android.content.Intent
import com.belmevik.skool.utils.Utils

// Plain-text shares: through the system chooser, or straight to one app's package when it is installed.
class ShareOnSocialMedia private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        operator fun get(context: Context) = ShareOnSocialMedia(context)
    }

    private fun textIntent(text: String) =
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    fun shareChooseMultipleOption(text: String) {
        context.startActivity(Intent.createChooser(textIntent(text), "Share Using"))
    }

    fun shareTextViaWhatsApp(activity: Context, text: String) {
        // This method checks and starts through its activity argument rather than the stored
        // context.
        if (Utils.checkAppInstall("com.whatsapp", activity)) {
            activity.startActivity(textIntent(text).setPackage("com.whatsapp"))
        } else {
            Utils.showToast(activity, "Install application first")
        }
    }

    // An empty package name leaves the choice of app to the chooser.
    fun shareTextUrl(pkg: String, text: String) {
        if (pkg.isEmpty()) shareChooseMultipleOption(text) else if (Utils.checkAppInstall(pkg, context)) {
            context.startActivity(textIntent(text).setPackage(pkg))
        } else {
            Utils.showToast(context, "Install application first")
        }
    }
}
