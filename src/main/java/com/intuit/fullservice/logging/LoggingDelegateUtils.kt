/*
 * Extension functions that let an ILoggingDelegate log a BaseLogEvent at a given level, optionally
 * with a throwable and extra string params. Each one builds a single params map and passes it,
 * with the event name, to the delegate's own log. The maps are joined with +, so on duplicate keys
 * the later source wins: event logParams first, then the throwable's entries, then the caller's
 * params.
 */
package com.intuit.fullservice.logging

import com.google.common.base.Throwables
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Example: if event.logParams and params both hold the same key, the value from params is the one
 * that gets logged.
 */
public fun ILoggingDelegate.error(event: BaseLogEvent, exception: Throwable? = null, params: Map<String, String>? = null ) {
    log(
        LogLevelType.error,
        event.eventName,
        event.logParams + (exception?.let { it.exceptionToMap() } ?: emptyMap()) + (params ?: emptyMap())
    )
}


/**
 * Takes no throwable, so only the event's params and the caller's params are merged.
 */
fun ILoggingDelegate.info(event: BaseLogEvent, params: Map<String, String>? = null) {
    log(
        LogLevelType.info,
        event.eventName,
        event.logParams + emptyMap<String, Any>() + (params ?: emptyMap())
    )
}

fun ILoggingDelegate.debug(event: BaseLogEvent, exception: Throwable? = null, params: Map<String, String>? = null) {
    log(
        LogLevelType.debug,
        event.eventName,
        event.logParams + (exception?.let { it.exceptionToMap() } ?: emptyMap()) + (params ?: emptyMap())
    )
}

fun ILoggingDelegate.fatal(event: BaseLogEvent, exception: Throwable? = null, params: Map<String, String>? = null) {
    log(
        LogLevelType.fatal,
        event.eventName,
        event.logParams + (exception?.let { it.exceptionToMap() } ?: emptyMap()) + (params ?: emptyMap())
    )
}

fun ILoggingDelegate.warn(event: BaseLogEvent, exception: Throwable? = null, params: Map<String, String>? = null) {
    log(
        LogLevelType.warn,
        event.eventName,
        event.logParams + (exception?.let { it.exceptionToMap() } ?: emptyMap()) + (params ?: emptyMap())
    )
}

/**
 * The inner call passes a String name, which cannot match this BaseLogEvent overload, so it goes
 * to the delegate's log rather than recursing.
 */
fun ILoggingDelegate.log(
    level: LogLevelType,
    event: BaseLogEvent,
    exception: Throwable? = null,
    params: Map<String, String>? = null
) {
    log(
        level,
        event.eventName,
        event.logParams + (exception?.let { it.exceptionToMap() } ?: emptyMap()) + (params ?: emptyMap())
    )
}

/**
 * Builds the same map as the Throwable extension below; a null message leaves the ErrorMessage key
 * out.
 */
fun exceptionToMap(e: Throwable): Map<String, Any> {
    val map = mutableMapOf<String, Any>(
        LogKey.StackTrace.key to Throwables.getStackTraceAsString(e)
    )
    e.message?.let {
        map[LogKey.ErrorMessage.key] = it
    }
    return map
}

/**
 * The throwable as log params: the stack trace always, the error message only when there is one.
 */
@JvmName("throwableToMap")
fun Throwable.exceptionToMap(): Map<String, Any> {
    val exceptionMap = mutableMapOf<String, Any>(
        LogKey.StackTrace.key to Throwables.getStackTraceAsString(this)
    )
    message?.let { exceptionMap[LogKey.ErrorMessage.key] = it }
    return exceptionMap
}
