/*
 * Counts rendered, slow and frozen frames per screen from Choreographer frame timestamps and
 * reports them in batches to RUMPerformanceProvider. doFrame sorts each frame gap into the shared
 * counters, while a Handler timer and screen changes call sendMetric to flush and zero them.
 * Counter updates and resets synchronize on the instance.
 */
package com.intuit.o11yrumandroid.performance.vital

import android.os.Handler
import android.view.Choreographer
import com.intuit.o11yrumandroid.performance.RUMPerformanceProvider
import com.intuit.o11yrumandroid.performance.network.RumPerformanceConfiguration
import java.util.Date

class Choreograph(val rumPerformanceConfiguration: RumPerformanceConfiguration) : Choreographer.FrameCallback {

    private val TAG = "Choreograph"
    var lastTime: Long = 0L

    /**
     * Handler() binds to the Looper of the thread that constructs this object, so the batch timer
     * runs on that thread.
     */
    internal var handler: Handler = Handler()
    private var screenName: String? = null

    var totalFrame: Long = 0
    var slowFrame: Long = 0
    var frozenFrame: Long = 0

    private val SLOW_FRAME_LOWER_BOUND = 16.66f
    private val FROZEN_FRAME_LOWER_BOUND = 700f

    private var startTime: Date = Date()

    enum class Screen {
        Slow,
        Frozen,
        Normal
    }

    init {
        resetTimer()
    }

    /**
     * Keeps itself registered by re-posting after each frame, but only while enableFrameMetric is
     * true; once it is false the chain ends.
     */
    override fun doFrame(frameTimeNanos: Long) {
        if (rumPerformanceConfiguration.enableFrameMetric) {
            if (lastTime == 0L) lastTime =
                frameTimeNanos // initial case, set current frame as base

            // Nanoseconds become whole milliseconds, truncated: frames 20,000,000 ns apart give
            // 20, which counts as slow.
            val diff = (frameTimeNanos - lastTime) / 1000000

            synchronized(this) {
                totalFrame += 1

                updateFrameCount(diff)
            }
            lastTime = frameTimeNanos

            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    /**
     * Flushes the previous screen's counts before switching, so each batch belongs to one screen.
     */
    fun startRecordingWithScreenName(screenName: String) {
        if (this.screenName != null) {
            // sends the metric of the currently used screen
            sendMetric()
        }

        startTime = Date()
        this.screenName = screenName
        resetTimer()
    }

    internal fun stopTimer() {
        handler.removeCallbacksAndMessages(null)
    }

    // Resets the timer for sending batch frame rate metrics every frameRenderBatchTimeInMilliseconds
    private fun resetTimer() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            sendMetric()
        }, rumPerformanceConfiguration.frameRenderBatchTimeInMilliseconds)
    }

    // Sends the frame metrics
    private fun sendMetric() {
        // While no screen is set, nothing is sent and the timer is not rescheduled until
        // startRecordingWithScreenName runs.
        if (screenName != null) {
            RUMPerformanceProvider.sendFrameMetric(
                listOf(screenName ?: ""),
                startTime, Date(),
                totalFrame,
                slowFrame,
                frozenFrame
            )

            // reset all values for the new cycle
            synchronized(this) {
                totalFrame = 0
                slowFrame = 0
                frozenFrame = 0
                startTime = Date()
            }
            resetTimer()
        }
    }

    private fun updateFrameCount(diff: Long) {
        val diffFloat = diff.toFloat()
        when {
            // Because diff is whole milliseconds, 16 counts as normal and 17 through 699 count as
            // slow.
            diffFloat > SLOW_FRAME_LOWER_BOUND && diffFloat < FROZEN_FRAME_LOWER_BOUND -> {
                slowFrame += 1

                Screen.Slow
            }
            diffFloat >= FROZEN_FRAME_LOWER_BOUND -> {
                frozenFrame += 1

                Screen.Frozen
            }
            else -> {
                Screen.Normal
            }
        }
    }
}
