/*
 * Converts log levels between the internal Logger.LogLevel and the public IdentityLogLevel,
 * mapping each case to its same-named counterpart in both directions, so a level converted there
 * and back comes out unchanged.
 */
package com.intuit.identity

/**
 * With no else branch, a new Logger.LogLevel case stops compilation here until it gets a public
 * match.
 */
internal fun Logger.LogLevel.toPublicLogLevel(): IdentityLogLevel =
    when (this) {
        Logger.LogLevel.NONE -> IdentityLogLevel.None
        Logger.LogLevel.ERROR -> IdentityLogLevel.Error
        Logger.LogLevel.WARN -> IdentityLogLevel.Warn
        Logger.LogLevel.INFO -> IdentityLogLevel.Info
        Logger.LogLevel.DEBUG -> IdentityLogLevel.Debug
        Logger.LogLevel.VERBOSE -> IdentityLogLevel.Verbose
        Logger.LogLevel.SENSITIVE -> IdentityLogLevel.Sensitive
    }

/**
 * Must stay the exact inverse of toPublicLogLevel, or a round trip would change the level.
 */
internal fun IdentityLogLevel.toInternalLogLevel(): Logger.LogLevel =
    when (this) {
        IdentityLogLevel.None -> Logger.LogLevel.NONE
        IdentityLogLevel.Error -> Logger.LogLevel.ERROR
        IdentityLogLevel.Warn -> Logger.LogLevel.WARN
        IdentityLogLevel.Info -> Logger.LogLevel.INFO
        IdentityLogLevel.Debug -> Logger.LogLevel.DEBUG
        IdentityLogLevel.Verbose -> Logger.LogLevel.VERBOSE
        IdentityLogLevel.Sensitive -> Logger.LogLevel.SENSITIVE
    }
