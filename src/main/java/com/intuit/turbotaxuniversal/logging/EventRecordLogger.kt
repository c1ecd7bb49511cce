package com.intuit.turbotaxuniversal.logging

import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the app's tracked events (StartupEvents.StartUpEventType): keeps the time each event was last
 * seen and logs it at the event's own log level, with the time elapsed since the event it is measured
 * from (relativeTo) when that one was recorded earlier.
 */
class EventRecordLogger {

    private val eventTimes = ConcurrentHashMap<StartUpEventType, Long>()

    @JvmOverloads
    fun addEventRecord(
        event: StartUpEventType,
        relativeTo: StartUpEventType? = null,
        additionalDetails: String? = null
    ) {
        addEventRecord(event, System.currentTimeMillis(), relativeTo, additionalDetails)
    }

    fun addEventRecord(
        event: StartUpEventType,
        timestamp: Long,
        relativeTo: StartUpEventType?,
        additionalDetails: String?
    ) {
        eventTimes[event] = timestamp
        val params = HashMap<String, String>()
        params[KEY_EVENT] = event.name
        event.logType?.let { params[KEY_TYPE] = it.name }
        event.useFullness?.let { params[KEY_USEFULNESS] = it.name }
        params[KEY_TIMESTAMP] = timestamp.toString()
        if (relativeTo != null) {
            params[KEY_RELATIVE_TO] = relativeTo.name
            eventTimes[relativeTo]?.let { params[KEY_ELAPSED_MS] = (timestamp - it).toString() }
        }
        if (!additionalDetails.isNullOrEmpty()) {
            params[KEY_DETAILS] = additionalDetails
        }
        Logger.getInstance().log(levelOf(event.logLevel), TAG, event.name, params, null, Logger.Type.ALL)
    }

    /** Time at which the event was last recorded, or null if it has not been recorded. */
    fun getEventTime(event: StartUpEventType): Long? = eventTimes[event]

    private fun levelOf(level: StartUpEventType.LogLevel?): Logger.Level = when (level) {
        StartUpEventType.LogLevel.FATAL -> Logger.Level.FATAL
        StartUpEventType.LogLevel.ERROR -> Logger.Level.ERROR
        StartUpEventType.LogLevel.WARN -> Logger.Level.WARNING
        StartUpEventType.LogLevel.TELEMETRY -> Logger.Level.TELEMETRY
        else -> Logger.Level.INFO
    }

    companion object {
        private const val TAG = "EventRecord"
        const val KEY_EVENT = "event"
        const val KEY_TYPE = "eventType"
        const val KEY_USEFULNESS = "usefulness"
        const val KEY_TIMESTAMP = "timestamp"
        const val KEY_RELATIVE_TO = "relativeTo"
        const val KEY_ELAPSED_MS = "elapsedMs"
        const val KEY_DETAILS = "details"
    }
}
