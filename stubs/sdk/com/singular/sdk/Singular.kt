// Stand-in for the Singular attribution SDK (no Singular server here): init and events are accepted and logged; tracking can be stopped and resumed.
package com.singular.sdk

import android.content.Context
import android.util.Log

object Singular {
    private const val TAG = "Singular"
    private var stopped = false

    @JvmStatic
    fun init(context: Context, config: SingularConfig) {
        Log.i(TAG, "init")
    }

    @JvmStatic
    fun event(name: String) {
        Log.i(TAG, if (stopped) "tracking stopped, event $name dropped" else "event $name")
    }

    @JvmStatic
    fun isAllTrackingStopped() = stopped

    @JvmStatic
    fun resumeAllTracking() {
        stopped = false
    }

    @JvmStatic
    fun stopAllTracking() {
        stopped = true
    }
}
