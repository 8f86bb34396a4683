/*
 * Gson model of the app's social media links; each field stays null when its key is absent.
 */
package com.belmevik.skool.staticmasterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialLinks {
    @SerializedName("facebook")
    @Expose
    var facebook: String? = null

    @SerializedName("youtube")
    @Expose
    var youtube: String? = null

    @SerializedName("instagram")
    @Expose
    var instagram: String? = null

    @SerializedName("twitter")
    @Expose
    var twitter: String? = null
}
