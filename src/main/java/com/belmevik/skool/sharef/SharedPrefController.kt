/*
 * Keeps usage counters as ints in a preference file of their own, separate from "MyPref". The
 * named getters and setters are aliases over the same two calls, so the key passed in decides
 * which counter is read or written.
 */
package com.belmevik.skool.sharef

import android.content.Context
import android.content.SharedPreferences

/**
 * Counters kept in their own preference file: app launches, quiz plays and ends, leaderboard and
 * mix-n-match visits.
 */
class SharedPrefController private constructor(context: Context) {
    /**
     * App-private file named "SharedPrefController".
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("SharedPrefController", Context.MODE_PRIVATE)

    /**
     * A counter that has never been set reads as 0.
     */
    fun getInt(key: String): Int = preferences.getInt(key, 0)

    /**
     * Written asynchronously with apply(); the caller increments by reading and writing back.
     */
    fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * Same storage as getInt; only the key tells the counters apart.
     */
    fun getAppCount(key: String): Int = getInt(key)

    fun getAppOverCount(key: String): Int = getInt(key)

    fun setAppOverCount(key: String, value: Int) = setInt(key, value)

    fun getleaderbCount(key: String): Int = getInt(key)

    fun setleaderbCount(key: String, value: Int) = setInt(key, value)

    fun getmixnmatchCount(key: String): Int = getInt(key)

    fun setmixnmatchCount(key: String, value: Int) = setInt(key, value)

    companion object {
        // Builds a new controller on every call and never returns null, despite the nullable type.
        fun getSharedPreferencesController(context: Context): SharedPrefController? =
            SharedPrefController(context)
    }
}
