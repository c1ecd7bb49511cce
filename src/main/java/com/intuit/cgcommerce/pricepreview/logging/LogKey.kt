/*
 * Fixed key strings for log parameter maps, so that event, stack-trace and error fields keep
 * consistent names.
 */
package com.intuit.cgcommerce.pricepreview.logging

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
