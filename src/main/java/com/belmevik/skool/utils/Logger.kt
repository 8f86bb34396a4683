/*
 * Wraps android.util.Log behind a single switch. Because LOG is false, every call here currently
 * does nothing. When the switch is on, a null message is logged as the text "null".
 */
package com.belmevik.skool.utils

import android.util.Log

object Logger
{
    // All five methods read this one flag.
    private const val LOG = false

    fun e(tag: String?, msg: String?)
    {
        if (LOG)
        {
            Log.e(tag, msg ?: "null")
        }
    }

    fun d(tag: String?, msg: String?)
    {
        if (LOG)
        {
            Log.d(tag, msg ?: "null")
        }
    }

    fun i(tag: String?, msg: String?)
    {
        if (LOG)
        {
            Log.i(tag, msg ?: "null")
        }
    }

    fun v(tag: String?, msg: String?)
    {
        if (LOG)
        {
            Log.v(tag, msg ?: "null")
        }
    }

    fun w(tag: String?, msg: String?)
    {
        if (LOG)
        {
            Log.w(tag, msg ?: "null")
        }
    }
}
