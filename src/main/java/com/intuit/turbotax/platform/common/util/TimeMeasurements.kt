package com.intuit.turbotax.platform.common.util

import android.os.SystemClock
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.jvm.JvmStatic

/**
 * Utility class to measure and record the time spent in method calls or
 * (multi-threaded/asynchronous requests).
 *
 * Times are taken with [SystemClock.elapsedRealtime] and kept in concurrent maps.
 *
 * One can create two types of measurements: 1) measure the elapsed time since a single mark was
 * started, or 2) measure the elapsed time between a started mark and a second, named end mark.
 * This could come in handy when you want to measure the elapsed time between two async method calls.
 * */
object TimeMeasurements {
    private val LOG_TAG = TimeMeasurements::class.java.simpleName
    /**
     * These are var so clear() can swap in new maps. Keys are the mark labels.
     */
    private var timesStarted: ConcurrentMap<String, Long> = ConcurrentHashMap()
    private var timesElapsed: ConcurrentMap<String, Long> = ConcurrentHashMap()
    private var timesElapsedBetweenMarks: ConcurrentMap<Pair<String, String>, Long> = ConcurrentHashMap()

    /**
     * Wipes out all recorded time measurements
     * */
    @JvmStatic
    fun clear() {
        // Start marks are dropped too. After this, measureElapsedTime returns 0 until
        // startMeasurement is called again.
        timesStarted = ConcurrentHashMap()
        timesElapsed = ConcurrentHashMap()
        timesElapsedBetweenMarks = ConcurrentHashMap()
    }

    /**
     * Marks the "t0" of the measurement.
     * You need to pick a common label between the methods:
     *```kotlin
     *    fun A() {
     *      TimeMeasurements.startMeasurement("FooMeasurement")
     *    }
     *    ...
     *    fun B() {
     *      TimeMeasurements.measureElapsedTime("FooMeasurement")
     *      Log.v("LogTag", TimeMeasurements.getRecordedMeasurement("FooMeasurement"))
     *    }
     *
     *```
     * @param[mark] A custom start name for the mark.
     * */
    @JvmStatic
    fun startMeasurement(mark: String) {
        // Calling this again with the same mark overwrites the earlier t0.
        timesStarted[mark] = SystemClock.elapsedRealtime()
    }

    /**
     * Measures the elapsed time and stores it for posterior retrieval.
     * You need to pass the common label you passed in [startMeasurement]
     * */
    @JvmStatic
    fun measureElapsedTime(mark: String): Long {
        val currentTime = SystemClock.elapsedRealtime()
        // The start mark is kept, so each later call measures from the same t0 and overwrites the
        // stored value.
        timesStarted[mark]?.let {
            val totalElapsedTime = currentTime - it
            timesElapsed[mark] = totalElapsedTime
            return totalElapsedTime
        }
        // 0 means no start mark was found, which looks the same as a zero-length interval.
        // getRecordedMeasurement returns null in that case.
        return 0
    }

    /**
     * Measures the elapsed time since [startMark] and stores it under the ([startMark], [endMark]) pair
     * for posterior retrieval. [startMark] must be the label you passed in [startMeasurement]
     * */
    @JvmStatic
    fun measureElapsedTime(endMark: String, startMark: String): Long {
        val currentTime = SystemClock.elapsedRealtime()
        timesStarted[startMark]?.let {
            val totalElapsedTime = currentTime - it
            // Key order is (startMark, endMark), the reverse of this method's parameter order.
            // getRecordedMeasurement(startMark, endMark) must use this order to find the value.
            timesElapsedBetweenMarks[Pair(startMark, endMark)] = totalElapsedTime
            return totalElapsedTime
        }
        return 0
    }

    /**
     * Retrieves a recorded measurement, if any, by searching for its label.
     * @param[mark] The label name you used in the [startMeasurement]
     * @return The time spent in milliseconds or `null` if it does not exist.
     * */
    @JvmStatic
    fun getRecordedMeasurement(mark: String): Long? {
        return timesElapsed[mark]
    }

    /**
     * Retrieves a recorded measurement, if any, by searching for its labels.
     * @param[startMark] The label name you used in the [startMeasurement]
     * @param[endMark] The end label name you used in [measureElapsedTime]
     * @return The time spent in milliseconds or `null` if it does not exist.
     * */
    @JvmStatic
    fun getRecordedMeasurement (startMark: String, endMark: String): Long? {
        return timesElapsedBetweenMarks[Pair(startMark, endMark)]
    }

    /**
     * Prints out the stored measurements (using the [loggingDelegate]), clearing out
     * the record once the measurements are printed.
     * */
    @JvmStatic
    fun logMeasurements(loggingDelegate: ILoggingDelegate) {
        // Kotlin resolves a one-argument call to this overload rather than the defaulted one, so
        // such calls always clear the record.
        logMeasurements(loggingDelegate, true)
    }

    /**
     * Prints out the stored measurements (using the [loggingDelegate]) and
     * optionally clears out the record once the measurements are printed.
     * @param[flush] If `true`, flushes the measurements out so when you call this method consecutively
     * it only prints out the recent-most metrics.
     * */
    @JvmStatic
    fun logMeasurements(loggingDelegate: ILoggingDelegate, flush: Boolean = false) {
        val elapsed = timesElapsed
        val elapsedBetweenMarks = timesElapsedBetweenMarks
        // Flushing also drops pending start marks, so measurements still in progress cannot be
        // completed.
        if (flush) {
            clear()
        }
        // Marks that were started but never measured are not logged. Iteration order of
        // ConcurrentHashMap is not defined.
        elapsed.forEach {
            // Right-aligns to five characters, so 42 gives "   42ms | Foo". Larger values widen
            // the column.
            val details = String.format("%5dms | %s", it.value, it.key)
            loggingDelegate.log(LogLevelType.debug, details, mapOf())
        }
        elapsedBetweenMarks.forEach {
            // For example, "  120ms | [A] --> [B]".
            val details = String.format("%5dms | %s", it.value, "[${it.key.first}] --> [${it.key.second}]")
            loggingDelegate.log(LogLevelType.debug, details, mapOf())
        }
    }
}
