/*
 * Parcelable city id and title, passable through Android Intents and Bundles.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(var id: Int? = null, var title: String? = null) : Parcelable
