package com.intuit.intuitappshelllib

/**
 * Severity of an app shell log message. A lower value is more severe: Logger writes a message when
 * its value is at or below the value of the configured level, so WARN lets FATAL, ERROR and WARN
 * through.
 */
enum class LogLevel(val value: Int) {
    FATAL(0),
    ERROR(1),
    WARN(2),
    INFO(3),
    DEBUG(4)
}
