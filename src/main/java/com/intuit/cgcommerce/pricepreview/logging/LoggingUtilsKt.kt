/*
 * Extension helpers that send a LoggingEvent to an ILoggingDelegate at a chosen level. Each level
 * helper forwards to log. That function merges the event's params, any exception's stack trace and
 * message, and the caller's params into one map. It then passes the map to the delegate's
 * three-argument log.
 */
@file:JvmName("LoggingUtilsKt")

package com.intuit.cgcommerce.pricepreview.logging

import com.google.common.base.Throwables
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

fun ILoggingDelegate.error(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null
) {
    log(LogLevelType.error, event, exception, params)
}

fun ILoggingDelegate.info(
    event: LoggingEvent,
    params: Map<String, String>? = null
) {
    // Info never attaches an exception.
    log(LogLevelType.info, event, null, params)
}

fun ILoggingDelegate.debug(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null
) {
    log(LogLevelType.debug, event, exception, params)
}

fun ILoggingDelegate.fatal(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null
) {
    log(LogLevelType.fatal, event, exception, params)
}

fun ILoggingDelegate.warn(
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null
) {
    log(LogLevelType.warn, event, exception, params)
}

fun ILoggingDelegate.log(
    level: LogLevelType,
    event: LoggingEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null
) {
    val exceptionParams = exception?.let { exceptionToMap(it) } ?: mapOf()
    val paramsMap = params ?: mutableMapOf()
    // Later maps win on key clashes, so a caller param of "message" to "x" replaces the event's
    // message.
    log(
        level,
        event.eventName,
        event.logParams +
                exceptionParams +
                paramsMap
    )
}

fun exceptionToMap(e: Throwable): Map<String, Any> {
    val exceptionMap = mutableMapOf<String, Any>(
        LogKey.StackTrace.key to Throwables.getStackTraceAsString(e)
    )
    // errorMessage is added only when the throwable has a message, but the stack trace is always
    // added.
    e.message?.let { exceptionMap[LogKey.ErrorMessage.key] = it }
    return exceptionMap
}
