// Stand-in for Firebase Dynamic Links (no server here): the link is read from the intent's data Uri; short links are the long links.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** The `link` parameter of a dynamic (long) link in the intent's data, else the data Uri itself; null without data. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val data = intent?.data ?: return Tasks.forResult(null)
        val link = if (data.isHierarchical) data.getQueryParameter("link") else null
        // A plain data Uri counts as the link, whereas Firebase gives null for an intent that
        // carries no dynamic link.
        return Tasks.forResult(PendingDynamicLinkData(if (link != null) Uri.parse(link) else data))
    }

    fun createDynamicLink() = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
