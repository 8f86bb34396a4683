/*
 * Gson model carrying a title and sub_title for a correct-answer response.
 */
package com.belmevik.skool.staticmasterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CorrectAnsResponse {

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("title")
    lateinit var title: String

    @Expose
    @SerializedName("sub_title")
    lateinit var subTitle: String

}
