/*
 * Stamps each tracked event with SystemClock.elapsedRealtime in a thread-safe map keyed by event
 * name, and reports the gap between two stamps. Tracking LOAD_URL clears older stamps, so it opens
 * each measured cycle.
 */
package com.intuit.turbotaxuniversal.tax

import android.os.SystemClock

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class ShellPerformanceTracker {

    enum class Event {
        LOAD_URL,
        MOBILE_SHELL_READY
    }

    private val events:ConcurrentMap<String,Long> = ConcurrentHashMap()

    fun trackEvent(event: Event){

        if(event == Event.LOAD_URL){
            // a new URL load starts a fresh set of timings, so clear old data
            events.clear()
        }
        // Tracking the same event again overwrites its earlier stamp.
        events[event.name] = SystemClock.elapsedRealtime()
    }

    fun timing(from:Event,to:Event):Long?{
        val fromTime = events[from.name]
        if(fromTime != null){
            val toTime = events[to.name]
            if(toTime != null){
                // For example, LOAD_URL at 1000 and MOBILE_SHELL_READY at 1450 give 450 ms.
                return toTime.minus(fromTime)
            }
        }
        return null
    }

}
