/*
 * Fixed map keys for log parameters, each paired with the string written into the map.
 */
package com.intuit.android.datax.checklist.utils

enum class LogKey(val key: String) {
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
