/*
 * A Gson model that groups an errors object, an otpcode string and users. Each field stays null
 * when its key is missing.
 */
package com.belmevik.skool.updateProfileApi.dataClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Response {
	@SerializedName("errors")
	@Expose
	var errors: Errors? = null

	@SerializedName("otpcode")
	@Expose
	var otpcode: String? = null

	@SerializedName("users")
	@Expose
	var users: Users? = null


}
