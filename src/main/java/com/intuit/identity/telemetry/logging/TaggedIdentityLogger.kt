/*
 * Forwards every logging call and loggability check to the shared Logger singleton, converting
 * each IdentityLogLevel with toInternalLogLevel and attaching this instance's tag to written
 * messages.
 */
package com.intuit.identity.telemetry.logging

import com.intuit.identity.IdentityLogLevel
import com.intuit.identity.Logger
import com.intuit.identity.toInternalLogLevel

internal class TaggedIdentityLogger(private val tag: String = "Identity"): IdentityLogger {

    override fun isLoggable(level: IdentityLogLevel): Boolean {
        // The inherited sensitive() calls this check, so whether values are masked follows the
        // singleton's setting for the Sensitive level.
        return Logger.getInstance().isLoggable(level.toInternalLogLevel())
    }

    override fun log(level: IdentityLogLevel, message: String, throwable: Throwable?) {
        Logger.getInstance().log(tag, level.toInternalLogLevel(), message, throwable)
    }
}
