/*
 * Gson model of the title and subtitle shown for a wrong answer.
 */
package com.belmevik.skool.staticmasterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WrongAnsResponse {
    /**
     * With lateinit, reading a field that Gson never set throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("title")
    @Expose
    lateinit var title: String

    @SerializedName("sub_title")
    @Expose
    lateinit var subTitle: String
}
