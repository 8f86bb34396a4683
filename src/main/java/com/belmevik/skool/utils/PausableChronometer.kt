/*
 * Chronometer shows the current time minus base, so resume moves base forward by the length of the
 * pause. For example, pausing at 10 s shown stores -10000, and resuming sets base 10 s before now,
 * so the count continues from 10 s.
 */
package com.belmevik.skool.utils

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * Chronometer that can be paused and resumed without losing the time already counted.
 */
class PausableChronometer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Chronometer(context, attrs) {

    // Base minus the clock at the moment of pausing: minus the elapsed time.
    private var timeWhenPaused = 0L

    fun pause() {
        timeWhenPaused = base - SystemClock.elapsedRealtime()
        stop()
    }

    fun resume() {
        base = SystemClock.elapsedRealtime() + timeWhenPaused
        start()
    }
}
