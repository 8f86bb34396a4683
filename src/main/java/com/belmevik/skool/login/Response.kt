/*
 * Gson model whose users field maps the JSON key "users" and stays null when it is absent.
 */
package com.belmevik.skool.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Response {
    @SerializedName("users")
    @Expose
     var users: Users? = null
}
