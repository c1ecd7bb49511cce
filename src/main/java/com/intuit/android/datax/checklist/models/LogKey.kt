/*
 * Fixed string keys for log parameter maps; LoggingEvent fills Component and Message itself.
 */
package com.intuit.android.datax.checklist.models

internal enum class LogKey(val key: String) {
    StackTrace("stacktrace"),
    EventName("eventName"),
    Message("message"),
    Topic("topic"),
    Origin("origin"),
    Duration("duration"),
    Status("status"),
    Component("component"),
    ErrorMessage("errorMessage"),
}
