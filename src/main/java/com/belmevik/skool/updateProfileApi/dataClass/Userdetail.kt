/*
 * A Gson model for a user's detail record. Numeric fields start at 0, so an absent key leaves 0,
 * while an explicit JSON null sets null.
 */
package com.belmevik.skool.updateProfileApi.dataClass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Userdetail {

	@SerializedName("school")
	@Expose
	var school: Int? = 0

	@SerializedName("updated_at")
	@Expose
	var updatedAt: String? = null

	@SerializedName("id")
	@Expose
	var id: Int? = 0

	@SerializedName("board")
	@Expose
	var board: Int? = 0

	@SerializedName("user_id")
	@Expose
	var userId: Int? = 0

	@SerializedName("created_at")
	@Expose
	var createdAt: String? = null

	@SerializedName("batch")
	@Expose
	var batch: Int? = 0

	@SerializedName("user_class")
	@Expose
	var userClass: Int? = 0

	/**
	 * This stays null when the key is absent, not an empty list.
	 */
	@SerializedName("subjects")
	@Expose
	var subjects: MutableList<Subjects>? = null

}
