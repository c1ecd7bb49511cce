/*
 * Receives log output with its level; the message and the throwable may be null.
 */
package com.intuit.identity

public interface IdentityLogListener {
    public fun log(logLevel: IdentityLogLevel, message: String?, throwable: Throwable?)
}
