/*
 * Holds a lookup result with an encrypted_key string and a country name and code, and implements
 * Parcelable so Android can pass it between components.
 */
package com.belmevik.skool.ipchecker.model

import android.os.Parcel
import android.os.Parcelable

data class ResponseBlockCountry(
    val result: String? = null,
    val encrypted_key: String? = null,
    val country_name: String? = null,
    val country_code: String? = null
    ): Parcelable {

    /**
     * All four values are written as nullable strings, and createFromParcel reads them back in
     * this same order, so reordering either side swaps fields silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(encrypted_key)
        parcel.writeString(country_name)
        parcel.writeString(country_code)
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<ResponseBlockCountry> {
        override fun createFromParcel(parcel: Parcel): ResponseBlockCountry {
            return ResponseBlockCountry(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives Android an empty array of the requested size to fill when it unparcels several of
         * these objects.
         */
        override fun newArray(size: Int): Array<ResponseBlockCountry?> {
            return arrayOfNulls(size)
        }
    }
}
