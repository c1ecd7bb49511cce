package com.intuit.identity.telemetry.logging

import com.intuit.identity.IdentityLogLevel

/**
 * IdentityLogger allows logging messages with varying levels of severity,
 * with the ability to check if a specific log level is loggable and optionally
 * include an exception.
 */
internal interface IdentityLogger {

    /**
     * Logs a message at the specified level of severity.
     * @param level The severity level of the log message.
     * @param message The content of the log message.
     * @param throwable An optional exception to be logged with the message.
     */
    fun log(level: IdentityLogLevel, message: String, throwable: Throwable? = null)

    /**
     * Logs a verbose message.
     * @param message The content of the log message.
     * @param throwable An optional exception to be logged with the message.
     */
    fun v(message: String, throwable: Throwable? = null) =
        log(IdentityLogLevel.Verbose, message, throwable)

    /**
     * Logs a debug message.
     * @param message The content of the log message.
     * @param throwable An optional exception to be logged with the message.
     */
    fun d(message: String, throwable: Throwable? = null) =
        log(IdentityLogLevel.Debug, message, throwable)

    /**
     * Logs an info message.
     * @param message The content of the log message.
     * @param throwable An optional exception to be logged with the message.
     */
    fun i(message: String, throwable: Throwable? = null) =
        log(IdentityLogLevel.Info, message, throwable)


    /**
     * Logs a warning message.
     * @param message The content of the log message.
     * @param throwable An optional exception to be logged with the message.
     */
    fun w(message: String, throwable: Throwable? = null) =
        log(IdentityLogLevel.Warn, message, throwable)

    /**
     * Logs an error message.
     * @param message The content of the log message.
     * @param throwable An optional exception to be logged with the message.
     */
    fun e(message: String, throwable: Throwable? = null) =
        log(IdentityLogLevel.Error, message, throwable)

    /**
     * Logs a sensitive message.
     * @param message The content of the log message.
     * @param throwable An optional exception to be logged with the message.
     */
    fun s(message: String, throwable: Throwable? = null) =
        log(IdentityLogLevel.Sensitive, "[SENSITIVE] $message", throwable)

    /**
     * Checks if a specific log level is loggable.
     * @param level The severity level to check for loggability.
     * @return `true` if the log level is loggable, `false` otherwise.
     */
    fun isLoggable(level: IdentityLogLevel): Boolean

    /**
     * Returns a sensitive value.
     * @param value The value to mask.
     * @return The masked value.
     *
     * Warning: This method should be used with caution and is not part of the public API.
     */
    fun sensitive(value: String): String {
        // The raw value is only embedded when the Sensitive level is enabled; otherwise just the
        // marker is returned, so callers can build log strings without leaking the value. Because
        // it checks the level rather than a flag, the result can change between calls if the
        // logger configuration changes. Note that s() prefixes its message with the same marker,
        // so passing a sensitive() result into s() yields the marker twice.
        return if (isLoggable(IdentityLogLevel.Sensitive)) {
            "[SENSITIVE] $value"
        } else {
            "[SENSITIVE]"
        }
    }

}
