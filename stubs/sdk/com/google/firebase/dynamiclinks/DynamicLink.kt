// Stand-in for Dynamic Links' DynamicLink builders: they collect the parameters into a long link (prefix/?link=…&apn=…), which is returned as the short link.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink private constructor() {

    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        private var android: AndroidParameters? = null
        private var social: SocialMetaTagParameters? = null
        private var analytics: GoogleAnalyticsParameters? = null

        fun setAndroidParameters(parameters: AndroidParameters) = apply { android = parameters }

        fun setSocialMetaTagParameters(parameters: SocialMetaTagParameters) = apply { social = parameters }

        fun setGoogleAnalyticsParameters(parameters: GoogleAnalyticsParameters) = apply { analytics = parameters }

        /**
         * The suffix is ignored and the task is already complete with no server call, whereas
         * Firebase's task waits for its server to shorten the link.
         */
        fun buildShortDynamicLink(suffix: Int): Task<ShortDynamicLink> {
            val target = link
            val prefix = domainUriPrefix
            if (target == null || prefix == null) {
                return Tasks.forException(IllegalArgumentException("a link and a domainUriPrefix are required"))
            }
            // path("/") drops any path the prefix has, so a prefix ending in /links gives
            // …/?link=…, whereas Firebase keeps that path before /?link=.
            val uri = Uri.parse(prefix).buildUpon().path("/")
            fun put(name: String, value: Any?) {
                if (value != null) uri.appendQueryParameter(name, value.toString())
            }
            put("link", target)
            put("apn", android?.packageName)
            put("amv", android?.minimumVersion)
            put("st", social?.title)
            put("sd", social?.description)
            put("utm_source", analytics?.source)
            put("utm_medium", analytics?.medium)
            put("utm_campaign", analytics?.campaign)
            val long = uri.build()
            return Tasks.forResult(object : ShortDynamicLink {
                override val shortLink: Uri = long
            })
        }
    }

    class AndroidParameters internal constructor(val packageName: String, val minimumVersion: Int) {
        class Builder(private val packageName: String) {
            var minimumVersion = 0

            fun build() = AndroidParameters(packageName, minimumVersion)
        }
    }

    class SocialMetaTagParameters internal constructor(val title: String?, val description: String?) {
        class Builder {
            var title: String? = null
            var description: String? = null

            fun build() = SocialMetaTagParameters(title, description)
        }
    }

    class GoogleAnalyticsParameters internal constructor(val source: String?, val medium: String?, val campaign: String?) {
        class Builder {
            private var source: String? = null
            private var medium: String? = null
            private var campaign: String? = null

            fun setSource(source: String) = apply { this.source = source }

            fun setMedium(medium: String) = apply { this.medium = medium }

            fun setCampaign(campaign: String) = apply { this.campaign = campaign }

            fun build() = GoogleAnalyticsParameters(source, medium, campaign)
        }
    }
}
