/*
 * Times an operation from construction to stop() and records whether the lifecycle owner, by
 * default the whole process, paused in between. The observer is registered on start and removed on
 * stop, and both steps are posted to the main thread because Lifecycle observers must be added
 * there.
 */
package com.intuit.iip.common.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class TimedMeasurement(
    private val lifecycleOwner: LifecycleOwner? = ProcessLifecycleOwner.get()
) {

    private var timeStarted: Long = 0
    private var didEnterBackgroundWhileExecuting = false

    /**
     * Once set, the flag is never cleared, and a pause that arrives before the posted registration
     * runs is not seen.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            didEnterBackgroundWhileExecuting = true
        }
    }

    init {
        this.start()
    }

    private fun start() {
        timeStarted = SystemClock.elapsedRealtime()
        this.addLifeCycleEventObserver()
    }

    /**
     * @return time in seconds
     */
    fun stop(): Double {
        this.removeLifeCycleEventObserver()
        // Converts elapsed milliseconds to seconds; for example, 2500 ms gives 2.5.
        return (SystemClock.elapsedRealtime() - timeStarted) / 1000.0
    }

    fun didEnterBackgroundWhileExecuting(): Boolean {
        return didEnterBackgroundWhileExecuting
    }

    private fun addLifeCycleEventObserver() {
        Handler(Looper.getMainLooper()).post {
            lifecycleOwner?.lifecycle?.addObserver(lifecycleEventObserver)
        }
    }

    private fun removeLifeCycleEventObserver() {
        Handler(Looper.getMainLooper()).post {
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleEventObserver)
        }
    }
}
