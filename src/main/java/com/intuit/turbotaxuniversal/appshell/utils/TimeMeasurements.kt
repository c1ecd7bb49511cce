package com.intuit.turbotaxuniversal.appshell.utils

import android.os.SystemClock

import com.intuit.turbotaxuniversal.logging.Logger

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/** Class can be used to measure time durations between landmarks within the application */
object TimeMeasurements {

    private val LOG_TAG = TimeMeasurements::class.java.simpleName!!

    //  A map of time mark to the start time in milliseconds
    private var timesStarted: ConcurrentMap<String, Long> = ConcurrentHashMap<String, Long>()

    //  A map of time mark to the elapsed time in milliseconds since mark was started
    private var timesElapsed: ConcurrentMap<String, Long> = ConcurrentHashMap<String, Long>()

    //  A map of start and end time mark to the elapsed time in milliseconds
    //  between two time marks separated by function
    private var timesElapsedBetweenMarks: ConcurrentMap<Pair<String, String>, Long> =
            ConcurrentHashMap<Pair<String, String>, Long>()

    @JvmStatic
    fun clear() {
        // Each map is replaced by a new one rather than emptied, so a loop already iterating an
        // old map keeps its entries and later writes go to the new maps.
        timesStarted = ConcurrentHashMap<String, Long>()
        timesElapsed = ConcurrentHashMap<String, Long>()
        timesElapsedBetweenMarks = ConcurrentHashMap<Pair<String, String>, Long>()
    }

    @JvmStatic
    fun startMeasurement(mark: String) {
        timesStarted[mark] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun measureElapsedTime(mark: String): Long {
        // Returns 0 when the mark was never started or was cleared, and in that case nothing is
        // recorded.
        var timeElapsed: Long = 0

        // SystemClock.elapsedRealtime counts from boot, including deep sleep, so wall clock
        // changes don't skew durations.
        val currentTime: Long = SystemClock.elapsedRealtime()
        timesStarted[mark]?.let {
            timeElapsed = currentTime - it
            // A repeated call overwrites the earlier result and measures again from the same
            // start, e.g. start at 1000, calls at 1300 and 1800 store 300 then 800.
            timesElapsed[mark] = timeElapsed
        }

        return timeElapsed
    }

    @JvmStatic
    fun measureElapsedTime(endMark: String, startMark: String): Long {
        var timeElapsed: Long = 0

        val currentTime: Long = SystemClock.elapsedRealtime()
        timesStarted[startMark]?.let {
            timeElapsed = currentTime - it
            timesElapsedBetweenMarks[startMark to endMark] = timeElapsed
        }

        return timeElapsed
    }

    @JvmStatic
    fun getRecordedMeasurement(mark: String): Long? {
        return timesElapsed[mark]
    }

    @JvmStatic
    fun getRecordedMeasurement(startMark: String, endMark: String): Long? {
        // The lookup order here is startMark, endMark, which is the opposite of the measuring
        // overload's parameter order.
        return timesElapsedBetweenMarks[startMark to endMark]
    }

    @JvmStatic
    fun logMeasurements(){
        logMeasurements(true)
    }

    @JvmStatic
    fun logMeasurements(flush: Boolean = false) {
        for ((key, value) in timesElapsed) {
            // %5d right-aligns to five characters, e.g. 42 becomes "   42ms | mark".
            val logString: String = String.format("%5dms | %s", value, key)
            Logger.d(Logger.Type.CONSOLE, LOG_TAG, logString)
        }

        for ((key, value) in timesElapsedBetweenMarks) {
            val logString: String =
                    String.format(
                            "%5dms | %s",
                            value,
                            "[" + key.first + "] --> [" + key.second + "]"
                    )
            Logger.d(Logger.Type.CONSOLE, LOG_TAG, logString)
        }

        // Flushing drops all starts as well, so a measurement still running loses its start and
        // later reads give 0.
        if (flush) {
            clear()
        }
    }
}
