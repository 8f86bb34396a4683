/*
 * Holds the JSON "errors" field as a string, which is null when absent.
 */
package com.belmevik.skool.updateProfileApi.dataClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Errors {

	@SerializedName("errors")
	@Expose
	var errors: String? = null

}
