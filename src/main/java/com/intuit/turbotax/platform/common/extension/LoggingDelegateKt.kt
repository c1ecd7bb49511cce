@file:JvmName("LoggingDelegateKt")

package com.intuit.turbotax.platform.common.extension

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Logs a message; the attributes default to none.
 */
fun ILoggingDelegate.logWithDefaults(
    level: LogLevelType,
    message: String,
    attributes: Map<String, Any?> = emptyMap()
) {
    log(level, message, attributes)
}

/**
 * Logs one throwable; the attributes default to none.
 */
fun ILoggingDelegate.logThrowableWithDefaults(
    level: LogLevelType,
    throwable: Throwable,
    attributes: Map<String, Any?> = emptyMap()
) {
    logMultipleThrowables(level, listOf(throwable), attributes)
}
