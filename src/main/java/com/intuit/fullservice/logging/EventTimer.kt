/*
 * Times an event in milliseconds: timing starts at construction or at start(), stop() records the
 * end and the duration, and getLogParams() reports the duration.
 */
package com.intuit.fullservice.logging

/**
 * Measures the duration of a timed event for logging.
 */

class EventTimer(var startTime: Long = System.currentTimeMillis()) {

    var duration: Long? = null
    var endTime: Long? = null

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun stop(): Long {
        endTime = System.currentTimeMillis()
        duration = endTime!! - startTime
        return duration!!
    }

    /**
     * Calls stop() first if the timer was never stopped, so even an unstopped timer yields a
     * duration entry.
     */
    fun getLogParams(): Map<String, Any> {
        if (endTime == null) stop()

        val params = mutableMapOf<String, Any>()
        duration?.run {
            params[LogKey.Duration.key] = this
        }
        return params
    }
}
