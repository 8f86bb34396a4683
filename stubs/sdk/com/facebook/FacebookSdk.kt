// Stand-in for the Facebook SDK's FacebookSdk, written for this project's code: the application context, there from the start
// (the real SDK initialises itself when the app starts).
package com.facebook

import android.app.ActivityThread
import android.content.Context

object FacebookSdk {
    @JvmStatic
    fun getApplicationContext(): Context = ActivityThread.currentApplication()
}
