// Stand-in for Dynamic Links' PendingDynamicLinkData: the deep link read from the intent.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
