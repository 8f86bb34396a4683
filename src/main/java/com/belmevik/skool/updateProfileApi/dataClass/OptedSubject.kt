/*
 * A subject entry that can travel in a Parcel. writeToParcel writes a presence flag, the id when
 * present, then title and image. createFromParcel reads them back in exactly that order, so any
 * change to one must be mirrored in the other or the fields will shift.
 */
package com.belmevik.skool.updateProfileApi.dataClass

import android.os.Parcel
import android.os.Parcelable

data class OptedSubject(
		var id: Long? = null,
		var title: String? = null,
		var image: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val id = this.id
		// A leading 0/1 flag marks whether the id is present
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(id)
		}
		parcel.writeString(title)
		parcel.writeString(image)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OptedSubject> {
		override fun createFromParcel(parcel: Parcel): OptedSubject {
			// A flag of 0 gives a null id with no long read, and any other flag reads the id next.
			return OptedSubject(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<OptedSubject?> {
			return arrayOfNulls(size)
		}
	}
}
