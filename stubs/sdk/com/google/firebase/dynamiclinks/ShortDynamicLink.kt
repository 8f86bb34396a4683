// Stand-in for Dynamic Links' ShortDynamicLink: here the "short" link is the long link (no server to shorten it).
package com.google.firebase.dynamiclinks

import android.net.Uri

interface ShortDynamicLink {
    val shortLink: Uri?

    object Suffix {
        const val UNGUESSABLE = 1
    }
}
