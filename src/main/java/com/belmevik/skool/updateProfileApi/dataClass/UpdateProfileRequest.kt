/*
 * The body sent by the update call. Gson writes each field under its annotated key; userClass maps
 * to "class", which is reserved in Kotlin.
 */
package com.belmevik.skool.updateProfileApi.dataClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateProfileRequest {

	@SerializedName("batch")
	@Expose
	var batch: String? = null

	@SerializedName("class")
	@Expose
	var userClass: String? = null

	@SerializedName("school")
	@Expose
	var school: String? = null

	@SerializedName("status")
	@Expose
	var status: String? = null

	/**
	 * Serialized as a JSON array of integers.
	 */
	@SerializedName("subjects")
	@Expose
	var subjects: MutableList<Int>? = null

	@SerializedName("board")
	@Expose
	var board: String? = null

	/**
	 * The JSON key is spelled "avtar", and it must match the server exactly.
	 */
	@SerializedName("avtar")
	@Expose
	var avtar: String? = null
}
