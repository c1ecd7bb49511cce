package com.intuit.spc.authorization.util

import android.os.SystemClock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Class that can calculate elapsed time of a given task.
 *
 * @param lifecycleOwner The lifecycle provider whose lifecycle to listen to. Default is ProcessLifecycleOwner.
 * [didEnterBackgroundWhileExecuting] reports whether it was paused while measuring.
 *
 * @see didEnterBackgroundWhileExecuting
 * @see stop
 */
internal class TimedMeasurement(
    private val lifecycleOwner: LifecycleOwner? = ProcessLifecycleOwner.get()
) {

    /**
     * Set in init by start, so it is never -1 when stop runs.
     */
    private var timeStarted: Long = -1

    private var didEnterBackgroundWhileExecuting = false

    /**
     * Any ON_PAUSE seen between construction and stop sets the flag for good; later resumes do not
     * clear it.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, onPause ->
        if (onPause == Lifecycle.Event.ON_PAUSE) {
            didEnterBackgroundWhileExecuting = true
        }
    }

    init {
        start()
    }

    private fun start() {
        timeStarted = SystemClock.elapsedRealtime()
        addLifeCycleEventObserver()
    }

    fun stop(): Double {
        removeLifeCycleEventObserver()
        // Elapsed realtime is in milliseconds, so dividing by 1000 gives seconds: 1500 ms gives
        // 1.5. Calling stop again measures from the same start.
        return (SystemClock.elapsedRealtime() - timeStarted).toDouble() / 1000
    }

    /**
     * Still reads the last value after stop, because the flag is never reset.
     */
    fun didEnterBackgroundWhileExecuting() = didEnterBackgroundWhileExecuting

    private fun addLifeCycleEventObserver() {
        // With a null owner nothing is observed, so the background flag stays false.
        lifecycleOwner?.lifecycle?.addObserver(lifecycleEventObserver)
    }

    private fun removeLifeCycleEventObserver() {
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleEventObserver)
    }
}
