/*
 * Maps each log field to the string key used in log parameter maps, as EventTimer does for
 * duration.
 */
package com.intuit.fullservice.logging

enum class LogKey(val key: String) {
    StackTrace("stacktrace"),
    EventName("eventName"),
    Message("message"),
    Topic("topic"),
    Origin("origin"),
    Duration("duration"),
    Status("status"),
    Component("component"),
    ErrorMessage("errorMessage")
}
