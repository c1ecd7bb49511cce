/*
 * Maps an exception to a log level, with cancellation becoming warn and anything else error.
 */
package com.intuit.triton.utilities

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

import java.util.concurrent.CancellationException

fun getLogLevelFromException(exception: Exception): LogLevelType {
    return when (exception) {
        is CancellationException -> LogLevelType.warn
        else -> LogLevelType.error
    }
}

/**
 * This Throwable overload serves the coroutine handler. Coroutine cancellation exceptions extend
 * this CancellationException, so they log as warn.
 */
fun getLogLevelFromException(throwable: Throwable): LogLevelType {
    return when (throwable) {
        is CancellationException -> LogLevelType.warn
        else -> LogLevelType.error
    }
}
